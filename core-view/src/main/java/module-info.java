/**
 * Because of requires transitive, modules that read this one also read the core module's exports.
 */
module com.zoho.yali.core.view {
    requires transitive com.zoho.yali.core;
    exports com.zoho.yali.core.view;
    exports com.zoho.yali.core.view.model;
}

/**
 * Declares the types module, its exported packages and the modules it reads.
 */
module com.zoho.yali.core.types {
    // Lombok is needed only at compile time.
    requires static lombok;
    requires java.logging;
    // Consumers also read the view module, since its types, such as Theme, appear in this module's
    // API.
    requires transitive com.zoho.yali.core.view;
    requires com.zoho.yali.core.types.config;
    requires com.zoho.yali.config;
    requires AdvPersWithRecords;
    requires everit.json.schema;
    exports com.zoho.yali.core.types;
    exports com.zoho.yali.core.types.uicontrol;
    exports com.zoho.yali.core.types.date;
}

/**
 * Exposes both the main and the experimental type config packages to other modules.
 */
module com.zoho.yali.core.types.config {
    exports com.zoho.yali.core.types.config;
    exports com.zoho.yali.core.types.config.experimental;
}

/**
 * Other modules can see only these two packages; no other package is exported.
 */
module com.zoho.yali.config {
    exports com.zoho.yali.config.base;
    exports com.zoho.yali.config.base.schema.validator;
}

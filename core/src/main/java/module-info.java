/**
 * Exports the exception, message lookup and reflective creation packages to dependent modules.
 */
module com.zoho.yali.core {
    exports com.zoho.yali.core.exception;
    exports com.zoho.yali.core.i18n;
    exports com.zoho.yali.core.util;
}

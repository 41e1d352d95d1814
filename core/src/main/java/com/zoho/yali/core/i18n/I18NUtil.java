/*
 * Looks up keys in the messages bundle using the JVM default locale, so a call to
 * Locale.setDefault changes the language of later lookups.
 */
package com.zoho.yali.core.i18n;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Reads messages from this module's bundle in the current locale.
 */
public class I18NUtil {

    private static final String BUNDLE = "com.zoho.yali.core.i18n.messages";

    public static Locale getLocale() {
        return Locale.getDefault();
    }

    /**
     * @return the key's text, or the key itself when the bundle has no such key
     */
    public static String getMessage(String key) {
        try {
            // A missing bundle and a missing key both raise MissingResourceException, so both
            // return the key itself.
            return ResourceBundle.getBundle(BUNDLE, getLocale()).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }
}

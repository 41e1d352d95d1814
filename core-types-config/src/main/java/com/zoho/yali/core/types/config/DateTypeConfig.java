/*
 * Extends the generic type config with one date-only key, read straight from the raw map with no
 * default.
 */
package com.zoho.yali.core.types.config;

import java.util.Map;

public class DateTypeConfig extends DataTypeConfig {

    public DateTypeConfig(Map<String, Object> config) {
        super(config);
    }

    /**
     * @return the declared display pattern, or null when the map has none
     */
    public String renderPattern() {
        return (String) config.get("render-pattern");
    }
}

/*
 * Adds no members, so all reads use the inherited DataTypeConfig accessors.
 */
package com.zoho.yali.core.types.config;

import java.util.Map;

public class I18nTypeConfig extends DataTypeConfig {

    public I18nTypeConfig(Map<String, Object> config) {
        super(config);
    }
}

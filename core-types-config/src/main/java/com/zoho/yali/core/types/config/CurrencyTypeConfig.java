/*
 * Adds no members, so every read uses the inherited DataTypeConfig accessors.
 */
package com.zoho.yali.core.types.config;

import java.util.Map;

public class CurrencyTypeConfig extends DataTypeConfig {

    public CurrencyTypeConfig(Map<String, Object> config) {
        super(config);
    }
}

/*
 * Adds no members; every read goes through the inherited generic accessors.
 */
package com.zoho.yali.core.types.config;

import java.util.Map;

public class NumberTypeConfig extends DataTypeConfig {

    public NumberTypeConfig(Map<String, Object> config) {
        super(config);
    }
}

/*
 * Adds no members, so reads fall to the inherited DataTypeConfig methods.
 */
package com.zoho.yali.core.types.config;

import java.util.Map;

public class RichStringTypeConfig extends DataTypeConfig {

    public RichStringTypeConfig(Map<String, Object> config) {
        super(config);
    }
}

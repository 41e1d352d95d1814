/*
 * Adds no members and imports the base class from the parent package, so every read uses its
 * accessors.
 */
package com.zoho.yali.core.types.config.experimental;

import com.zoho.yali.core.types.config.DataTypeConfig;

import java.util.Map;

public class GeoLocationTypeConfig extends DataTypeConfig {

    public GeoLocationTypeConfig(Map<String, Object> config) {
        super(config);
    }
}

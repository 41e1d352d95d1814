/*
 * Adds no members; it imports DataTypeConfig from the parent package and relies entirely on the
 * inherited accessors.
 */
package com.zoho.yali.core.types.config.experimental;

import com.zoho.yali.core.types.config.DataTypeConfig;

import java.util.Map;

public class TextBlockTypeConfig extends DataTypeConfig {

    public TextBlockTypeConfig(Map<String, Object> config) {
        super(config);
    }
}

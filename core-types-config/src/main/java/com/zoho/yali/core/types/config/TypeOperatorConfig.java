/*
 * Reads one operator entry from its raw map on each call and falls back to a fixed default where a
 * key is absent.
 */
package com.zoho.yali.core.types.config;

import java.util.Map;

/**
 * One conditional operator of a type. The display name defaults to the name, the input value
 * count to 0 and the UI visibility to true.
 */
public class TypeOperatorConfig {

    private final Map<String, Object> config;

    public TypeOperatorConfig(Map<String, Object> config) {
        this.config = config;
    }

    public String name() {
        return (String) config.get("name");
    }

    public String displayName() {
        // The default argument is evaluated first, so name() is read even when display-name is
        // present.
        return (String) config.getOrDefault("display-name", name());
    }

    public int inputValueCount() {
        // Accepts any Number and truncates it with intValue, so a value of 2.0 gives 2.
        return ((Number) config.getOrDefault("input-value-count", 0)).intValue();
    }

    public boolean uiVisibility() {
        return (Boolean) config.getOrDefault("ui-visibility", true);
    }
}

/*
 * Wraps a nested raw map in typed views. uicontrol() leads to UIControl, mode(name) leads to Mode
 * and format(name) leads to Format, and each step is a lookup one level down. Every step goes
 * through child, so a missing level becomes an empty map. A chain such as
 * uicontrol().mode("edit").format("html").writer() therefore ends in null rather than failing on
 * the absent level. Each view is built anew on every call over the same underlying maps and keeps
 * no state of its own.
 */
package com.zoho.yali.core.types.config;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * A data type's config, read from its raw map. A mode or format that the map lacks reads as empty,
 * so each of its class names is null.
 */
public class DataTypeConfig {

    /** The config of a type that has no map. */
    public static final DataTypeConfig NULL = new DataTypeConfig(Collections.emptyMap());

    /**
     * Kept as given and not copied, so later changes to the caller's map show through every
     * accessor.
     */
    protected final Map<String, Object> config;

    public DataTypeConfig(Map<String, Object> config) {
        this.config = config;
    }

    public String name() {
        return (String) config.get("name");
    }

    public String defaultOperator() {
        return (String) config.get("default-operator");
    }

    /**
     * @return the declared operators, or null when the map declares none
     */
    @SuppressWarnings("unchecked")
    public List<TypeOperatorConfig> conditionalOperators() {
        List<Map<String, Object>> operators = (List<Map<String, Object>>) config.get("conditional-operators");
        // Each entry becomes a new TypeOperatorConfig over its own map, in list order. An empty
        // list gives an empty list, not null.
        return operators == null ? null
                : operators.stream().map(TypeOperatorConfig::new).collect(Collectors.toList());
    }

    public UIControl uicontrol() {
        return new UIControl(child(config, "uicontrol"));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> child(Map<String, Object> parent, String key) {
        Object value = parent.get(key);
        // instanceof is false for null, so an absent key and a non-map value both become the
        // immutable empty map.
        return value instanceof Map ? (Map<String, Object>) value : Collections.emptyMap();
    }

    public static class UIControl {
        private final Map<String, Object> modes;

        UIControl(Map<String, Object> uicontrol) {
            this.modes = child(uicontrol, "modes");
        }

        public Mode mode(String mode) {
            return new Mode(child(modes, mode));
        }
    }

    public static class Mode {
        private final Map<String, Object> mode;

        Mode(Map<String, Object> mode) {
            this.mode = mode;
        }

        public String transformer() {
            return (String) mode.get("transformer");
        }

        public Format format(String format) {
            // Looks up two levels, first the mode's formats map and then the named entry in it. A
            // miss at either level gives an empty Format.
            return new Format(child(child(mode, "formats"), format));
        }
    }

    public static class Format {
        private final Map<String, Object> format;

        Format(Map<String, Object> format) {
            this.format = format;
        }

        public String transformer() {
            return (String) format.get("transformer");
        }

        public String writer() {
            return (String) format.get("writer");
        }

        public String theme() {
            return (String) format.get("theme");
        }
    }
}

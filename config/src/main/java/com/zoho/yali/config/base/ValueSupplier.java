/*
 * Declares one abstract method, so a lambda or method reference can serve as a supplier.
 */
package com.zoho.yali.config.base;

import java.util.Map;

/**
 * Supplies a config value of type T from its parent P and a context map.
 */
public interface ValueSupplier<T, P> {
    T getValue(P parent, Map<String, Object> ctx);
}

/*
 * Declares a single abstract method, so a lambda or method reference can implement it.
 */
package com.zoho.yali.config.base;

/**
 * Turns a raw config value of type S into its typed form T.
 */
public interface ValueConverter<S, T> {
    T convert(S source);
}

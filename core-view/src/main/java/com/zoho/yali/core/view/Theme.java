package com.zoho.yali.core.view;

/**
 * A view's theme; a type's config names the class that implements it.
 */
public interface Theme {
}

package com.zoho.yali.core.view;

/**
 * The view that a field is rendered for.
 */
public interface ViewContext {
}

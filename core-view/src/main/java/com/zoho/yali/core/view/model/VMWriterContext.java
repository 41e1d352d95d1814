package com.zoho.yali.core.view.model;

/**
 * The state of one write of a view model, handed to each value writer.
 */
public interface VMWriterContext {
}

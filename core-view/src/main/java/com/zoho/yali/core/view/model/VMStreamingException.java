/*
 * A checked exception, since YException extends Exception. It keeps the cause and has no error
 * code.
 */
package com.zoho.yali.core.view.model;

import com.zoho.yali.core.exception.YException;

/**
 * Failure while streaming a view model to its output.
 */
public class VMStreamingException extends YException {

    public VMStreamingException(String message, Throwable t) {
        super(message, t);
    }
}

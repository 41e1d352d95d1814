/*
 * Every constructor delegates to one of the two-argument forms, so the cause defaults to null. The
 * error code is set only by the YErrorCode constructors.
 */
package com.zoho.yali.core.exception;

/**
 * Checked base exception, built from an error code (whose message it takes) or a plain message.
 */
public class YException extends Exception {

    private final YErrorCode errorCode;

    public YException(YErrorCode errorCode) {
        this(errorCode, null);
    }

    public YException(String message) {
        this(message, null);
    }

    public YException(YErrorCode errorCode, Throwable t) {
        // getMessage is called here, so a null error code throws NullPointerException.
        super(errorCode.getMessage(), t);
        this.errorCode = errorCode;
    }

    public YException(String message, Throwable t) {
        super(message, t);
        this.errorCode = null;
    }

    public YErrorCode getErrorCode() {
        return errorCode;
    }
}

/*
 * Has one abstract method, so a lambda can serve as an error code.
 */
package com.zoho.yali.core.exception;

/**
 * An error code; its message becomes the message of the YException built from it.
 */
public interface YErrorCode {
    String getMessage();
}

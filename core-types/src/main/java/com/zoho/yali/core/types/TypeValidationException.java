/*
 * Checked failure type for value validation, created from either a YErrorCode or a plain message,
 * optionally with a cause.
 */
package com.zoho.yali.core.types;

import com.zoho.yali.core.exception.YErrorCode;
import com.zoho.yali.core.exception.YException;

public class TypeValidationException extends YException {

	public TypeValidationException(YErrorCode error) {
		super(error);
	}

	public TypeValidationException(String message) {
		super(message);
	}

	public TypeValidationException(YErrorCode error, Throwable t) {
		super(error, t);
	}

	public TypeValidationException(String message, Throwable t) {
		super(message,t);
	}

}

package com.zoho.yali.core.types;

/**
 * Implementations report an invalid value only by throwing TypeValidationException.
 */
public interface TypeValidator {

    /**
     * Validate the criteria provided in the operator for the value.
     * If the value can be applied, the method passes.
     * @param value
     * @throws TypeValidationException
     */
    void validate(Object value) throws TypeValidationException;
}

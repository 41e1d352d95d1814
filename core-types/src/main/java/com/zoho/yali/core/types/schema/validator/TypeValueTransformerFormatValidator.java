/*
 * Validates JSON Schema strings with format "type-value-transformer" by passing the class name and
 * TypeValueTransformer.class to ClassNameFormatValidator.
 */
package com.zoho.yali.core.types.schema.validator;

import com.zoho.yali.config.base.schema.validator.ClassNameFormatValidator;
import com.zoho.yali.core.types.uicontrol.TypeValueTransformer;

import java.util.Optional;

import org.everit.json.schema.FormatValidator;

public class TypeValueTransformerFormatValidator implements FormatValidator
{
    @Override
    public Optional<String> validate(String expectedClassName)
    {
        // An empty Optional means the name passed; a present one carries the error message that
        // Everit reports.
        return ClassNameFormatValidator.validate(expectedClassName, TypeValueTransformer.class);
    }

    @Override
    public String formatName() {
        return "type-value-transformer";
    }
}

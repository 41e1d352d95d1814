/*
 * Validates JSON Schema strings with format "type-value-writer" by passing the class name and
 * TypeValueWriter.class to ClassNameFormatValidator.
 */
package com.zoho.yali.core.types.schema.validator;

import com.zoho.yali.config.base.schema.validator.ClassNameFormatValidator;
import com.zoho.yali.core.types.uicontrol.TypeValueWriter;

import java.util.Optional;

import org.everit.json.schema.FormatValidator;

public class TypeValueWriterFormatValidator implements FormatValidator
{
    @Override
    public Optional<String> validate(String expectedClassName)
    {
        return ClassNameFormatValidator.validate(expectedClassName, TypeValueWriter.class);
    }

    @Override
    public String formatName()
    {
        // Schemas select this validator by this exact string; it differs from the sibling
        // validators only in this name and the class it checks.
        return "type-value-writer";
    }
}

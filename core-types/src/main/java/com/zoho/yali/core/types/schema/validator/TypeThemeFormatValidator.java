/*
 * Validates JSON Schema strings with format "type-theme" by passing the class name and Theme.class
 * to ClassNameFormatValidator.
 */
package com.zoho.yali.core.types.schema.validator;

import com.zoho.yali.config.base.schema.validator.ClassNameFormatValidator;
import com.zoho.yali.core.view.Theme;

import java.util.Optional;

import org.everit.json.schema.FormatValidator;

public class TypeThemeFormatValidator implements FormatValidator
{
    @Override
    public Optional<String> validate(String expectedClassName)
    {
        return ClassNameFormatValidator.validate(expectedClassName, Theme.class);
    }

    @Override
    public String formatName()
    {
        // Schemas select this validator by using this exact string as their "format" value.
        return "type-theme";
    }
}

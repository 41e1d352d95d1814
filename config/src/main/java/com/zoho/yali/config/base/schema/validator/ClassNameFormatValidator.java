/*
 * Loads a class by name without running its static code and reports whether it is missing or not
 * assignable to the expected type. An empty Optional means the class passed.
 */
package com.zoho.yali.config.base.schema.validator;

import java.util.Optional;

/**
 * Checks that a class name in a config loads and is a subtype of the expected type.
 */
public class ClassNameFormatValidator {

    /**
     * @return empty when the class is valid, otherwise the reason it is not
     */
    public static Optional<String> validate(String className, Class<?> expected) {
        Class<?> found;
        try {
            // Passing false skips static initializers, so a check never runs the named class's
            // static code.
            found = Class.forName(className, false, ClassNameFormatValidator.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return Optional.of(String.format("The class '%s' could not be found", className));
        }
        // isAssignableFrom also accepts the expected type itself, as well as any class that
        // extends or implements it.
        return expected.isAssignableFrom(found) ? Optional.empty()
                : Optional.of(String.format("The class '%s' is not a subtype of '%s'", className, expected.getName()));
    }
}

/*
 * Holds a named type's configuration and its conditional operators, and creates its transformer,
 * writer and theme from the uicontrol settings for a given mode and format. The three are built
 * reflectively by class name through ClassLoaderUtil. They stay unset until
 * initializeTransformation runs, so that call must come before transformer() or writer().
 */
package com.zoho.yali.core.types;

import com.zoho.yali.core.types.config.DataTypeConfig;
import com.zoho.yali.core.types.uicontrol.TypeValueTransformer;
import com.zoho.yali.core.types.uicontrol.TypeValueWriter;
import com.zoho.yali.core.util.ClassLoaderUtil;
import com.zoho.yali.core.view.Theme;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;

@Builder
public class TypeDefinition {

    @Getter @NonNull
    private String name;
    @Getter @NonNull
    private DataTypeConfig config;
    private TypeValueTransformer transformer;
    private TypeValueWriter writer;
    private Theme theme;
    @Getter
    private ConditionalOperators typeOperators;
    // TODO: Interceptors for middleware for this type

    // TODO: Initialize transformation for multiple mode/format
    public TypeValueTransformer transformer() {
        // This fails with a NullPointerException naming the type when called before
        // initializeTransformation.
        Objects.requireNonNull(transformer, "Transformation not initialized for the type: "+name);
        return transformer;
    }

    /**
     * The three lookups run in this order, so a missing transformer name throws before the writer
     * or theme is built. A second call replaces all three with instances for the new mode and
     * format.
     */
    public void initializeTransformation(String mode, String format) {
        transformer = transformer(mode, format);
        writer = writer(mode, format);
        theme = theme(mode, format);
    }

    public TypeValueWriter writer() {
        Objects.requireNonNull(writer, "Transformation not initialized for the type: "+name);
        return writer;
    }

    /**
     * The theme may be legitimately absent, so unlike the transformer and writer it is wrapped
     * rather than required.
     */
    public Optional<Theme> theme() {
        return Optional.ofNullable(theme);
    }

    /**
     * Creates the theme declared in the format of the given mode.
     *
     */
    private Theme theme(String mode, String format) {
        String themeName = config.uicontrol().mode(mode).format(format).theme();
        return (Theme) ClassLoaderUtil.createInstance(themeName);
    }

    /**
     * Datasource may have a mode and format. So, the transformer declared in format has a higher precedence.
     * If the format's transformer is null, then the transformer declared in mode is used.
     *
     */
    private TypeValueTransformer transformer(String mode, String format) {
        String transformerName =  Optional.ofNullable(config.uicontrol().mode(mode).format(format).transformer())
                .orElse(config.uicontrol().mode(mode).transformer());
        Objects.requireNonNull(transformerName,
                "Either a mode or format transformer needs to be specified for the type: "+name);
        // The transformer class must have a public constructor taking a single TypeDefinition, and
        // receives this instance.
        return (TypeValueTransformer) ClassLoaderUtil.createInstance(transformerName,
                new Class[] { TypeDefinition.class }, new Object[] { this });
    }

    private TypeValueWriter writer(String mode, String format) {
        String writerName = config.uicontrol().mode(mode).format(format).writer();
        return (TypeValueWriter) ClassLoaderUtil.createInstance(writerName);
    }

    @Override
    public String toString() {
        // Before initialization the transformer shows as null, and a type without operators
        // reports a count of 0.
        return "TypeDefinition{typeName='" + name + '\''
                + ", valueTransformer=" + (transformer != null ? transformer.getClass().getName() : null)
                + ", typeOperationsCount=" + (typeOperators != null ? typeOperators.operators().size() : 0)
                + '}';
    }

    @Builder
    public static class ConditionalOperators {
        @NonNull @Getter
        private List<TypeOperator> operators;
        private TypeOperator defaultOperator;

        /**
         * With no explicit default the first declared operator is used; an empty operator list
         * makes this throw IndexOutOfBoundsException.
         */
        public TypeOperator defaultOperator() {
            if(defaultOperator == null) {
                return operators.get(0);
            }
            return defaultOperator;
        }

        public TypeOperator operator(String name) {
            // Operators are matched by exact name, first match wins, and null is returned when
            // none matches.
            return findOperator(op -> op.name().equals(name));
        }

        private TypeOperator findOperator(Predicate<TypeOperator> criteria) {
            return operators.stream().filter(criteria).findFirst().orElse(null);
        }

        public boolean validateOperator(TypeOperator operatorToValidate) {
            if(operatorToValidate == null) {
                return false;
            }
            // Membership uses TypeOperator's equals, not name comparison as in operator(name).
            return operators.contains(operatorToValidate);
        }

        public List<TypeOperator> operators() {
            // Callers get a read-only view, so they cannot add or remove operators.
            return Collections.unmodifiableList(operators);
        }
    }
}

/*
 * Holds one operator a type offers for conditions: a name, a display-name key, an argument count
 * and a visibility flag. Instances are built by TypeUtil from operator config and kept in
 * ConditionalOperators, which looks them up by name and checks membership through equals.
 */
package com.zoho.yali.core.types;

import com.zoho.yali.core.i18n.I18NUtil;

import java.util.Objects;

import lombok.Getter;
import lombok.NonNull;

// TODO: Change this to an interface

public class TypeOperator {
    @Getter @NonNull
    private String name;
    @Getter
    private String displayName;
    @Getter
    private int numberOfArguments;
    @Getter
    private boolean uiVisibility;

    /**
     * The operator name doubles as the display name key.
     */
    public TypeOperator(String operatorName, int argCount, boolean uiVisibility) {
        this(operatorName, operatorName, argCount, uiVisibility);
    }

    public TypeOperator(@NonNull String name, String displayName, int numberOfArguments, boolean uiVisibility) {
        this.name = name;
        this.displayName = displayName;
        this.numberOfArguments = numberOfArguments;
        this.uiVisibility = uiVisibility;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TypeOperator that = (TypeOperator) o;
        // Calling name.equals directly relies on the constructor's null check, and uiVisibility is
        // left out of the comparison.
        return numberOfArguments == that.numberOfArguments && name.equals(that.name)
                && Objects.equals(displayName, that.displayName);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, keeping the two consistent.
        return Objects.hash(name, numberOfArguments, displayName);
    }

    public String name() {
        return name;
    }

    public String displayName() {
        // Resolves the stored display name as an i18n message key, while the Lombok getter
        // getDisplayName returns the raw key.
        return I18NUtil.getMessage(displayName);
    }

    @Override
    public String toString() {
        return "TypeOperator{name='" + name + '\'' + ", displayName='" + displayName + '\''
                + ", numberOfArguments=" + numberOfArguments + ", uiVisibility=" + uiVisibility + '}';
    }
}

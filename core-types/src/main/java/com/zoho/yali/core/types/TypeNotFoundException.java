/*
 * Unchecked exception reporting that a view column's type could not be determined, carrying the
 * column name for callers.
 */
package com.zoho.yali.core.types;

import lombok.NonNull;

public class TypeNotFoundException extends RuntimeException {
    /**
     * Kept protected so subclasses can replace the message prefix that getMessage combines with
     * the column name.
     */
    protected String errorMsg = "Could not get the type of the view column.";

    private final String columnName;

    public TypeNotFoundException(@NonNull String columnName) {
        this.columnName = columnName;
    }

    @Override
    public String getMessage() {
        return errorMsg + " Column name: " + columnName;
    }

    public String getColumnName(){
        return columnName;
    }
}

// Stand-in for the outside persistence API's Record: a small working row of named columns.
package com.zoho.mickey.ds;

import java.util.Arrays;
import java.util.List;

/**
 * One row: the column names and their values, in the same order.
 */
public class Record {
    private final List<String> columnNames;
    private final Object[] values;

    public Record(String[] columnNames, Object[] values) {
        this.columnNames = Arrays.asList(columnNames);
        this.values = values;
    }

    /** The column's position, or -1 when the row has no such column. */
    public int getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public boolean hasColumnName(String columnName) {
        return columnNames.contains(columnName);
    }

    public Object getObject(String columnName) {
        return getObject(getColumnIndex(columnName));
    }

    public Object getObject(int index) {
        return values[index];
    }
}

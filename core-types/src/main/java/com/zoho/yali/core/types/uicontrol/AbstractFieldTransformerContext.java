/*
 * Holds the state for one field while it is rendered: the view context, the current row, the row
 * and field indexes, the field's type and the value produced so far. A caller moves the context
 * between fields with the chained setters, and transformers read the row through indexOf, valueOf
 * and valueAt, which give -1 or null when no row is set. Subclasses supply fieldName, displayName
 * and the render mode, and must assign fieldType themselves because there is no setter for it.
 */
package com.zoho.yali.core.types.uicontrol;

import com.zoho.mickey.ds.Record;
import com.zoho.yali.core.types.TypeDefinition;
import com.zoho.yali.core.view.ViewContext;

import java.util.Objects;

public abstract class AbstractFieldTransformerContext implements FieldTransformerContext
{
    protected TypeDefinition fieldType;
    protected int rowIndex;
    protected int fieldIndex;
    /**
     * Starts as null, and setCurrentRow does not clear it, so it keeps the last stored value until
     * it is overwritten.
     */
    protected Object transformedValue;
    protected Record currentRow;

    protected final ViewContext viewContext;

    public AbstractFieldTransformerContext(final ViewContext vc)
    {
        this.viewContext = vc;
    }

    @Override
    public FieldTransformerContext setTransformedValue(Object value)
    {
        this.transformedValue = value;
        return this;
    }

    public FieldTransformerContext setCurrentRow(Record record)
    {
        this.currentRow = record;
        return this;
    }

    public FieldTransformerContext setRowIndex(int rowIndex)
    {
        this.rowIndex = rowIndex;
        return this;
    }

    public FieldTransformerContext setFieldIndex(int fieldIndex)
    {
        this.fieldIndex = fieldIndex;
        return this;
    }

    @Override
    public Object actualValue()
    {
        // Looks up fieldName() by name in the current row, so the result is null when no row is
        // set or the row lacks that column.
        return valueOf(fieldName());
    }

    @Override
    public int indexOf(String fieldName)
    {
        Objects.requireNonNull(fieldName, "fieldName needs to be specified");
        return currentRow != null ? currentRow.getColumnIndex(fieldName) : -1;
    }

    @Override
    public Object valueOf(String fieldName)
    {
        Objects.requireNonNull(fieldName, "fieldName needs to be specified");
        // hasColumnName is checked first, so a missing column gives null rather than a lookup on
        // an absent name.
        return currentRow != null && currentRow.hasColumnName(fieldName) ? currentRow.getObject(fieldName) : null;
    }

    @Override
    public Object valueAt(int index)
    {
        // Unlike valueOf, the index is not checked here and goes straight to the row.
        return currentRow != null ? currentRow.getObject(index) : null;
    }

    @Override
    public Record currentRow()
    {
        return currentRow;
    }

    @Override
    public int rowIndex()
    {
        return this.rowIndex;
    }

    @Override
    public int fieldIndex()
    {
        return this.fieldIndex;
    }

    @Override
    public TypeDefinition fieldType()
    {
        return this.fieldType;
    }

    @Override
    public ViewContext viewContext()
    {
        return viewContext;
    }

    @Override
    public Object transformedValue()
    {
        return this.transformedValue;
    }
}

/*
 * Gives one field in one row during rendering: transformers read values, write their result back
 * through setTransformedValue, and can switch the render mode.
 */
package com.zoho.yali.core.types.uicontrol;

import com.zoho.mickey.ds.Record;
import com.zoho.yali.core.types.TypeDefinition;
import com.zoho.yali.core.view.ViewContext;

public interface FieldTransformerContext
{
    ViewContext viewContext();

    /**
     * The field's raw value in the current row, as opposed to transformedValue.
     */
    Object actualValue();

    int indexOf(String fieldName);

    Object valueOf(String fieldName);

    Object valueAt(int index);

    Record currentRow();

    Object transformedValue();

    FieldTransformerContext setTransformedValue(Object value);

    String fieldName();

    String displayName();

    TypeDefinition fieldType();

    int fieldIndex();

    int rowIndex();

    void setRenderMode(RenderMode mode);

    RenderMode renderMode();
}

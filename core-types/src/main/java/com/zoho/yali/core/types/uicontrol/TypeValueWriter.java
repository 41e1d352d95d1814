package com.zoho.yali.core.types.uicontrol;

import com.zoho.yali.core.view.model.VMStreamingException;
import com.zoho.yali.core.view.model.VMWriterContext;

import java.io.OutputStream;

/**
 * Streams one field's value to an OutputStream, using the field context and the view model writer
 * context.
 */
public interface TypeValueWriter
{
    void write(FieldTransformerContext context, VMWriterContext writerContext, OutputStream writer) throws VMStreamingException;
}

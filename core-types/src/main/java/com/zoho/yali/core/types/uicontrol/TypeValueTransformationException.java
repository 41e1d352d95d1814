/*
 * Thrown by TypeValueTransformer render and unRender; it carries either a YErrorCode or a plain
 * message, and either one can also take a cause.
 */
package com.zoho.yali.core.types.uicontrol;

import com.zoho.yali.core.exception.YErrorCode;
import com.zoho.yali.core.exception.YException;

public class TypeValueTransformationException extends YException
{
    public TypeValueTransformationException(YErrorCode error)
    {
        super(error);
    }
    public TypeValueTransformationException(String message)
    {
        super(message);
    }
    public TypeValueTransformationException(YErrorCode error, Throwable t)
    {
        super(error, t);
    }
    public TypeValueTransformationException(String message, Throwable t)
    {
        super(message, t);
    }
}

/*
 * Base class for converting a field value in both directions. render returns nothing, so its
 * output has to go through the context, while unRender turns a TransformType back into an
 * ActualType.
 */
package com.zoho.yali.core.types.uicontrol;

import com.zoho.yali.core.types.TypeDefinition;

import java.util.Objects;

public abstract class TypeValueTransformer<ActualType, TransformType>
{
    private final TypeDefinition typeDef;

    public TypeValueTransformer(TypeDefinition typeDef)
    {
        // Fails fast with a NullPointerException when no type definition is given, so getTypeDef
        // never returns null.
        Objects.requireNonNull(typeDef, "Current type is necessary for the transformer but it is not specified.\nKindly check your transformation flow.");
        this.typeDef = typeDef;
    }

    public abstract void render(FieldTransformerContext context) throws TypeValueTransformationException;
    public abstract ActualType unRender(TransformType currentValue) throws TypeValueTransformationException;
    public TypeDefinition getTypeDef()
    {
        return typeDef;
    }
}

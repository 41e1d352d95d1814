/*
 * Implementations name a write type with the string that getTypeIdentifier returns.
 */
package com.zoho.yali.core.types.uicontrol;

public interface WriteType
{
    public String getTypeIdentifier();
}

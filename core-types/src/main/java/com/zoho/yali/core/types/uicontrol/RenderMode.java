/*
 * Names a rendering mode with an identifier string that the field context carries.
 */
package com.zoho.yali.core.types.uicontrol;

public interface RenderMode
{
    String getModeIdentifier();
}

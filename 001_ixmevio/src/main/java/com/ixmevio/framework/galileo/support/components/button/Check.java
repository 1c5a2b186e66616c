/*
 * Checkbox button whose required check follows the inherited component flag.
 */
package com.ixmevio.framework.galileo.support.components.button;

public class Check
       extends            ButtonImpl
{
    public int getType() {

        return BUTTON_CHECKBOX;
    }
}

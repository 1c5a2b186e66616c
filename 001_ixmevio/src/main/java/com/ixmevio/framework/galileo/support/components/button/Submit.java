/*
 * Submit button type, which ButtonImpl.isRequired always reports as not required.
 */
package com.ixmevio.framework.galileo.support.components.button;

public class Submit
       extends
             ButtonImpl
{
    public int getType()
    {
        return BUTTON_SUBMIT;
    }
}

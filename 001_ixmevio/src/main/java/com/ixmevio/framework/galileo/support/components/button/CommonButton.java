/*
 * Generic button type, which ButtonImpl.isRequired always reports as not required.
 */
package com.ixmevio.framework.galileo.support.components.button;

/*
    - ---class CommonButton
*/
public class CommonButton
       extends            ButtonImpl
{
    public int getType() {

        return BUTTON_COMMON;
    }
}

/*
 * Reset button type, which ButtonImpl.isRequired always reports as not required.
 */
package com.ixmevio.framework.galileo.support.components.button;

/*
    - ---class Reset
*/
public class Reset
       extends            ButtonImpl
{
    public int getType() {

        return BUTTON_RESET;
    }
}

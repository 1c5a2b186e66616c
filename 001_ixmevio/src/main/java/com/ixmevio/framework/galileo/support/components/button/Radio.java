/*
 * Radio button whose required check follows the inherited component flag.
 */
package com.ixmevio.framework.galileo.support.components.button;

/*
    - ---class Radio
*/
public class Radio
       extends            ButtonImpl
{
    public int getType() {

        return BUTTON_RADIO;
    }
}

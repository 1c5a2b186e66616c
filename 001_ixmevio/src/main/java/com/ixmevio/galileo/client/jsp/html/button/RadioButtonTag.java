/*
 * Button tag whose no-argument constructor wraps a new Radio component.
 */
package com.ixmevio.galileo.client.jsp.html.button;

import com.ixmevio.framework.galileo.support.components.button.Radio;

public class RadioButtonTag extends ButtonTag
{
    public RadioButtonTag()
    {
        super(new Radio());
    }
}

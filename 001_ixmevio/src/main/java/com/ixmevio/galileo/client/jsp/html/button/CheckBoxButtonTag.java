/*
 * Button tag whose no-argument constructor wraps a new Check component.
 */
package com.ixmevio.galileo.client.jsp.html.button;

import com.ixmevio.framework.galileo.support.components.button.Check;

public class CheckBoxButtonTag extends ButtonTag
{
    public CheckBoxButtonTag()
    {
        super(new Check());
    }
}

/*
 * Button tag whose no-argument constructor wraps a new Submit component.
 */
package com.ixmevio.galileo.client.jsp.html.button;

import com.ixmevio.framework.galileo.support.components.button.Submit;

public class SubmitButtonTag extends ButtonTag
{
    public SubmitButtonTag()
    {
        super(new Submit());
    }
}

/*
 * Button tag whose no-argument constructor wraps a new Reset component.
 */
package com.ixmevio.galileo.client.jsp.html.button;

import com.ixmevio.framework.galileo.support.components.button.Reset;

public class ResetButtonTag extends ButtonTag
{
    public ResetButtonTag()
    {
        super(new Reset());
    }
}

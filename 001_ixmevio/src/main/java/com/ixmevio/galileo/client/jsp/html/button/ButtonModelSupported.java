/*
 * Contract for tags with a pressed flag, as text or boolean, and a button model.
 */
package com.ixmevio.galileo.client.jsp.html.button;

import com.ixmevio.framework.galileo.support.components.button.model.Model;

public interface ButtonModelSupported
{
    public String getPressed();
    public boolean getPressedBoolean();
    public void setPressed(String newPressed);

    public Model  getButtonModel();
}

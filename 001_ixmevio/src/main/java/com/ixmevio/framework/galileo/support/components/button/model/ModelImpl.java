/*
 * Keeps a button's pressed flag in a single field that starts false, so a new model reads as not
 * pressed.
 */
package com.ixmevio.framework.galileo.support.components.button.model;

public class ModelImpl
             implements
                      Model
{
    private boolean             fPressed = false;

    public boolean             isPressed()
    {
        return this.fPressed;
    }
    public void                setPressed(final boolean aPressed)
    {
          this.fPressed = aPressed;
    }
}

package com.ixmevio.framework.galileo.support.components.button.model;

/*
    - ---Pressed-state model of a button
*/
public interface Model
{

    /**
     * A required checkbox or radio counts as filled only while this returns true.
     */
    public boolean             isPressed();
    public void                setPressed(final boolean aPressed);
}

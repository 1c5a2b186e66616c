/*
 * Declares what a frame layout manager offers: layout frames it adds, removes and groups by
 * constraint, a doLayout step tied to a frame container, and a renderer it holds and can hand to
 * that container. The border constants number the five regions 0 to 4, with MIN and MAX bounding
 * that range. Two more values select the north-south or east-west arrangement.
 */
package com.ixmevio.framework.galileo.support.components.frame.layout;

import com.ixmevio.framework.galileo.components.base.Constraint;
import com.ixmevio.framework.galileo.components.base.Renderer;
import com.ixmevio.framework.galileo.support.components.frame.Frame;
import com.ixmevio.framework.galileo.support.components.frame.FrameContainer;

import java.util.Iterator;

public interface FrameLayoutManager {
    public final static int BORDER_MIN_VALUE = 0;
    public final static int BORDER_CENTER_VALUE = 0;
    public final static int BORDER_WEST_VALUE = 1;
    public final static int BORDER_SOUTH_VALUE = 2;
    public final static int BORDER_EAST_VALUE = 3;
    public final static int BORDER_NORTH_VALUE = 4;
    public final static int BORDER_MAX_VALUE = 4;

    public final static int BORDER_LAYOUT_NORTH_SOUTH = 1;
    public final static int BORDER_LAYOUT_EAST_WEST = 2;


    public void addLayoutFrame(Frame aFrame);

    public void removeLayoutFrame(Frame aFrame);

    public void removeAllLayoutFrames();


    public void doLayout(FrameContainer aFrameContainer);

    public void delegateRenderer(FrameContainer aFrameContainer);


    public void setRenderer(Renderer aRenderer);

    public Renderer getRenderer();


    public Iterator getLayoutFrames(Constraint aConstraint);


    public int getCountLayoutFrames(Constraint aConstraint);



}

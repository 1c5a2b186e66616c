/*
 * Supplies the renderer handling shared by frame layout managers and leaves frame bookkeeping and
 * layout to subclasses. delegateRenderer hands the stored renderer to a container and links the
 * two both ways: the container gets the renderer, and the renderer gets the container as its
 * component. Each null check throws IllegalArgumentException with a message naming the value.
 */
package com.ixmevio.framework.galileo.support.components.frame.layout;

import com.ixmevio.framework.galileo.components.base.Constraint;
import com.ixmevio.framework.galileo.components.base.Renderer;
import com.ixmevio.framework.galileo.support.components.frame.Frame;
import com.ixmevio.framework.galileo.support.components.frame.FrameContainer;

import java.util.Iterator;

public abstract class FrameLayoutManagerImpl implements FrameLayoutManager {
  // Internal
  
  protected Renderer fRenderer = null;  
  
  // --------------------------------------------------------------------------------------  
  
  public void setRenderer(Renderer aRenderer) {
		// Null is rejected, so once a renderer is set it can't be cleared through this method.
		validateRenderer(aRenderer);

		fRenderer = aRenderer;
	}

	public Renderer getRenderer() {
		return fRenderer;
	}

	/**
	 * The renderer is dereferenced, so setRenderer must have been called first; the container null
	 * check runs before either is touched.
	 */
	public void delegateRenderer(FrameContainer aFrameContainer) {
		validateFrameContainer(aFrameContainer);
		aFrameContainer.setRenderer(getRenderer());
		getRenderer().setComponent(aFrameContainer);
	}				
	
	// --------------------------------------------------------------------------------------

  protected static void validateFrame(Frame aFrame) {
		validateValue(aFrame, "Frame");
	}
	
	protected static void validateFrameContainer(FrameContainer aFrameContainer) {
		validateValue(aFrameContainer, "Frame container");
	}
	
	protected static void validateRenderer(Renderer aRenderer) {
		validateValue(aRenderer, "Renderer");
	}
	
	private static void validateValue(Object aValue, String aName) {
		if (aValue == null) {
			throw new IllegalArgumentException("Frame layoutManager: " + aName + " can't be null.");
		}
	}		
	
	// --------------------------------------------------------------------------------------
	
	public abstract void addLayoutFrame(Frame aFrame);

	public abstract void removeLayoutFrame(Frame aFrame);

	public abstract void removeAllLayoutFrames();

	public abstract void doLayout(FrameContainer aFrameContainer);

	public abstract Iterator getLayoutFrames(Constraint aConstraint);
	
	public abstract int getCountLayoutFrames(Constraint aConstraint);
}

package com.ixmevio.galileo.client.jsp.html.rawdata;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.rawdata.RawData;
import com.ixmevio.framework.galileo.support.components.rawdata.RawDataImpl;
import com.ixmevio.galileo.client.jsp.html.base.ComponentBaseHolderImpl;
import com.ixmevio.galileo.client.jsp.html.base.ComponentHolderImpl;
import com.ixmevio.galileo.client.jsp.html.container.ContainerSupported;
import com.ixmevio.galileo.client.jsp.html.frame.FrameContainerSupported;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Main class for RawDataImpl component.
 * <p/> Implements <code>ComponentHolder</code> interface
 */
public class RawDataTag extends ComponentHolderImpl {


	public RawDataTag() {
		super(new RawDataImpl());
	}

    public RawData getRawData() {
		return (RawData) getComponent();
    }

	//Properties
	public void setEnvelope (String aEnvelope) {
		ComponentBaseHolderImpl.validateValue(aEnvelope, "Envelope");
		// validateValue runs first. new Boolean gives true only for "true" in any case; any other
		// text means false.
		getRawData().setEnvelope(new Boolean(aEnvelope));
	}

	public String getEnvelope () {
		// Returns "true" or "false".
		return String.valueOf(getRawData().isEnvelope());
	}

	// Impl
   /**
	* If the nearest container or frame container ancestor exists, the component
	* is handed over to it. Without one the component is rendered
	* immediately.
	*/
	public int doEndTag() throws JspException {
	
		RawData component = getRawData();

		Tag parentTag = getParent();
		// Tags that are neither kind of container, such as a conditional, are passed over.
		while (parentTag != null && !(parentTag instanceof ContainerSupported)
				&& !(parentTag instanceof FrameContainerSupported))
			parentTag = parentTag.getParent();
		if (parentTag != null) {
			if (parentTag instanceof ContainerSupported) {
				ContainerSupported containerTag = (ContainerSupported) parentTag;
				containerTag.getContainer().addComponent(component);
			} else if (parentTag instanceof FrameContainerSupported) {
				FrameContainerSupported frameContainerTag = 
					(FrameContainerSupported) parentTag;
				frameContainerTag.getFrameContainer().setRawHtml(component);
			}
		} else {
			try {
				// Renders straight into the page. The RendererException is wrapped, keeping only
				// its toString text.
				RendererFactory.componentRender(component, pageContext);
			} catch(RendererException e) {
				throw new JspException(e.toString());
			}
		}

		return EVAL_PAGE;
	}

}

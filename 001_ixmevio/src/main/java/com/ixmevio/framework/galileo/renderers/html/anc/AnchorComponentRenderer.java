/*
 * Renders an Anc component as an HTML anchor element: the component's base HTML properties come
 * first, then HREF, REL, REV and TARGET when they are set, then the text and the closing tag. The
 * markup is written to the page's JspWriter only when the component asks for page-context
 * rendering, and it is returned whenever rendering succeeds.
 */
package com.ixmevio.framework.galileo.renderers.html.anc;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.ixmevio.framework.galileo.renderers.html.base.HtmlProperty;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.anc.Anc;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.jsp.JspWriter;

/**
 *
 * Standard HTML renderer of <a> tag
 */

public class AnchorComponentRenderer extends ContextRendererImpl
                                     
{
	public String doRender() throws RendererException
	{
		JspWriter out= fPageContext.getOut();
		Anc anchor=(Anc)getComponent();

		try
		{			
			StringBuffer sBuffer= new StringBuffer("<A");
			//Process base Html properties
			Iterator htmlProperties= RendererFactory.componentBaseHtmlPropertiesIterator(anchor);
			while (htmlProperties.hasNext())
			{
				sBuffer.append(' ');
				HtmlProperty htmlProperty=(HtmlProperty)htmlProperties.next();
				sBuffer.append(RendererFactory.createHtmlStylePropertyString(htmlProperty));
			}
			//Process 'a' tag html unique properties
			ArrayList aList=new ArrayList();

            if(anchor.getHref()!=null)
            {
              // The href goes through RendererFactory.getEncodedURL with the page context before
              // it is added; REL, REV and TARGET are added as given.
              String encodedHref= RendererFactory.getEncodedURL(anchor.getHref(),fPageContext);
              aList.add(new HtmlProperty("HREF",encodedHref));
            }
            if(anchor.getRel()!=null)
            {
                  aList.add(new HtmlProperty("REL",anchor.getRel()));
            }
            if(anchor.getRev()!=null)
            {
                  aList.add(new HtmlProperty("REV",anchor.getRev()));
            }
            if(anchor.getTarget()!=null)
            {
                  aList.add(new HtmlProperty("TARGET",anchor.getTarget()));
            }

            Iterator uniqHtmlProperty=aList.iterator();
            while(uniqHtmlProperty.hasNext())
            {
              sBuffer.append(' ');
              HtmlProperty htmlProperty=(HtmlProperty)uniqHtmlProperty.next();
              sBuffer.append(RendererFactory.createHtmlStylePropertyString(htmlProperty));
            }

            sBuffer.append('>');

            // With null text the opening tag is followed directly by </A>, since only non-null
            // properties and text are appended.
            if(anchor.getText()!=null)
              sBuffer.append(anchor.getText());

			sBuffer.append("</A>");

			String result=sBuffer.toString();

			if (anchor.isPageContextRendering()) out.println(result);

			return result;
		}
		catch (IOException e)
		{
			// An IOException from println is rethrown as a RendererException that carries only the
			// exception's string form.
			throw new RendererException(e.toString());
		}
	}
}

/*
 * Writes a raw data component's bytes either as HTML text into the page or straight to the servlet
 * response. doRender reads the data type and bytes from the component's model. For text/html it
 * builds a string, optionally wrapped in a DIV that carries the component's HTML properties and
 * presentation events. For any other type it sets the response content type and writes the bytes
 * to the response output stream, returning an empty string.
 */
package com.ixmevio.framework.galileo.renderers.html.rawdata;

import com.ixmevio.framework.galileo.components.base.PresentationEvent;
import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.ixmevio.framework.galileo.renderers.html.base.HtmlProperty;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.rawdata.RawData;
import com.ixmevio.framework.galileo.support.components.rawdata.RawDataModel;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspWriter;

public class RawDataRenderer extends ContextRendererImpl
	{

	/**
	 * Returns the generated HTML, or an empty string for non-HTML types, and prints it to the page
	 * writer under the condition checked below.
	 */
	public String doRender() throws RendererException
		{
		JspWriter out = fPageContext.getOut();
		RawData rawData = (RawData)getComponent();
		RawDataModel rawDataModel = rawData.getDataModel();
		String dataType = rawDataModel.getDataType();
		// A null type is rejected before any output is produced.
		if( dataType == null )
			{
			throw new IllegalStateException("RawData: type of data must be set.");
			}
		byte[] data = rawDataModel.getData();
		StringBuffer sBuffer = new StringBuffer();
		try
			{
			// The comparison ignores case, so "TEXT/HTML" takes the same path as "text/html".
			if( dataType.equalsIgnoreCase( "text/html" ))
				{
				if( rawData.isEnvelope())
					{
					sBuffer.append("<DIV");
					Iterator htmlProperties =  RendererFactory.componentHtmlPropertiesIterator( rawData );
					while( htmlProperties.hasNext())
						{
						sBuffer.append(  ' ');
						HtmlProperty htmlProperty = (HtmlProperty) htmlProperties.next();
						sBuffer.append( RendererFactory.createHtmlStylePropertyString( htmlProperty ));
						}
					Iterator presentationEvents = rawData.getPresentationEvents();
					while( presentationEvents.hasNext())
						{
						sBuffer.append(  ' ');
						PresentationEvent presentationEvent = (PresentationEvent) presentationEvents.next();
						String type = RendererFactory.getPresentationEventName(presentationEvent.getType());
						String value = presentationEvent.getValue();
						sBuffer.append( RendererFactory.createHtmlStylePropertyString( type, value ));
						}
					sBuffer.append('>');
					}
				if( data != null ) 
					{
					// The bytes are decoded with the platform default charset.
					sBuffer.append( new String(data) );
					}
				if( rawData.isEnvelope())
					{
					sBuffer.append("</DIV>");
					}
				}
			else
				{
				// Sending Raw Data to the client.
				if( data != null )
					{
					ServletResponse servletResponse = fPageContext.getResponse();
					servletResponse.setContentType(dataType);
					((OutputStream)servletResponse.getOutputStream()).write( data );
					((OutputStream)servletResponse.getOutputStream()).close();
					}
				}
			// For non-HTML types the buffer stays empty, so an empty string is returned, and
			// println writes a line break only when the response stream was not used.
			String result = sBuffer.toString();
			// When data is null for a non-HTML type, nothing was written to the response stream,
			// so the empty result is printed.
			if( rawData.isPageContextRendering() && ( dataType.equalsIgnoreCase( "text/html" ) || data == null ))
				{
				out.println( result );
				}
			return result;
			}
		catch( IOException e ) 
			{ 
			// Only the exception's toString text is carried into the RendererException.
			throw new RendererException( e.toString() );
			}
		}

	}

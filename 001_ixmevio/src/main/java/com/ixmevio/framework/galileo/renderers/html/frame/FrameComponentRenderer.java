/*
 * Renders a single frame component as one HTML FRAME tag. Base presentation properties are written
 * first, then frame-specific attributes that are collected in a list and skipped when they hold
 * sentinel values. The tag is always returned, and it is also printed to the page writer when the
 * component renders into the page context.
 */
package com.ixmevio.framework.galileo.renderers.html.frame;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.ixmevio.framework.galileo.renderers.html.base.HtmlProperty;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.frame.FrameComponent;
import com.ixmevio.galileo.client.jsp.html.base.ColorFactory;
import com.ixmevio.galileo.client.jsp.html.base.TagFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.jsp.JspWriter;

/**
 * Renderer for FrameComponent; getComponent() is cast to FrameComponent, so attaching it to
 * another component type fails with a ClassCastException.
 */
public class FrameComponentRenderer extends ContextRendererImpl {
   private static final String FRAME_MODEL_SCRIPT_WAS_LOADED = "FRAME_MODEL_SCRIPT_WAS_LOADED";
   private static final String FRAME_SCRIPT_FUNCTION = "FrameComponent";
   private static final String FRAME_MODEL_SCRIPT = "framecomponent.js";

   public FrameComponentRenderer() {
   }

   /**
    * Unlike the hidden form renderer, this returns the markup even after printing it, so a caller
    * that also writes the result would output the frame twice.
    */
   public String doRender() throws RendererException {
      JspWriter out = fPageContext.getOut();
      FrameComponent frame = (FrameComponent) getComponent();
      try {
         // The tag is left open so attributes can be appended one by one, each preceded by a
         // space.
         StringBuffer sBuffer = new StringBuffer("<FRAME");

         /**
          * Render base (Presentation) html properties
          */
         Iterator htmlProperties = RendererFactory.componentBaseHtmlPropertiesIterator(frame);
         while (htmlProperties.hasNext()) {
            sBuffer.append(' ');
            HtmlProperty htmlProperty = (HtmlProperty) htmlProperties.next();
            sBuffer.append(RendererFactory.createHtmlStylePropertyString(htmlProperty));
         }

         /**
          * Render 'FrameComponent' specific html properties
          */

         ArrayList aList = new ArrayList();
         // SRC
         if (frame.getSrc() != null) {
            aList.add(new HtmlProperty("SRC", frame.getSrc()));
         }

         // TITLE
         if (frame.getHintText() != null) {
            aList.add(new HtmlProperty("TITLE", frame.getHintText()));
         }

         // FRAMEBORDER
         if (frame.getFrameBorder() != null) {
            aList.add(new HtmlProperty("FRAMEBORDER", frame.getFrameBorder()));
         }

         // BORDERCOLOR
         if (frame.getBorderColor() != 0) {
            // A border color of 0 counts as unset, so pure black cannot be expressed; any other
            // int is converted to an HTML color string.
            String color = ColorFactory.convertColorFromIntToHtml(frame.getBorderColor());
            aList.add(new HtmlProperty("BORDERCOLOR", color));
         }

         // BORDER
         if (frame.getBorder() != 0) {
            // A border of 0 is left out instead of written, so BORDER only appears for nonzero
            // widths.
            aList.add(new HtmlProperty("BORDER", frame.getBorder()));
         }

         // SCROLLING
         if (frame.getScrolling() != -1) {
            // -1 means scrolling is unset; other values are mapped to their attribute text by
            // TagFactory.
            String scrolling = TagFactory.getScrollingValue(frame.getScrolling());
            aList.add(new HtmlProperty("SCROLLING", scrolling));
         }

         // RESIZABLE
         if (!frame.isResizable()) {
            // NORESIZE is a flag attribute, so it is added with a null value and only when the
            // frame is not resizable.
            aList.add(new HtmlProperty("NORESIZE", null));
         }

         // MARGINHEIGHT
         if (frame.getMarginHeight() != -1) {
            // Margins use -1 as the unset sentinel, so a margin of 0 is still written explicitly.
            aList.add(new HtmlProperty("MARGINHEIGHT", frame.getMarginHeight()));
         }

         // MARGINWIDTH
         if (frame.getMarginWidth() != -1) {
            aList.add(new HtmlProperty("MARGINWIDTH", frame.getMarginWidth()));
         }

         // render all unique html properties collected above
         Iterator uniqHtmlProperty = aList.iterator();
         // Frame-specific attributes are written in the order collected above, after all base
         // properties.
         while (uniqHtmlProperty.hasNext()) {
            sBuffer.append(' ');
            HtmlProperty htmlProperty = (HtmlProperty) uniqHtmlProperty.next();
            sBuffer.append(RendererFactory.createHtmlStylePropertyString(htmlProperty));
         }

         sBuffer.append(">");
         String result = sBuffer.toString();
         if (frame.isPageContextRendering()) {
            out.println(result);
         }
         return result;
      } catch (IOException e) {
         // Write failures are rethrown as RendererException with the IOException's text.
         throw new RendererException(e.toString());
      }
   }
}

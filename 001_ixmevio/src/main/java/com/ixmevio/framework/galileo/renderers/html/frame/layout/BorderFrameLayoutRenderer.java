/*
 * Renders a frame container laid out by a border layout manager as nested HTML FRAMESET elements.
 * The main frameset splits the page into north, inner and south rows, or into east, inner and west
 * columns. The inner frameset splits the middle into the three remaining areas, and an area with
 * several frames gets its own nested frameset. Size lists are built from frame sizes or from
 * border constraints, and static rule sets decide whether a frameset divides by ROWS or by COLS.
 * The main opening tag and the NOFRAMES wrapper are kept in a buffer, while nested framesets and
 * frames are written straight to the page writer, so their output order depends on the order of
 * calls in doRender.
 */
package com.ixmevio.framework.galileo.renderers.html.frame.layout;

import com.ixmevio.framework.galileo.components.base.Constraint;
import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.ixmevio.framework.galileo.renderers.html.base.HtmlProperty;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.container.constraint.BorderConstraint;
import com.ixmevio.framework.galileo.support.components.frame.Frame;
import com.ixmevio.framework.galileo.support.components.frame.FrameContainer;
import com.ixmevio.framework.galileo.support.components.frame.layout.FrameBorderLayoutManager;
import com.ixmevio.framework.galileo.support.components.rawdata.RawData;
import com.ixmevio.galileo.client.jsp.html.base.ColorFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import javax.servlet.jsp.JspWriter;

/**
 * Renderer for FrameContainer components whose layout manager must be a FrameBorderLayoutManager,
 * since both are cast without checks.
 */
public class BorderFrameLayoutRenderer extends ContextRendererImpl {
   // Type of FrameSet
   private static final int TYPE_NORTH_SOUTH = 1;
   private static final int TYPE_EAST_WEST = 2;

   // FRAMESET ID
   private static final int FRAMESET_MAIN = 11;
   private static final int FRAMESET_INNER = 12;

   // ATTRIBUTE NAME
   private static final int ATTRIBUTE_ROWS = 0x01;
   private static final int ATTRIBUTE_COLS = 0x02;

   private static final String FRAMECONTAINER_SCRIPT_WAS_LOADED = "FRAMECONTAINER_SCRIPT_WAS_LOADED";
   private static final String FRAMECONTAINER_SCRIPT_FUNCTION = "Container";
   private static final String FRAMECONTAINER_ACTION_SCRIPT = "container.js";

   /**
    * Area codes that divide by COLS for each layout type; any code not in the matching set divides
    * by ROWS.
    */
   private static HashSet fRules_North_South = new HashSet();
   private static HashSet fRules_East_West = new HashSet();
   /**
    * Maps an area code to the suffix added to the container id to form a nested frameset's ID.
    */
   private static HashMap fAreasFrameIdMap = new HashMap();
   static {
      initRulesSetByColumnsAttribute();
      initAreasFrameIdMap();
   }

   // north, inner, south
   private static final int[] fMainFrameAreasNorthSouth = {
      4,
      FRAMESET_INNER,
      2 };

   // east, inner, west
   private static final int[] fMainFrameAreasEastWest = {
      3,
      FRAMESET_INNER,
      1 };

   // west, center, east
   private static final int[] fInnerFrameAreasNorthSouth = {
      1,
      0,
      3 };

   // north, center, south
   private static final int[] fInnerFrameAreasEastWest = {
      4,
      0,
      2 };

   /**
    * With east-west layout, FRAMESET_MAIN is in the set, so the main frameset divides by COLS;
    * with north-south it is absent and divides by ROWS.
    */
   private static void initRulesSetByColumnsAttribute() {
      // COLUMNS CALCULATION
      fRules_East_West.add(new Integer(3));
      fRules_East_West.add(new Integer(1));
      fRules_East_West.add(new Integer(0));
      fRules_East_West.add(new Integer(FRAMESET_MAIN));

      // ROWS CALCULATION
      fRules_North_South.add(new Integer(3));
      fRules_North_South.add(new Integer(1));

      // INNER FRAMESET
      fRules_North_South.add(new Integer(FRAMESET_INNER));
   }

   private static void initAreasFrameIdMap() {
      fAreasFrameIdMap.put(new Integer(4), "_north");
      fAreasFrameIdMap.put(new Integer(2), "_sorth");
      fAreasFrameIdMap.put(new Integer(3), "_east");
      fAreasFrameIdMap.put(new Integer(1), "_west");
      fAreasFrameIdMap.put(new Integer(0), "_center");
      fAreasFrameIdMap.put(new Integer(FRAMESET_INNER), "_inner");
   }

   /**
    * Example: area 4 in north-south layout is not in fRules_North_South, so it gets ROWS, while
    * area 3 in the same layout gets COLS.
    */
   private static int getAttributeToCalculate(int aArea, int aType) {
      Integer area = new Integer(aArea);
      return (aType == TYPE_EAST_WEST && fRules_East_West.contains(area)) ||
         (aType == TYPE_NORTH_SOUTH && fRules_North_South.contains(area))
         ? ATTRIBUTE_COLS
         : ATTRIBUTE_ROWS;
   }

   /**
    * Returns null for a code with no mapping, which would then be concatenated as text into the
    * ID.
    */
   private static String getFrameSetIdPrefix(int aArea) {
      return (String) fAreasFrameIdMap.get(new Integer(aArea));
   }


   /**
    * Lays out the container, writes the main frameset, renders each area and the inner frameset
    * between its tags, then closes it and adds an optional NOFRAMES block.
    */
   public String doRender() throws RendererException {
      JspWriter out = fPageContext.getOut();
      FrameContainer container = (FrameContainer) getComponent();
      FrameBorderLayoutManager borderLayoutManager =
         (FrameBorderLayoutManager) container.getFrameLayoutManager();

      // lay out the frames
      borderLayoutManager.doLayout(container);

      try {
         /**
          * BEGIN RENDER FRAMESET
          */
         StringBuffer sBuffer = new StringBuffer("<FRAMESET");

         // render base html (Presentation) properties
         Iterator htmlProperties = RendererFactory.componentBaseHtmlPropertiesIterator(container);
         while (htmlProperties.hasNext()) {
            sBuffer.append(' ');
            HtmlProperty htmlProperty = (HtmlProperty) htmlProperties.next();
            sBuffer.append(RendererFactory.createHtmlStylePropertyString(htmlProperty));
         }

         /**
          * Render 'FrameContainer' specific html properties
          */
         ArrayList aList = new ArrayList();

         // TITLE
         if (container.getHintText() != null) {
            aList.add(new HtmlProperty("TITLE", container.getHintText()));
         }

         // FRAMEBORDER
         if (container.getFrameBorder() != null) {
            aList.add(new HtmlProperty("FRAMEBORDER", container.getFrameBorder()));
         }

         // BORDERCOLOR
         if (container.getBorderColor() != 0) {
            String color =
               ColorFactory.convertColorFromIntToHtml(container.getBorderColor());
            aList.add(new HtmlProperty("BORDERCOLOR", color));
         }

         // BORDER  -1 is invalid value
         if (container.getBorder() != -1) {
            aList.add(new HtmlProperty("BORDER", container.getBorder()));
         }

         // Layout types other than north-south are all treated as east-west by the array choices
         // below.
         int type = borderLayoutManager.getType();

         // main frame set
         int attribute = getAttributeToCalculate(FRAMESET_MAIN, type);
         // Example: north-south with a north frame whose constraint height is "80", a center frame
         // with no constraint and an empty south gives "80,*", because empty areas add no entry.
         String size =
            getSizeForFrameSet(
               type == TYPE_NORTH_SOUTH
                  ? fMainFrameAreasNorthSouth
                  : fMainFrameAreasEastWest,
               borderLayoutManager,
               attribute);

         // The size list goes on the computed attribute and the other axis gets "*", so the main
         // frameset is one-dimensional.
         if (attribute == ATTRIBUTE_COLS) {
            aList.add(new HtmlProperty("ROWS", "*"));
            aList.add(new HtmlProperty("COLS", size));
         } else {
            aList.add(new HtmlProperty("ROWS", size));
            aList.add(new HtmlProperty("COLS", "*"));
         }

         // render all unique html properties collected above
         Iterator uniqHtmlProperty = aList.iterator();
         while (uniqHtmlProperty.hasNext()) {
            sBuffer.append(' ');
            HtmlProperty htmlProperty = (HtmlProperty) uniqHtmlProperty.next();
            sBuffer.append(RendererFactory.createHtmlStylePropertyString(htmlProperty));
         }
         sBuffer.append('>');
         // Tracks how many buffer characters have already been printed, so later writes print only
         // the new tail.
         int printed = 0;
         // The opening tag must reach the writer before the areas below, because renderArea and
         // renderInnerFrameSet print directly to it.
         if (container.isPageContextRendering()) {
            out.println(sBuffer.toString());
            printed = sBuffer.length();
         }
         /**
          * END RENDER MAIN FRAMESET
          */

         if (type == TYPE_NORTH_SOUTH) {
            // render North
            renderArea(4, container, 1);
            // inner frame set
            renderInnerFrameSet(fInnerFrameAreasNorthSouth, container);
            // render South
            renderArea(2, container, 1);
         } else {
            // render East
            renderArea(3, container, 1);
            // inner frame set
            renderInnerFrameSet(fInnerFrameAreasEastWest, container);
            // render West
            renderArea(1, container, 1);
         }

         // close frame set
         sBuffer.append("</FRAMESET>");

         // render noframes tag
         RawData rawHtml = container.getRawHtml();
         if (rawHtml != null) {
            // The NOFRAMES opening is flushed before the raw data renders, because componentRender
            // writes to the page context, not to this buffer.
            sBuffer.append("\n");
            sBuffer.append("<NOFRAMES>");
            if (container.isPageContextRendering()) {
               out.print(sBuffer.substring(printed));
               printed = sBuffer.length();
            }

            RendererFactory.componentRender(rawHtml, fPageContext);

            // The closing tags are added to the buffer and printed by the final tail print
            // together with nothing else pending.
            sBuffer.append("\n");
            sBuffer.append("</NOFRAMES>");
         }

         // The returned string holds only the buffered tags; the frames and the raw NOFRAMES
         // content went straight to the writer.
         String result = sBuffer.toString();

         if (container.isPageContextRendering()) {
            // Only the part after printed is written, so the opening tag and NOFRAMES opening are
            // not printed a second time.
            out.println(result.substring(printed));
         }
         return result;
      } catch (IOException ioe) {
         throw new RendererException(ioe.toString());
      }
   }

   /**
    * Renders the frames of one border area, wrapped in a nested FRAMESET
    * when the area holds more than one frame.
    *
    * @param aBorder
    * @param aContainer
    * @param aInset
    * @throws RendererException
    */
   private void renderArea(
      int aBorder,
      FrameContainer aContainer, int aInset
   ) throws RendererException, IOException {
      // Writes nothing for an empty area; one frame is written bare, and two or more are wrapped
      // in a frameset with its own ID and size list.
      FrameBorderLayoutManager layoutManager = (FrameBorderLayoutManager)aContainer.getFrameLayoutManager();
      int count = layoutManager.getCountLayoutFrames(aBorder);
      if ( count > 0 ) {
         Iterator frames = layoutManager.getLayoutFrames(aBorder);
         JspWriter out = fPageContext.getOut();

         if ( count > 1 ) {
            // For a single frame no frameset is needed, so the attribute and sizes are only
            // computed when count exceeds one.
            int attribute = getAttributeToCalculate(aBorder, layoutManager.getType());
            String size = getSizeForArea(aBorder, layoutManager);

            StringBuffer sBuffer = new StringBuffer("<FRAMESET");
            // add ID
            sBuffer.append(' ');
            // Example: container id "main" and area 1 give ID "main_west".
            String id = aContainer.getId() + getFrameSetIdPrefix(aBorder);
            sBuffer.append(RendererFactory.createHtmlStylePropertyString("ID", id));

            sBuffer.append(' ');
            if (attribute == ATTRIBUTE_COLS) {
               sBuffer.append(RendererFactory.createHtmlStylePropertyString("ROWS", "*"));
               sBuffer.append(' ');
               sBuffer.append(
                  RendererFactory.createHtmlStylePropertyString("COLS", size));
            } else {
               sBuffer.append(RendererFactory.createHtmlStylePropertyString("ROWS", size));
               sBuffer.append(' ');
               sBuffer.append(
                  RendererFactory.createHtmlStylePropertyString("COLS", "*"));
            }
            sBuffer.append('>');
            out.println(RendererFactory.indentString(aInset, sBuffer.toString()));
         }

         // Frames inside a nested frameset get two extra indent steps, a bare frame gets one.
         String indent = RendererFactory.indentString(aInset + (count > 1 ? 2 : 1));
         while ( frames.hasNext() ) {
            out.print(indent);
            RendererFactory.componentRender( (Frame)frames.next(), fPageContext);
         }

         if ( count > 1 ) {
            out.println(RendererFactory.indentString(aInset, "</FRAMESET>"));
            out.println();
         }
      }
   }

   /**
    * Builds a comma-separated list with one entry per frame, using "*" where a frame has no size,
    * for example "200,*" for two frames.
    */
   private String getSizeForArea(int aBorder, FrameBorderLayoutManager aLayoutManager) {
      Iterator frames = aLayoutManager.getLayoutFrames(aBorder);
      StringBuffer sBuffer = new StringBuffer();

      while ( frames.hasNext() ) {
         Frame frame = (Frame)frames.next();
         sBuffer.append( frame.getSize() != null ? frame.getSize() : "*" );
         if ( frames.hasNext() ) {
            sBuffer.append(',');
         }
      }
      return sBuffer.toString();
   }

   /**
    * Only the areas that hold frames are counted, and the inner frameset tag is written only when
    * at least two of them do.
    */
   private void renderInnerFrameSet(int[] aBorders,
                                    FrameContainer aContainer) throws RendererException,
      IOException {
      FrameBorderLayoutManager layoutManager = (FrameBorderLayoutManager) aContainer.
         getFrameLayoutManager();

      int count = 0;
      for (int i = 0; i < aBorders.length; i++) {
         int frameCount = layoutManager.getCountLayoutFrames(aBorders[i]);
         if (frameCount > 0) {
            count++;
         }
      }

      if (count > 0) {
         JspWriter out = fPageContext.getOut();

         // just one area defined, no framesets need to be created
         if (count > 1) { // render frameset
            int attribute = getAttributeToCalculate(FRAMESET_INNER, layoutManager.getType());
            String size = getSizeForFrameSet(aBorders, layoutManager, attribute);

            StringBuffer sBuffer = new StringBuffer("<FRAMESET");
            // add ID
            sBuffer.append(' ');
            String id = aContainer.getId() + getFrameSetIdPrefix(FRAMESET_INNER);
            sBuffer.append(RendererFactory.createHtmlStylePropertyString("ID", id));

            sBuffer.append(' ');
            if (attribute == ATTRIBUTE_COLS) {
               sBuffer.append(RendererFactory.createHtmlStylePropertyString("ROWS", "*"));
               sBuffer.append(' ');
               sBuffer.append(
                  RendererFactory.createHtmlStylePropertyString("COLS", size));
            } else {
               sBuffer.append(RendererFactory.createHtmlStylePropertyString("ROWS", size));
               sBuffer.append(' ');
               sBuffer.append(
                  RendererFactory.createHtmlStylePropertyString("COLS", "*"));
            }
            sBuffer.append('>');
            out.println(RendererFactory.indentString(1, sBuffer.toString()));
            out.println();
         }

         // Every area is passed to renderArea; empty ones write nothing there, so no extra check
         // is needed here.
         for (int i = 0; i < aBorders.length; i++) {
            renderArea(aBorders[i], aContainer, 2);
         }

         if (count > 1) {
            out.println(RendererFactory.indentString(1, "</FRAMESET>"));
            out.println();
         }
      }
   }

   /**
    * Returns null for an empty area, so the caller can leave it out of the size list.
    */
   private String getSizeForOneAreaByConstraint(int aBorder,
                                                FrameBorderLayoutManager aLayoutManager,
                                                int aAttribute) {
      Iterator frames = aLayoutManager.getLayoutFrames(aBorder);
      // if there is some frame defined than return *
      String result = frames.hasNext() ? "*" : null;
      while (frames.hasNext()) {
         Frame frame = (Frame) frames.next();
         Constraint constraint = frame.getConstraint();
         // The first BorderConstraint frame with a width for COLS, or a height for ROWS, decides
         // the size; later frames are ignored.
         if (constraint != null && constraint instanceof BorderConstraint) {
            BorderConstraint borderConstraint = (BorderConstraint) constraint;
            if (aAttribute == ATTRIBUTE_COLS && borderConstraint.getWidth() != null) {
               result = borderConstraint.getWidth();
               break;
            } else if (aAttribute == ATTRIBUTE_ROWS &&
                       borderConstraint.getHeight() != null) {
               result = borderConstraint.getHeight();
               break;
            }
         }
      }
      return result;
   }


   /**
    * The inner frameset counts as one slot whose size comes from the first of its areas that
    * yields a non-null size.
    */
   private String getSizeForFrameSet(int[] aBorders,
                                     FrameBorderLayoutManager aLayoutManager,
                                     int aAttribute) {
      StringBuffer sBuffer = new StringBuffer();
      int type = aLayoutManager.getType();
      for (int i = 0; i < aBorders.length; i++) {
         String size = null;
         // The inner area order is taken from the layout type, not from aBorders, so it matches
         // the inner frameset's own layout.
         if (aBorders[i] == FRAMESET_INNER) {
            int[] areas =
               type == TYPE_NORTH_SOUTH ? fInnerFrameAreasNorthSouth : fInnerFrameAreasEastWest;
            for (int j = 0; j < areas.length; j++) {
               size = getSizeForOneAreaByConstraint(areas[j], aLayoutManager, aAttribute);
               if (size != null) {
                  break;
               }
            }
         } else {
            size = getSizeForOneAreaByConstraint(aBorders[i], aLayoutManager, aAttribute);
         }
         // Empty areas add nothing, so the list has one entry per non-empty slot.
         if (size != null) {
            sBuffer.append(size);
            sBuffer.append(',');
         }
      }
      // Removes the trailing comma left by the loop; an all-empty layout returns an empty string.
      if (sBuffer.length() > 0 && sBuffer.charAt(sBuffer.length() - 1) == ',') {
         sBuffer.setLength(sBuffer.length() - 1);
      }
      return sBuffer.toString();
   }
}

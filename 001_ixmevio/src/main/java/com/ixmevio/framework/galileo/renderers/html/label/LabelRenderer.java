/*
 * Renders a label component as nested HTML tables and returns the markup as a string, also writing
 * it to the JSP page when the label asks for page-context rendering. The outer table carries the
 * label id, the component's HTML properties, an optional hint as TITLE and its presentation
 * events, and holds one row of up to three cells: an optional left background cell, a center cell,
 * and an optional right background cell. The center cell wraps an inner table where optional left
 * and right images sit around a DIV holding the text, styled from the label model's font settings.
 * Inline mouse-over and mouse-out handlers on the DIV and the images recolor the text and swap
 * preloaded hilite images, so the element ids built from the label id must stay in step with the
 * names used inside those handlers.
 */
package com.ixmevio.framework.galileo.renderers.html.label;

import com.ixmevio.framework.galileo.components.base.PresentationEvent;
import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.ixmevio.framework.galileo.renderers.html.base.HtmlProperty;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.label.LabelImpl;
import com.ixmevio.framework.galileo.support.components.label.model.AdvancedLabelModel;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.jsp.JspWriter;

/**
 * Builds the markup from the component and the page context it inherits from ContextRendererImpl.
 */
public class LabelRenderer extends ContextRendererImpl {

	/**
	 * Appends everything to one StringBuffer in document order, so each tag must be opened and
	 * closed in the same sequence the browser expects; the only checked failure is the page write,
	 * which is rethrown as RendererException.
	 */
	public String doRender() throws RendererException {
             
	LabelImpl label = (LabelImpl) getComponent();
	AdvancedLabelModel labelModel = label.getAdvancedLabelModel();
	String labelId = label.getId();
        // All element ids derive from the label id; for an id "lbl" the text DIV is
        // "lbl_label_text" and the images are "lbl_label_left_image" and "lbl_label_right_image",
        // which the script handlers below refer to by these exact names.
        String textName = labelId + "_label_text";
		String leftImageName = labelId + "_label_left_image";
		String rightImageName = labelId + "_label_right_image";
		
		// The writer is taken up front but used only at the end, and only for page-context
		// rendering.
		JspWriter out = fPageContext.getOut();
	    StringBuffer generatedContent = new StringBuffer();
        try{
        	generatedContent.append("<TABLE");
			generatedContent.append(' ');
			generatedContent.append(RendererFactory.createHtmlStylePropertyString("ID", labelId));
			generatedContent.append(' ');
			generatedContent.append(RendererFactory.createHtmlStylePropertyString("BORDER", 0));
			generatedContent.append(' ');
			generatedContent.append(RendererFactory.createHtmlStylePropertyString("CELLPADDING", 0));
			generatedContent.append(' ');
			generatedContent.append(RendererFactory.createHtmlStylePropertyString("CELLSPACING", 0));
			// The fixed attributes end here, but the tag stays open so component properties, the
			// hint and events can be added as further attributes.
			generatedContent.append(" \n");
        
			// Each HtmlProperty of the label becomes one attribute followed by a space.
			for (Iterator i = RendererFactory.componentHtmlPropertiesIterator(label); i.hasNext();) {
       			HtmlProperty htmlProperty = (HtmlProperty) i.next();
       			generatedContent.append(RendererFactory.createHtmlStylePropertyString(htmlProperty));
       			generatedContent.append(' ');
       		}

			// TITLE is added only when the model has hint text; a null hint leaves it out
			// entirely.
			if (labelModel.getHintText()!=null) {
				generatedContent.append(' ');
				generatedContent.append(RendererFactory.createHtmlStylePropertyString("TITLE", labelModel.getHintText()));
			}

			// Each presentation event becomes an attribute whose name the factory maps from the
			// event type and whose value is the event's value unchanged.
			Iterator iterator = label.getPresentationEvents();
			while (iterator.hasNext()) {
				generatedContent.append(' ');
				PresentationEvent presentationEvent = (PresentationEvent)iterator.next();
				String eventName = RendererFactory.getPresentationEventName(presentationEvent.getType());
				String eventValue = presentationEvent.getValue();
				generatedContent.append(RendererFactory.createHtmlStylePropertyString(eventName, eventValue));
			}

	
			// Closes the outer TABLE tag and opens its single row, with id labelId + "_row".
			generatedContent.append(">\n");       			
        	generatedContent.append("<TR");
			generatedContent.append(' ');
			generatedContent.append(RendererFactory.createHtmlStylePropertyString("ID", labelId + "_row"));
			generatedContent.append(">\n");


		int labelImageWidth=-1;
		int labelImageHeight=-1;
		String labelLeftImageSrc=null, labelLeftHiliteImageSrc=null;
		String labelRightImageSrc=null, labelRightHiliteImageSrc=null;
		// Picks either the small or the regular image set; the chosen width and height size the
		// side cells, the center cell and both image cells, and the -1 starting values are always
		// replaced by one branch.
		if (label.getKindOfImagesUsedLabelModel()){
			labelImageWidth = label.getLabelModelSmallImageWidth();
			labelImageHeight = label.getLabelModelSmallImageHeight();
			labelLeftImageSrc = labelModel.getLeftSmallImage();
			labelLeftHiliteImageSrc = labelModel.getHiliteLeftSmallImage();
			labelRightImageSrc = labelModel.getRightSmallImage();
			labelRightHiliteImageSrc = labelModel.getHiliteRightSmallImage();
		}else{
			labelImageWidth = label.getLabelModelImageWidth();
			labelImageHeight = label.getLabelModelImageHeight();
			labelLeftImageSrc = labelModel.getLeftImage();
			labelLeftHiliteImageSrc = labelModel.getHiliteLeftImage();
			labelRightImageSrc = labelModel.getRightImage();
			labelRightHiliteImageSrc = labelModel.getHiliteRightImage();
		}
		

			// LEFT PART OF LABEL
			if (label.getLeftInactiveImage() != null){
				// The left cell appears only when the label has a left inactive image, shown as a
				// non-repeating background behind a non-breaking space.
				generatedContent.append("<TD");
				generatedContent.append(' ');
				generatedContent.append(RendererFactory.createHtmlStylePropertyString("ID", labelId + "_left"));
				generatedContent.append(' ');
				generatedContent.append(RendererFactory.createHtmlStylePropertyString("NOWRAP", null));
				generatedContent.append(' ');
				generatedContent.append(RendererFactory.createHtmlStylePropertyString("ALIGN", "right"));
				generatedContent.append(' ');
				generatedContent.append(RendererFactory.createHtmlStylePropertyString("VALIGN", "bottom"));
				generatedContent.append(' ');
				generatedContent.append(RendererFactory.createHtmlStylePropertyString("WIDTH", labelImageWidth));
				generatedContent.append(RendererFactory.createHtmlStylePropertyString("HEIGHT", labelImageHeight));
				generatedContent.append(' ');
				generatedContent.append(RendererFactory.createHtmlStylePropertyString("STYLE",
					"BACKGROUND-REPEAT:no-repeat;BACKGROUND-IMAGE:url"+RendererFactory.parenthesizeString(label.getLeftInactiveImage())));
				generatedContent.append(">\n&nbsp;\n");
				generatedContent.append("</TD>\n");
			}

			
			// CENTER PART OF A LABEL
			generatedContent.append("<TD");
			// The center cell is always emitted, whatever images are set.
			generatedContent.append(' ');
			generatedContent.append(RendererFactory.createHtmlStylePropertyString("ID", labelId + "_center"));
			generatedContent.append(' ');
			generatedContent.append(RendererFactory.createHtmlStylePropertyString("NOWRAP", null));
			generatedContent.append(' ');
			generatedContent.append(RendererFactory.createHtmlStylePropertyString("ALIGN", "center"));
			generatedContent.append(' ');
			generatedContent.append(RendererFactory.createHtmlStylePropertyString("HEIGHT", labelImageHeight));
			generatedContent.append(RendererFactory.createHtmlStylePropertyString("VALIGN", "middle"));
			generatedContent.append(' ');
			generatedContent.append(">\n");
			
			// Opens a STYLE attribute from the model's font settings but leaves its quote
			// unclosed, so either branch below can add more rules and close it.
			StringBuffer textStyle_c = new StringBuffer("STYLE=\"cursor:default;");
			textStyle_c.append("font-family:"+labelModel.getFontFamily()+";");
			textStyle_c.append("font-weight:"+labelModel.getFontWeight()+";");
			textStyle_c.append("font-style:"+labelModel.getFontStyle()+";");
			textStyle_c.append("font-size:"+labelModel.getFontSize()+";");
			textStyle_c.append("color:"+labelModel.getFontColor()+";");
			String textStyle = null;
						
			// tableStyle copies the font rules before the closing quote is appended to
			// textStyle_c, so that later append does not reach tableStyle.
			StringBuffer tableStyle = new StringBuffer(textStyle_c.toString());
			// With a center image the inner table gets it as a repeating background and the text
			// DIV keeps only the font rules; without one, the background color goes on the table
			// and textStyle becomes the same full string, so the DIV carries the color too.
			if (label.getCenterInactiveImage() != null){
				tableStyle.append("BACKGROUND-REPEAT:repeat;BACKGROUND-IMAGE:url" +
				RendererFactory.parenthesizeString(label.getCenterInactiveImage())+";\"");
				textStyle = textStyle_c.append("\"").toString();
			}else{
				tableStyle.append("background:"+label.getBackgroundColor()+";\"");
				textStyle =tableStyle.toString();
			}

                            

			// INSET TABLE

			generatedContent.append("<TABLE ");
			// The inner table fills the center cell at 100% width and takes tableStyle as its
			// STYLE.
			generatedContent.append(RendererFactory.createHtmlStylePropertyString("ID", labelId + "_label"));
			generatedContent.append(' ');
			generatedContent.append(RendererFactory.createHtmlStylePropertyString("CELLPADDING", 0));
			generatedContent.append(' ');
			generatedContent.append(RendererFactory.createHtmlStylePropertyString("CELLSPACING", 0));
			generatedContent.append(" \n");
			generatedContent.append(RendererFactory.createHtmlStylePropertyString("WIDTH", "100%"));
			generatedContent.append(" \n").append(tableStyle.toString()).append(">\n");
			generatedContent.append("<TR ID=\"").append(labelId).append("_label_row\">\n");
			
			// Both image cell buffers start with a newline and are appended later even when no
			// image is rendered.
			StringBuffer labelLeftImageTd = new StringBuffer();
			labelLeftImageTd.append("\n");
			StringBuffer labelRightImageTd = new StringBuffer();
			labelRightImageTd.append("\n");
			// The base handlers call the script function x0653090547866255818095811111 with the
			// text DIV's id and set the color of its result to the hilite or normal font color.
			String picOnMouseOver_0 = "x0653090547866255818095811111('"+(textName)+"').style.color='"+labelModel.getFontColorHilite()+"';";
			String picOnMouseOut_0 = "x0653090547866255818095811111('"+(textName)+"').style.color='"+labelModel.getFontColor()+"';";
			// These become the text DIV's handlers; they start as color changes only and gain an
			// image swap for each side that has a hilite image.
			String picOnMouseOver = picOnMouseOver_0;
			String picOnMouseOut = picOnMouseOut_0;

			// Constant values for the left image
			String labelLeftImageTd_1_c = "<TD ID=\""+labelId+"_label_left_image_td\" NOWRAP valign=\"middle\" width="+labelImageWidth+" height="+labelImageHeight+">\n";
			String labelLeftImage_1_c = "<IMG ID=\""+leftImageName+"\" NAME=\""+leftImageName+"\" ";
			String labelLeftImage_2_c = " align=\"center\"";

			// Constant values for the right image
			String labelRightImageTd_1_c = "<TD ID=\""+labelId+"_label_right_image_td\" NOWRAP valign=\"middle\" width="+labelImageWidth+" height="+labelImageHeight+">\n";
			String labelRightImage_1_c = "<IMG ID=\""+rightImageName+"\" NAME=\""+rightImageName+"\" ";
			String labelRightImage_2_c = " align=\"center\"";
			
			
			// image preloading for mouse rollover
				String labelLeftImageSrc1name = labelId + "_left_default_image";
				// Names of the script Image variables used to preload images; for id "lbl" the
				// left default one is "lbl_left_default_image".
				String labelLeftImageSrc2name = labelId + "_left_hilite_image";
				String labelRightImageSrc1name = labelId+"_right_default_image";
				String labelRightImageSrc2name = labelId + "_right_hilite_image";

				// These stay empty when a side has no hilite image, so no script is emitted for
				// it.
				StringBuffer labelLeftImageTd_1 = new StringBuffer(""); // add image preloading
				StringBuffer labelRightImageTd_1 = new StringBuffer(""); // add image preloading
				
				String picOnMouseOut_1 = null;
				String picOnMouseOver_1 = null;
				String picOnMouseOut_2 = null;
				String picOnMouseOver_2 = null;
				
				// With a left hilite image, a script preloads both left images; the image's own
				// handlers swap its src and recolor the text, and the text handlers get the left
				// swap after the color change.
				if (labelLeftHiliteImageSrc!=null){

					labelLeftImageTd_1.append("<script>\n");
					labelLeftImageTd_1.append(labelLeftImageSrc1name+" = new Image();\n");
					labelLeftImageTd_1.append(labelLeftImageSrc1name+".src = '"+labelLeftImageSrc+"';\n");
					labelLeftImageTd_1.append(labelLeftImageSrc2name + " = new Image();\n");
					labelLeftImageTd_1.append(labelLeftImageSrc2name+".src = '"+labelLeftHiliteImageSrc+"';\n");
					labelLeftImageTd_1.append("</script>\n");
					picOnMouseOut_2 = "x0653090547866255818095811111('"+leftImageName+"').src="+(labelLeftImageSrc1name)+".src;"+picOnMouseOut_0;
					picOnMouseOver_2 = "x0653090547866255818095811111('"+leftImageName+"').src="+(labelLeftImageSrc2name)+".src;"+picOnMouseOver_0;
					// picOnMouseOver is rebuilt from the color-only base here, and the right-side
					// block appends to it, so this block must run first for both swaps to end up
					// on the text.
					picOnMouseOver = picOnMouseOver_0 + "x0653090547866255818095811111('"+leftImageName+"').src="+(labelLeftImageSrc2name)+".src;";
					picOnMouseOut = picOnMouseOut_0 + "x0653090547866255818095811111('"+leftImageName+"').src="+(labelLeftImageSrc1name)+".src;";
				}else{
					// Empty strings keep the image's handler attributes empty instead of rendering
					// the text "null".
					picOnMouseOut_2 = "";
					picOnMouseOver_2 = "";
				}
				
				// Mirrors the left block for the right image, appending its swap to whatever the
				// text handlers already hold.
				if (labelRightHiliteImageSrc!=null){
					
					labelRightImageTd_1.append("<script>\n");
					labelRightImageTd_1.append(labelRightImageSrc1name+" = new Image();\n");
					labelRightImageTd_1.append(labelRightImageSrc1name+".src = '"+labelRightImageSrc+"';\n");
					labelRightImageTd_1.append(labelRightImageSrc2name+" = new Image();\n");
					labelRightImageTd_1.append(labelRightImageSrc2name+".src = '"+labelRightHiliteImageSrc+"';\n");
					labelRightImageTd_1.append("</script>\n");
					picOnMouseOut_1 = "x0653090547866255818095811111('"+rightImageName+"').src="+(labelRightImageSrc1name)+".src;"+picOnMouseOut_0;
					picOnMouseOver_1 = "x0653090547866255818095811111('"+rightImageName+"').src="+(labelRightImageSrc2name)+".src;"+picOnMouseOver_0;
					picOnMouseOver = picOnMouseOver + "x0653090547866255818095811111('"+rightImageName+"').src="+(labelRightImageSrc2name)+".src;";
					picOnMouseOut = picOnMouseOut + "x0653090547866255818095811111('"+rightImageName+"').src="+(labelRightImageSrc1name)+".src;";
				}else{
					picOnMouseOut_1 = "";
					picOnMouseOver_1 = "";
				}				
				
				//RENDER LEFT IMAGE
				if (labelLeftImageSrc != null){
					labelLeftImageTd.append(labelLeftImageTd_1_c);
					labelLeftImageTd.append(labelLeftImageTd_1.toString());
					labelLeftImageTd.append(labelLeftImage_1_c+labelLeftImage_2_c+" src=\""+labelLeftImageSrc+"\" onmouseover=\""+picOnMouseOver_2+
					"\" "+"onmouseout=\""+picOnMouseOut_2+"\" >\n");
					labelLeftImageTd.append("</TD>\n");
				}
				// Appended unconditionally; without a left image it contributes only a newline.
				generatedContent.append(labelLeftImageTd);
				
				//RENDER TEXT with IMAGES
				generatedContent.append("<TD  NOWRAP align=\"center\" height="+labelImageHeight+" valign=\"middle\" >\n"+"<DIV ID=\""+textName+"\" "+textStyle+" "+"onmouseover=\""+picOnMouseOver
				+"\" onmouseout=\""+picOnMouseOut+"\" >\n");
				// The model text goes into the DIV as is; the opening TD and DIV above use
				// picOnMouseOver and picOnMouseOut, so hovering the text also swaps every hilite
				// image that was set up.
				generatedContent.append(labelModel.getText()+"\n</DIV>\n</TD>\n");
				
				//RENDER RIGHT IMAGE
				if (labelRightImageSrc != null){
					labelRightImageTd.append(labelRightImageTd_1_c);
					labelRightImageTd.append(labelRightImageTd_1.toString());
					labelRightImageTd.append(labelRightImage_1_c + labelRightImage_2_c + " src=\"" + labelRightImageSrc + "\" onmouseover=\""+picOnMouseOver_1+"\" "+"onmouseout=\""+picOnMouseOut_1+"\" >\n");
					labelRightImageTd.append("</TD>\n");
				} 
				generatedContent.append(labelRightImageTd);
						
			// Closes the inner table's row and table, then the center cell.
			generatedContent.append("</TR>\n</TABLE>\n");
			
			generatedContent.append("</TD>\n"); //INSET TABLE
			
			// RIGHT PART OF A LABEL


			if (label.getRightInactiveImage() != null){



				// Mirrors the left side cell with id labelId + "_right" and the right inactive
				// image as its background.
				generatedContent.append("<TD");
				generatedContent.append(' ');
				generatedContent.append(RendererFactory.createHtmlStylePropertyString("ID", labelId + "_right"));
				generatedContent.append(' ');
				generatedContent.append(RendererFactory.createHtmlStylePropertyString("NOWRAP", null));
				generatedContent.append(' ');
				generatedContent.append(RendererFactory.createHtmlStylePropertyString("ALIGN", "right"));
				generatedContent.append(' ');
				generatedContent.append(RendererFactory.createHtmlStylePropertyString("VALIGN", "bottom"));
				generatedContent.append(' ');
				generatedContent.append(RendererFactory.createHtmlStylePropertyString("WIDTH", labelImageWidth));
				generatedContent.append(' ');
				generatedContent.append(RendererFactory.createHtmlStylePropertyString("STYLE",
					"BACKGROUND-REPEAT:no-repeat;BACKGROUND-IMAGE:url" +
					RendererFactory.parenthesizeString(label.getRightInactiveImage())));
				generatedContent.append(">\n&nbsp;\n");
				generatedContent.append("</TD>\n");



			}
			// Closes the outer row and table, completing the markup.
			generatedContent.append("</TR>\n</TABLE>\n");

			String generatedString = generatedContent.toString();

			// The page is written only for page-context rendering; the string is returned in both
			// cases.
			if (label.isPageContextRendering()) {
			   out.println(generatedContent.toString());
			}
			return generatedString;

        }catch (IOException e) {
// Only the IOException from writing to the page can land here, and its text becomes the message of
// the RendererException.
throw new RendererException(e.toString());
        }
	}



}

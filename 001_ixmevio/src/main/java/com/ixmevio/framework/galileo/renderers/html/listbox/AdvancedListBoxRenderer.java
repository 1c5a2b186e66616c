/*
 * Generates the markup for a scripted list box: a script include for the component library, then
 * an inline SCRIPT block. That block fills a JavaScript options array from the data model,
 * constructs a CustomSelectComponent object from the component's colours, size, styles and
 * selection type, replays the component's modified-property entries on it, and writes and
 * initialises it. doRender drives the sequence and builds the text in fGeneratedContent, which
 * setModifiedProperties also appends to, so that helper only works after doRender has reset the
 * buffer. The text is returned and, when the component asks for it, also printed to the JSP
 * writer.
 */
package com.ixmevio.framework.galileo.renderers.html.listbox;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptProviderBase;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptResource;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.listbox.AdvancedListBoxComponentImpl;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

public class AdvancedListBoxRenderer extends ContextRendererImpl
{
  /**
   * Output buffer shared by doRender and setModifiedProperties; it is replaced with a fresh buffer
   * at the start of each render.
   */
  StringBuffer fGeneratedContent = null;
  private static final String ADVANCED_LIST_MODEL_SCRIPT_WAS_LOADED = "ADVANCED_LIST_MODEL_SCRIPT_WAS_LOADED";
  private static final String ADVANCED_LIST_JS_COMPONENT = "CustomSelectComponent";

  private static String escapeJavaScriptString(String aValue) {
    StringBuffer escaped = new StringBuffer(aValue.length());
    for (int i = 0; i < aValue.length(); i++) {
      char c = aValue.charAt(i);
      switch (c) {
        case '\\': escaped.append("\\\\"); break;
        case '\'': escaped.append("\\'"); break;
        case '"': escaped.append("\\\""); break;
        case '\n': escaped.append("\\n"); break;
        case '\r': escaped.append("\\r"); break;
        case '<': case '>': case '&': case '\u2028': case '\u2029':
          appendUnicodeEscape(escaped, c); break;
        default:
          if (c < 0x20) {
            appendUnicodeEscape(escaped, c);
          } else {
            escaped.append(c);
          }
      }
    }
    return escaped.toString();
  }

  private static void appendUnicodeEscape(StringBuffer aBuffer, char c) {
    String hex = Integer.toHexString(c);
    aBuffer.append("\\u").append("0000".substring(hex.length())).append(hex);
  }

  /**
   * Appends one line per modified-properties entry: the variable name, a dot and the entry text
   * verbatim, e.g. "listbox_7.someEntry", so each entry must already be valid JavaScript after the
   * dot. A null component is rejected with IllegalStateException.
   */
  private void setModifiedProperties(AdvancedListBoxComponentImpl aListBox, String anObjectVarName) {
    if (aListBox == null) {
      throw new IllegalStateException("setModifiedProperties : ListBox is null.");
    }

    String modifiedPropertyString = null;
    Iterator modifiedPropertiesIterator = aListBox.getModifiedPropertiesList().iterator();

    while (modifiedPropertiesIterator.hasNext())
    {
      modifiedPropertyString = new StringBuffer(String.valueOf(anObjectVarName)).append(".").append((String)modifiedPropertiesIterator.next()).append("\n").toString();
      fGeneratedContent.append(modifiedPropertyString);
    }
  }

  public String doRender()
    throws RendererException
  {
    JspWriter out = fPageContext.getOut();
    AdvancedListBoxComponentImpl listBox = (AdvancedListBoxComponentImpl)getComponent();
    fGeneratedContent = new StringBuffer();
    try {
      // Scope 2 is the request scope, so this marker is seen by every AdvancedListBoxRenderer
      // rendering in the same request.
      Object flag = this.fPageContext.getAttribute("ADVANCED_LIST_MODEL_SCRIPT_WAS_LOADED", 2);

      // The component script is emitted only once per request.
      if (flag == null) {
        JavaScriptResource javaScriptResource = new JavaScriptProviderBase().getJavaScriptResource((HttpServletRequest)this.fPageContext.getRequest());

        fGeneratedContent.append(RendererFactory.createJScriptBeginTag(javaScriptResource.getComponentJavaScriptSource("ADVANCED_LISTBOX"), null));
        fGeneratedContent.append(RendererFactory.createJScriptEndTag());
        fGeneratedContent.append("\n");
        // Setting the marker after writing the include makes later list boxes in this request skip
        // it.
        this.fPageContext.setAttribute("ADVANCED_LIST_MODEL_SCRIPT_WAS_LOADED", "ADVANCED_LIST_MODEL_SCRIPT_WAS_LOADED", 2);
      }

      String createComponentParametersString = null;

      // The id becomes the JavaScript variable name, e.g. id 7 gives listbox_7 and, with data,
      // listbox_7_optionsArray; an empty data model passes the literal null instead of an array
      // name.
      String listBoxId = new StringBuffer("listbox_").append(listBox.getId()).toString();
      String optionsArrayJsVarName = null;
      if (!listBox.getListDataModel().isEmpty())
        optionsArrayJsVarName = new StringBuffer(String.valueOf(listBoxId)).append("_optionsArray").toString();
      else {
        optionsArrayJsVarName = "null";
      }
      String listBoxStyle = listBox.getStyle();
      String listBoxSize = new Integer(listBox.getSize()).toString();
      String listBoxDropDownStyle = listBox.getDropDownStyle();
      // Selection type 1 maps to "single"; every other value maps to "multiple".
      String listBoxSelectionType = listBox.getListSelectionModel().getSelectionType() != 1 ? "multiple" : "single";

      String listBoxWidth = listBox.getWidth();
      String listBoxHeight = listBox.getHeight();

      // The constructor arguments are positional: six quoted colour values, the unquoted options
      // array name, the quoted id, the unquoted size, an empty string, style, drop-down style, the
      // id again, the selection type, width and height. Reordering changes which parameter
      // receives each value.
      createComponentParametersString = new StringBuffer("'").append(listBox.getOverOptionBackground()).append("','").append(listBox.getOverOptionColor()).append("','").append(listBox.getClickedOptionBackground()).append("','").append(listBox.getClickedOptionColor()).append("','").append(listBox.getOptionBackground()).append("','").append(listBox.getOptionColor()).append("',").append(optionsArrayJsVarName).append(",'").append(listBoxId).append("',").append(listBoxSize).append(",'','").append(listBoxStyle).append("','").append(listBoxDropDownStyle).append("','").append(listBoxId).append("','").append(listBoxSelectionType).append("','").append(listBoxWidth).append("','").append(listBoxHeight).append("'").toString();

      fGeneratedContent.append("<SCRIPT>\n");

      if (!listBox.getListDataModel().isEmpty()) {
        fGeneratedContent.append(new StringBuffer("var ").append(optionsArrayJsVarName).append(" = new Array();\n").toString());

        Iterator data = listBox.getListDataModel().elements();

        // i tracks each option's position so the selection model can be asked about index i; a
        // selected option gets a second 'selected' argument.
        int i = 0;
        String createOptionParametersString = null;

        while (data.hasNext()) {
          createOptionParametersString = new StringBuffer("'").append(escapeJavaScriptString(data.next().toString())).append("'").toString();

          if (listBox.getListSelectionModel().isSelected(i)) {
            createOptionParametersString = new StringBuffer(String.valueOf(createOptionParametersString)).append(",'selected'").toString();
          }

          fGeneratedContent.append(new StringBuffer(String.valueOf(optionsArrayJsVarName)).append("[").append(new Integer(i).toString()).append("] = new Option(").append(createOptionParametersString).append(");\n").toString());

          i++;
        }

      }

      // The object is constructed before the modified-property lines and method calls below, since
      // each of them refers to this variable.
      fGeneratedContent.append(new StringBuffer(String.valueOf(listBoxId)).append(" = new ").append("CustomSelectComponent").append("(").append(createComponentParametersString).append(");\n").toString());

      setModifiedProperties(listBox, listBoxId);

      // Event type 22 supplies the external click handler, passed as a double-quoted string.
      fGeneratedContent.append(new StringBuffer(String.valueOf(listBoxId)).append(".setExternalOnClickHandler(\"").append(listBox.getPresentationEventValue(22)).append("\");\n").toString());

      fGeneratedContent.append(new StringBuffer(String.valueOf(listBoxId)).append(".writeSelectBox();\n").toString());
      fGeneratedContent.append(new StringBuffer(String.valueOf(listBoxId)).append(".initSelectBox();\n").toString());
      fGeneratedContent.append("</SCRIPT>");
      String result = fGeneratedContent.toString();

      // The script is returned in both cases; it is printed only when the component renders
      // directly into the page context.
      if (listBox.isPageContextRendering()) {
        out.println(result);
      }
      return result;
    }
    catch (IOException e) {
      // Only the exception's text is kept in the RendererException.
      throw new RendererException(e.toString());
    }
  }
}

/*
 * Renders a plain HTML SELECT for a list component: a script include for the component type, then
 * the SELECT tag with the component's HTML properties and its presentation events as attributes.
 * List boxes also get a SIZE attribute and, for non-single selection, MULTIPLE. One OPTION with
 * HTML-escaped text follows per data-model entry. After the closing tag, a JavaScript variable is
 * created through RendererFactory with the "ListComponent" function and a parameter string built
 * from the list-box and required flags. The result is returned and, when the component renders
 * into the page context, also printed.
 */
package com.ixmevio.framework.galileo.renderers.html.listbox;

import com.ixmevio.framework.galileo.components.base.ComponentBase;
import com.ixmevio.framework.galileo.components.base.PresentationEvent;
import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.ixmevio.framework.galileo.renderers.html.base.HtmlProperty;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptProviderBase;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptResource;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.listbox.ListBoxComponent;

import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

public class ListBoxRenderer extends ContextRendererImpl
{
  private static final String LIST_MODEL_SCRIPT_WAS_LOADED = "LIST_MODEL_SCRIPT_WAS_LOADED";
  private static final String LIST_JSCRIPT_FUNCTION = "ListComponent";
  private StringBuffer generatedContent = null;

  public ListBoxRenderer()
  {
  }

  /**
   * Sets the component that doRender reads.
   */
  public ListBoxRenderer(ComponentBase aComponent) {
    setComponent(aComponent);
  }

  /**
   * Replaces the five HTML-special characters with entities so an option label shows as text, e.g.
   * "a<b & c" becomes "a&lt;b &amp; c". Each character is examined once, so text that already
   * holds entities has their ampersands escaped again.
   */
  private static String escapeHtml(String aValue) {
    StringBuffer escaped = new StringBuffer(aValue.length());
    for (int i = 0; i < aValue.length(); i++) {
      char c = aValue.charAt(i);
      switch (c) {
        case '&': escaped.append("&amp;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '"': escaped.append("&quot;"); break;
        case '\'': escaped.append("&#39;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }

  public String doRender()
    throws RendererException
  {
    JspWriter out = fPageContext.getOut();
    ListBoxComponent listBox = (ListBoxComponent)getComponent();
    generatedContent = new StringBuffer();
    String result = null;
    try
    {
      fPageContext.getAttribute("LIST_MODEL_SCRIPT_WAS_LOADED", 2);

      // The script include is appended on every call, and the request-scope marker (scope 2) is
      // set afterwards.
      JavaScriptResource javaScriptResource = new JavaScriptProviderBase().getJavaScriptResource((HttpServletRequest)fPageContext.getRequest());
      generatedContent.append(RendererFactory.createJScriptBeginTag(javaScriptResource.getComponentJavaScriptSource(listBox.getComponentTypeName()), null));
      generatedContent.append(RendererFactory.createJScriptEndTag());
      generatedContent.append("\n");
      fPageContext.setAttribute("LIST_MODEL_SCRIPT_WAS_LOADED", "LIST_MODEL_SCRIPT_WAS_LOADED", 2);

      generatedContent.append("<SELECT");
      // Each attribute is preceded by a space, so the tag reads <SELECT a b ...>.
      for (Iterator htmlProperties = RendererFactory.componentHtmlPropertiesIterator(listBox); htmlProperties.hasNext(); )
      {
        generatedContent.append(' ');
        HtmlProperty htmlProperty = (HtmlProperty)htmlProperties.next();
        generatedContent.append(RendererFactory.createHtmlStylePropertyString(htmlProperty));
      }

      // SIZE and MULTIPLE are written only for list boxes; selection type 1 means single
      // selection, and any other value adds MULTIPLE.
      if (listBox.isListBox()) {
        HtmlProperty htmlProperty = new HtmlProperty("SIZE", listBox.getSize());

        generatedContent.append(' ');
        generatedContent.append(RendererFactory.createHtmlStylePropertyString(htmlProperty));

        if (listBox.getListSelectionModel().getSelectionType() != 1)
        {
          generatedContent.append(' ');
          generatedContent.append("MULTIPLE");
        }
      }

      // Each presentation event becomes an attribute whose name comes from its type code and whose
      // value is the event's value.
      for (Iterator presentationEvents = listBox.getPresentationEvents(); presentationEvents.hasNext(); ) {
        generatedContent.append(' ');
        PresentationEvent presentationEvent = (PresentationEvent)presentationEvents.next();
        String type = RendererFactory.getPresentationEventName(presentationEvent.getType());
        String value = presentationEvent.getValue();
        generatedContent.append(RendererFactory.createHtmlStylePropertyString(type, value));
      }

      generatedContent.append(">");
      Iterator data = listBox.getListDataModel().elements();
      // i counts options so the selection model can mark index i with SELECTED.
      int i = 0;
      while (data.hasNext()) {
        generatedContent.append("<OPTION");
        if (listBox.getListSelectionModel().isSelected(i)) {
          generatedContent.append(' ');
          generatedContent.append("SELECTED");
        }
        generatedContent.append(">");
        generatedContent.append(escapeHtml(data.next().toString()));
        generatedContent.append("</OPTION>");
        i++;
      }
      generatedContent.append("</SELECT>");

      // The two flags are joined as text, e.g. a required list box gives "true,true", and passed
      // as the JavaScript constructor's arguments.
      StringBuffer params = new StringBuffer();
      params.append(listBox.isListBox());
      params.append(',');
      params.append(listBox.isRequired());

      generatedContent.append(RendererFactory.createHtmlJScriptVariable(listBox, "ListComponent", params.toString()));

      result = generatedContent.toString();

      if (listBox.isPageContextRendering()) {
        out.println(result);
      }
    }
    catch (Exception e) {
      // Any exception inside the try, including runtime ones, is rethrown as a RendererException
      // carrying only its text.
      throw new RendererException(e.toString());
    }
    return result;
  }
}

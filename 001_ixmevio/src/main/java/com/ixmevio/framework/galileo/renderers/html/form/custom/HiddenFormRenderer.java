/*
 * Renders a hidden form component as an HTML FORM whose fields are all hidden INPUT elements,
 * followed by a script variable bound to the HFormComponent client-side function. On the first
 * such form in a request it also writes the component's script block straight to the page and
 * records that in a request-scope attribute, so later forms in the same request skip it. The
 * opening tag is built from the component's base HTML properties, its presentation events, METHOD
 * and an optional ACTION. Depending on the form's page-context-rendering flag, the markup is
 * printed to the page writer or returned to the caller.
 */
package com.ixmevio.framework.galileo.renderers.html.form.custom;

import com.ixmevio.framework.galileo.components.base.PresentationEvent;
import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.ixmevio.framework.galileo.renderers.html.base.HtmlProperty;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptProviderBase;
import com.ixmevio.framework.galileo.renderers.html.base.JavaScriptResource;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.form.custom.HiddenForm;
import com.ixmevio.galileo.client.jsp.html.base.TagFactory;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Renderer for HiddenForm components; getComponent() is cast to HiddenForm, so it must only be
 * attached to that component type.
 */
public class HiddenFormRenderer extends ContextRendererImpl {
   /**
    * Request-scope attribute name that doubles as its own value; its presence means the script
    * block was already written in this request.
    */
   private static final String HFORM_MODEL_SCRIPT_WAS_LOADED = "HFORM_MODEL_SCRIPT_WAS_LOADED";
   private static final String HFORM_JSCRIPT_FUNCTION = "HFormComponent";
   private static final String HFORM_MODEL_SCRIPT = "hformcomponent.js";

   /**
    * Returns null when the form renders into the page context, because the markup was already
    * printed, and otherwise returns the markup for the caller to place.
    */
   public String doRender() throws RendererException {
      JspWriter out = fPageContext.getOut();
      HiddenForm form = (HiddenForm) getComponent();
      try {
         // Request scope is shared by every page included in one request, so the script is emitted
         // once per request rather than once per JSP.
         Object flag = fPageContext.getAttribute(HFORM_MODEL_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
         StringBuffer sBuffer = new StringBuffer();

         // The script tags are printed directly to the writer even when the form markup itself is
         // returned as a string, so they always come before it in the output.
         if (flag == null) {
            JavaScriptResource javaScriptResource =
               (new JavaScriptProviderBase()).getJavaScriptResource(
                  (HttpServletRequest) fPageContext.getRequest());
            fPageContext.getOut().println(
                  RendererFactory.createJScriptBeginTag(
                     javaScriptResource.getComponentJavaScriptSource("HIDDEN_FORM"),
                     null));
            fPageContext.getOut().println(RendererFactory.createJScriptEndTag());
            // Setting the flag only after both tags were printed means a failed write leaves it
            // unset, and a later form in the request will try again.
            fPageContext.setAttribute(
               HFORM_MODEL_SCRIPT_WAS_LOADED,
               HFORM_MODEL_SCRIPT_WAS_LOADED,
               PageContext.REQUEST_SCOPE);
         }

         // The whole form is assembled in one buffer so it can be either printed or returned as a
         // unit at the end.
         sBuffer.append("<FORM"); // BEGIN FORM TAG
         // base html properties
         Iterator htmlProperties = RendererFactory.componentHtmlPropertiesIterator(form);
         while (htmlProperties.hasNext()) {
            sBuffer.append(' ');
            HtmlProperty htmlProperty = (HtmlProperty) htmlProperties.next();
            sBuffer.append(RendererFactory.createHtmlStylePropertyString(htmlProperty));
         }

         // add events is specified
         Iterator presentationEvents = form.getPresentationEvents();
         // As with the base properties above, the separating space goes before each event attribute.
         while (presentationEvents.hasNext()) {
            PresentationEvent presentationEvent = (PresentationEvent) presentationEvents.next();
            // The event's type code is mapped to its HTML attribute name, while its value is
            // written as given.
            String type = RendererFactory.getPresentationEventName(presentationEvent.getType());
            String value = presentationEvent.getValue();
            sBuffer.append(' ');
            sBuffer.append(RendererFactory.createHtmlStylePropertyString(type, value));
         }

         // add METHOD and ACTION html properties
         String method = TagFactory.getFormMethodValue(form.getMethod());
         sBuffer.append(' ');
         sBuffer.append(RendererFactory.createHtmlStylePropertyString("METHOD", method));

         // When the form is set to use the current URL, the action is the JSP path of this page
         // instead of the stored action.
         String action = form.isUseCurrentURLAction() ? RendererFactory.getJSPPath(fPageContext) : form.getAction();
         // A null action leaves ACTION out entirely, so the browser falls back to the document's
         // own address.
         if (action != null) {
            sBuffer.append(' ');
            // The URL goes through RendererFactory's encoding with the page context before it
            // becomes the ACTION value.
            action = RendererFactory.getEncodedURL(action, fPageContext);
            sBuffer.append(RendererFactory.createHtmlStylePropertyString("ACTION", action));
         }
         sBuffer.append('>');
         // END FORM TAG

         // render input fields
         Iterator formFields = form.getFields();
         // Each field name yields one hidden INPUT, in the order the form's iterator returns them.
         while (formFields.hasNext()) {
            // render INPUT html tag
            String field = (String) formFields.next();
            sBuffer.append("<INPUT");
            
            // add name property
            sBuffer.append(' ');
            sBuffer.append(RendererFactory.createHtmlStylePropertyString("NAME", field));
            
            // add type property
            sBuffer.append(' ');
            sBuffer.append(RendererFactory.createHtmlStylePropertyString("TYPE", "HIDDEN"));
            
            // add value property
            String value = form.getValue(field);
            // A null value drops the VALUE attribute, for example field "id" with no value gives
            // an INPUT carrying only NAME and TYPE.
            if ( value != null ) {
               sBuffer.append(' ');
               sBuffer.append(RendererFactory.createHtmlStylePropertyString("VALUE", value));
            }

            // close INPUT tag
            sBuffer.append('>');
         }

         // Add HFormComponent JS
         sBuffer.append("</FORM>");
         // The script variable comes after the closing FORM tag, so the form element already
         // exists when that script runs.
         sBuffer.append(RendererFactory.createHtmlJScriptVariable(form, HFORM_JSCRIPT_FUNCTION));

         if (form.isPageContextRendering()) {
            out.println(sBuffer.toString());
            return null;
         }
         return sBuffer.toString();
      } catch (IOException e) {
         // IOException from the writer is rethrown as RendererException carrying only its toString
         // text.
         throw new RendererException(e.toString());
      }
   }
}

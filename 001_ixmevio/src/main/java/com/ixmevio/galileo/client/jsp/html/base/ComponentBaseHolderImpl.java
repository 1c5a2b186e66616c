/*
 * Acts as a JSP body tag that forwards its page attributes to a ComponentBase held in a field. The
 * component must be supplied through setComponentBase before any attribute setter or doStartTag
 * runs, because each of these goes through getComponentBase, which throws IllegalStateException
 * while the field is null. Setters reject null or empty strings before passing them on, and
 * getters read straight from the component. doStartTag publishes a variable listing for the
 * servlet context to RendererFactory, requires a non-empty id and asks the container to buffer the
 * tag body.
 */
package com.ixmevio.galileo.client.jsp.html.base;

import com.ixmevio.framework.galileo.components.base.ComponentBase;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.base.PC;
import com.ixmevio.framework.galileo.support.components.ListException;
import com.ixmevio.framework.galileo.support.components.ListVariables;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagSupport;

public class ComponentBaseHolderImpl  extends BodyTagSupport implements ComponentBaseHolder {
//-----------Object  Values-------------------------------------------------------------------------------------------- 
    protected ComponentBase fComponentBase = null;    
//----------------Object state manipulation methods-------------------------------------------------------------------    
    public void setComponentBase(ComponentBase aComponentBase) {
        if (aComponentBase == null) {
            throw new IllegalStateException("Component base support: ComponentBase must be not null.");
        }//end if        
        fComponentBase = aComponentBase;
    }//end setComponentBase

    public ComponentBase getComponentBase() {
        if (fComponentBase == null) {
            throw new IllegalStateException("Component base support: ComponentBase must be not null.");
        }//end if
        return  fComponentBase;
    }//end getComponentBase

    /**
     * Validation comes first, so a null or empty id throws IllegalArgumentException and leaves the
     * component's previous id unchanged.
     */
    public void setId(String aId) {
        validateValue(aId, "ID");
        getComponentBase().setId(aId);
    }//end setId

    public String getId() {
        return getComponentBase().getId();
    }//end getId

    public void setName(String aName) {
        validateValue(aName, "Name");
        getComponentBase().setName(aName);
    }//end setName

    public String getName() {
        return getComponentBase().getName();
    }//end getName

    public void setStyle(String aStyle) {
        validateValue(aStyle, "Style");
        getComponentBase().setStyle(aStyle);
    }//end setStyle

    public String getStyle() {
        return getComponentBase().getStyle();
    }//end getStyle

    public void setStyleClass(String aStyleClass) {
        validateValue(aStyleClass, "Style class");
        getComponentBase().setStyleClass(aStyleClass);
    }//end setStyleClass

    public String getStyleClass() {
        return getComponentBase().getStyleClass();
    }//end getStyleClass

    /**
     * Maps the tag's resourceGroup attribute onto the component's resourcesGroup property.
     */
    public String getResourceGroup() {
        return getComponentBase().getResourcesGroup();
    }//end getResourceGroup

    public void setResourceGroup(String aResourceGroup) {
        validateValue(aResourceGroup, "Resource group");
        getComponentBase().setResourcesGroup(aResourceGroup);
    }//end setResourceGroup

    public int doStartTag() throws JspException {
        PC context = new PC(this.pageContext.getServletContext());
        try {//hands the variable listing of this servlet context to the renderers
            // The listing is rebuilt on every doStartTag call, before the id check, so it is
            // refreshed even when the tag then fails validation.
            RendererFactory.setVariableListing(ListVariables.performListing(context));
        }
        catch(ListException e) {
            // A ListException is rethrown as an unchecked exception, with no message and without
            // the original exception attached.
            throw new IllegalStateException();
        }
        // This repeats the setId check so that a tag whose id attribute was never set fails here,
        // before its body is processed.
        validateValue(getId(), "ID");
        // EVAL_BODY_BUFFERED makes the container collect the tag body into a BodyContent buffer
        // instead of writing it straight to the output.
        return EVAL_BODY_BUFFERED;
    }//end doStartTag


    protected static void validateValue(String aValue, String aName) {
        // Only null and the empty string fail; a value made of spaces, such as " ", passes.
        if ((aValue == null) || (aValue.length() == 0)) {
            throw new IllegalArgumentException("Component: " + aName + " value is null.");
        }//end if
    }//end validateValue(String aValue, String aName)

    protected static void validateValue(int aValue, String aName) {
        // Only values below zero are rejected: -1 throws, while 0 is accepted.
        if (aValue < 0) {
            throw new IllegalArgumentException("Component: " + aName + " value is negative.");
        }//end if
    }//end validateValue(int aValue, String aName)
}//end ComponentBaseHolderImpl

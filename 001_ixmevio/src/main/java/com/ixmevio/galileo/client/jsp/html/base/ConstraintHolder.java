/*
 * Tag handler that attaches a fixed Constraint to the component base of its enclosing tag. The
 * ancestor type is looked up by name once, when the class is initialized. doStartTag then finds
 * the nearest such ancestor and sets the constraint on it.
 */
package com.ixmevio.galileo.client.jsp.html.base;

import com.ixmevio.framework.galileo.components.base.Constraint;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class ConstraintHolder extends TagSupport {

    protected Constraint fConstraint;
    public static final Class ANCESTOR_COMPONENTBASE_SUPPORT_CLASS;
    static Class componentBaseClass;

    static  {
        // Resolves ComponentBaseHolder reflectively; if that class cannot be loaded, class
        // initialization fails with NoClassDefFoundError.
        Class clazz = ConstraintHolder.componentBaseClass;
        if(clazz == null) {
            try {
                clazz = ConstraintHolder.componentBaseClass = Class.forName("com.ixmevio.galileo.client.jsp.html.base.ComponentBaseHolder");
            } catch(ClassNotFoundException classnotfoundexception) {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
        }
        ANCESTOR_COMPONENTBASE_SUPPORT_CLASS = clazz;
    }

    public ConstraintHolder(Constraint aConstraint) {
        if(aConstraint == null)
            throw new IllegalArgumentException("ConstraintSupport: Constraint can't be null.");
        fConstraint = aConstraint;
    }

    public Constraint getConstraint() {
        return fConstraint;
    }

    public int doStartTag()
            throws JspException {
        ComponentBaseHolder componentBaseTag = (ComponentBaseHolder)TagSupport.findAncestorWithClass(this, ANCESTOR_COMPONENTBASE_SUPPORT_CLASS);
        // Without an enclosing ComponentBaseHolder tag, the page fails with JspException.
        // Returning SKIP_BODY means any body of this tag is never evaluated.
        if(componentBaseTag == null)
            throw new JspException("ConstraintSupport: Can't find ancestor COMPONENT or FRAME tag.");
        componentBaseTag.getComponentBase().setConstraint(getConstraint());
        return SKIP_BODY;
    }
}

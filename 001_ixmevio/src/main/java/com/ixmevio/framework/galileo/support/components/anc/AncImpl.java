/*
 * Anchor component that keeps its link attributes as plain string fields, installs an
 * AnchorComponentRenderer when constructed and reports its type name as ANCHOR_COMPONENT. Only two
 * setters do more than assign: setHref passes the value to ComponentBaseImpl.validateValue before
 * storing it, and setTarget(int) range-checks its code and converts it through TagFactory.
 */
package com.ixmevio.framework.galileo.support.components.anc;

import com.ixmevio.framework.galileo.components.base.ComponentBaseImpl;
import com.ixmevio.framework.galileo.components.base.ComponentImpl;
import com.ixmevio.framework.galileo.renderers.html.anc.AnchorComponentRenderer;
import com.ixmevio.galileo.client.jsp.html.base.TagFactory;

public class AncImpl
       extends
             ComponentImpl
       implements
            Anc
{
    protected String         fRev                = null;
    protected String         fRel                = null;
    protected String         fHref               = null;
    protected String         fText               = null;
    protected String         fTarget             = null;

    public  AncImpl()
    {
        super();
        // Installing the renderer in the constructor gives every anchor one before any property is
        // set.
        setRenderer(new AnchorComponentRenderer());
    }
    public String    getComponentTypeName()
    {
         return "ANCHOR_COMPONENT";
    }
    public void             setRel(final String aRel)
    {
        fRel = aRel;

    }
    public String           getRel()
    {
        return fRel;

    }
    public void             setRev(final String aRev)
    {
        fRev = aRev;
    }
    public String           getRev()
    {
        return fRev;
    }

    public void             setHref(final String aHref)
    {
        ComponentBaseImpl.validateValue(aHref,"Reference");
        fHref = aHref;
    }
    public String           getHref()
    {
        return fHref;
    }
    public void             setText(final String aText)
    {
        fText = aText;
    }
    public String           getText()
    {
        return fText;
    }
    public void             setTarget(final String atarget)
    {
        fTarget = atarget;
    }
    public void             setTarget(final int atarget)
    {
        // Codes outside 1 to 4 throw before the field is touched, so setTarget(5), for example,
        // leaves the previous target in place; the String overload stores any value without
        // checks.
        if(atarget < 1 || atarget > 4)
           throw new IllegalArgumentException("Anchor: Invalid value of Target.");
        fTarget= TagFactory.getTargetValue(atarget);
    }
    public String           getTarget()
    {
        return fTarget;
    }

}

/*
 * Contract for anchor components: string properties for rel, rev, href, link text and target, plus
 * an int overload of setTarget. The four constants are the standard HTML reserved target names.
 * AncImpl's int overload accepts codes 1 to 4 and converts them to a target string through
 * TagFactory.
 */
package com.ixmevio.framework.galileo.support.components.anc;

import com.ixmevio.framework.galileo.components.base.Component;

public interface Anc
       extends
             Component
{
    public static final String TARGET_WINDOW_PARENT_NAME               = "_parent";
    public static final String TARGET_WINDOW_BLANK_NAME                = "_blank";
    public static final String TARGET_WINDOW_TOP_NAME                  = "_top";
    public static final String TARGET_WINDOW_SELF_NAME                 = "_self";

    public void             setRel(final String aRel);
    public String           getRel();
    public void             setRev(final String aRev);
    public String           getRev();
    public void             setHref(final String aHref);
    public String           getHref();
    public void             setText(final String aText);
    public String           getText();
    public void             setTarget(final String aTarget);
    public void             setTarget(final int atarget);                // convenience method
    public String           getTarget();



}

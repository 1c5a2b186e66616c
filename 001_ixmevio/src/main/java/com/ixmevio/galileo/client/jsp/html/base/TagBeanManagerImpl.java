/*
 * Body tag base that stores, finds and removes one named bean in a JSP scope through PageContext.
 * The bean name, scope code and overwrite flag are set from string attributes and cleared by
 * release. loadBean, saveBean and removeBean read these fields when called, so the name must be
 * set before they run. saveBean can keep an existing bean instead of replacing it, and records
 * that choice in a return code that subclasses read through getReturnCode and that doEndTag
 * resets.
 */
package com.ixmevio.galileo.client.jsp.html.base;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class TagBeanManagerImpl extends BodyTagSupport implements TagBeanManager {

    /**
     * -1 means the flag was not given. isOverwriteExistentValue is true only for code 1, so an
     * unset flag or any other code keeps an existing bean.
     */
    protected int fOverwriteExistent = -1;
    protected String fBeanName = null;
    /**
     * -1 means no scope was given. loadBean then uses findAttribute, which searches page, request,
     * session and application scope in turn; removeBean removes the name from all scopes; and
     * saveBean stores the bean in page scope.
     */
    protected int fScope = -1;

    public void setOverwriteExistent(String aOverwriteExistent)
    {
        validateValue(aOverwriteExistent, "Overwrite existent");
        fOverwriteExistent = TagFactory.getBooleanCode(aOverwriteExistent);
    }

    public String getOverwriteExistent()
    {
        return TagFactory.getBooleanValue(fOverwriteExistent);
    }

    protected boolean isOverwriteExistentValue()
    {
        if(fOverwriteExistent == 1)
            return true;
        else
            return false;
    }

    public void setBeanName(String aBeanName)
    {
        validateValue(aBeanName, "Bean name");
        fBeanName = aBeanName;
    }

    public String getBeanName()
    {
        return fBeanName;
    }

    public void setScope(String aScope)
    {
        validateValue(aScope, "Scope");
        int code = TagFactory.getScopeCode(aScope);
        // Negative codes from TagFactory are rejected, so a successful setScope never leaves
        // fScope at -1.
        if(code < 0)
            throw new IllegalArgumentException("Bean support: Scope value is incorrect.");
        fScope = code;
    }

    public String getScope()
    {
        return TagFactory.getScopeValue(fScope);
    }

    public int getScopeIntValue()
    {
        return fScope;
    }


    public Object loadBean()
    {
        Object bean = null;
        if(fScope == -1)
            bean = pageContext.findAttribute(fBeanName);
        else
            bean = pageContext.getAttribute(fBeanName, fScope);
        return bean;
    }

    public void removeBean()
    {
        if(fScope == -1)
            pageContext.removeAttribute(fBeanName);
        else
            pageContext.removeAttribute(fBeanName, fScope);

    }

    /**
     * Starts as EVAL_BODY_AGAIN. saveBean switches it to SKIP_BODY when it keeps an existing bean,
     * and doEndTag sets it back for the next use of the handler. release() does not reset it.
     */
    private int fReturnCode = EVAL_BODY_AGAIN;

    public Object saveBean(Object aBean, boolean aOverwriteExistent)
    {
        if(aBean == null)
            throw new IllegalArgumentException("Bean support: bean is null.");
        // Example: with overwrite false and an object already stored under the name, that object
        // is returned, nothing is written, and the return code becomes SKIP_BODY. With overwrite
        // true, or when nothing is stored, aBean is written and returned.
        Object result = loadBean();
        if(!aOverwriteExistent && result != null) {
            fReturnCode = SKIP_BODY;
            return result;
        }
        if(fScope == -1)
            pageContext.setAttribute(fBeanName, aBean);
        else
            pageContext.setAttribute(fBeanName, aBean, fScope);
        return aBean;
    }

    protected int getReturnCode() {
        return fReturnCode;
    }

    /**
     * BodyTagSupport's doEndTag returns EVAL_PAGE, so the page continues after this tag.
     */
    public int doEndTag() throws JspException {
        fReturnCode = EVAL_BODY_AGAIN;
        return super.doEndTag();
    }

    public Object saveBean(Object aBean)
    {
        return saveBean(aBean, isOverwriteExistentValue());
    }

    protected void validateBeanAttribute(String aTagName) {
        // Setting a scope or an overwrite flag without a beanName is an error. Because
        // getOverwriteExistent is compared with null, this part depends on what
        // TagFactory.getBooleanValue returns for the unset code -1.
        if( (getBeanName() == null) && ( (getScopeIntValue() != -1) || (getOverwriteExistent() != null) ) )
            throw new IllegalStateException(aTagName + ": Must specify 'beanName'.");
    }

    protected void validateBeanName(String aTagName, String aAncestorName) {
        if(getBeanName() == null)
            throw new IllegalStateException(aTagName + ": Must specify 'beanName' or uses ancestor tag '" + aAncestorName + "'.");
    }

    /**
     * Only null is rejected here, and the tag name prefixes the message.
     */
    protected static void validateValue(String aTagName, Object aValue, String aName) {
        if(aValue == null)
            throw new IllegalArgumentException(aTagName + ": " + aName + " can't be null.");
    }

    protected static void validateVariableName(String aVariable) {
        // The private two-argument validateValue rejects null and empty strings, so chars[0]
        // exists below. For example, "_a1" passes, "1a" fails on its first character, and "a-b"
        // fails on the hyphen.
        validateValue(aVariable, "Variable name");
        boolean result = false;
        char[] chars = aVariable.toCharArray();
        if(Character.isJavaIdentifierStart(chars[0])) {
            result = true;
            for(int i=1; i < chars.length; i++) {
                if(!Character.isJavaIdentifierPart(chars[i])) {
                    result = false;
                    break;
                }
            }
        }
        if(!result)
            throw new IllegalArgumentException("BeanSupport: Variable name has wrong syntax.");
    }

    public void release() {
        // Restores the three bean fields to their unset values so the handler can be reused.
        fBeanName = null;
        fOverwriteExistent = -1;
        fScope = -1;
    }

    /**
     * Rejects empty strings as well, though the message says null.
     */
    private static void validateValue(String aValue, String aName) {
        if(aValue == null || aValue.length() == 0)
            throw new IllegalArgumentException("Bean support: " + aName + " value is null.");
    }
}

/*
 * Contract for tags that keep a named bean in a JSP scope: the name, scope and overwrite flag are
 * set as strings, and the bean can be loaded, saved and removed.
 */
package com.ixmevio.galileo.client.jsp.html.base;

public interface TagBeanManager {

    /**
     * Marks an unset scope; TagBeanManagerImpl holds -1 in that case and then uses the PageContext
     * calls that take no scope.
     */
    static final int SCOPE_NOT_GIVEN = -1;

    public void setBeanName(String beanName);
    public String getBeanName();
    public void setScope(String scope);
    public String getScope();
    public int getScopeIntValue();
    public Object loadBean();
    public Object saveBean(Object bean);
    public void removeBean();
    public void setOverwriteExistent(String overwriteExistent);
    public String getOverwriteExistent();

}

/*
 * Sets a menu's current selection through a BaseTreeSelectionModel. Used standalone, with no
 * enclosing MenuSupportTag, it requires beanName, builds a new model holding the given selection
 * and saves it as a bean. Inside a menu tag it either loads the named bean and installs it on the
 * menu component, or applies the selection to the component's existing model and sets that model
 * again. The body is always skipped.
 */
package com.ixmevio.galileo.client.jsp.html.menu;

import com.ixmevio.framework.galileo.components.treemodel.BaseTreeSelectionModel;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeSelectionModelImpl;
import com.ixmevio.galileo.client.jsp.html.base.TagBeanManagerImpl;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class MenuSelectionModelTag extends TagBeanManagerImpl
{

    private BaseTreeSelectionModel fMenuBarSelectionModel = null;
    private MenuSupportTag fMenuBarSupportTag = null;
    private String fCurrentSelection = null;

    /**
     * Shared cache of the MenuSupportTag Class for all instances; a failed lookup becomes
     * NoClassDefFoundError.
     */
    private static Class cachedClass;

    public void setSelection(String aSelection)
    {
        this.fCurrentSelection = aSelection;
    }

    public BaseTreeSelectionModel getSelectionModel()
    {
       return this.fMenuBarSelectionModel;
    }

    public void setSelectionModel(BaseTreeSelectionModel aMenuBarSelectionModel)
    {
        this.fMenuBarSelectionModel = aMenuBarSelectionModel;
    }

    public int doStartTag() throws JspException
    {
        getScopeIntValue();
        Object bean = null;

        Class clazz = cachedClass;
        if (clazz == null) {
           try {
               clazz = Class.forName("com.ixmevio.galileo.client.jsp.html.menu.MenuSupportTag");
           } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
           }
           cachedClass = clazz;
        }
        this.fMenuBarSupportTag = (MenuSupportTag)TagSupport.findAncestorWithClass(this, clazz);


        if((fMenuBarSupportTag) == null) // if This Tag used as indepedent
        {
            // Without beanName the new model would be reachable from nowhere, since saving it as a
            // bean is the only thing this path does with it.
            if (getBeanName() ==null)
              throw new JspException(" 'beanName' parameter is mandatory in separate SelectionModel Tag ");

                // Set default Selection
            this.setSelectionModel(new BaseTreeSelectionModelImpl());
                // Set current selection
            this.fMenuBarSelectionModel.setCurrentSelection(this.fCurrentSelection);
            saveBean(this.fMenuBarSelectionModel); // add bean to scope
        }
        else
        {   // Load BaseTreeSelectionModelImpl   bean and set it
            if(getBeanName() != null)
            {
               bean = loadBean();
               // Only a BaseTreeSelectionModelImpl is accepted. On this path the tag's selection
               // attribute is not applied, so the bean keeps whatever selection it already holds.
               if( (bean != null) && (bean instanceof BaseTreeSelectionModelImpl))
               {
                    this.setSelectionModel((BaseTreeSelectionModelImpl)bean);
                    fMenuBarSupportTag.getMenuBarComponent().setSelectionModel(this.fMenuBarSelectionModel);
               }
               else
                    throw new JspException(bean == null ? "MenuBarSelectionModel bean not found." :
                                 "Illegal SelectionModel type :" + bean.getClass().getName());
            }
            else
            {   // If no bean - set default current selection
                // Adopts the component's model, sets the selection on it and installs it again;
                // with no selection attribute, null is passed as the current selection.
                this.setSelectionModel(fMenuBarSupportTag.getMenuBarComponent().getSelectionModel());
                this.fMenuBarSelectionModel.setCurrentSelection(this.fCurrentSelection);
                this.fMenuBarSupportTag.getMenuBarComponent().setSelectionModel(fMenuBarSelectionModel);
            }
         }
        return SKIP_BODY;
     }

}

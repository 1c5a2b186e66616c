package com.ixmevio.galileo.client.jsp.html.menu;

import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModelImpl;
import com.ixmevio.galileo.client.jsp.html.base.TagBeanManagerImpl;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Supplies a tree data model to an enclosing MenuSupportTag. Standing alone, it builds a model
 * from nested items and stores it under beanName.
 */
public class MenuDataModelTag extends TagBeanManagerImpl
{
    private BaseTreeDataModel fMenuBarDataModel = null;
    private MenuSupportTag fMenuBarSupportTag = null;

    private static Class cachedClass;

    public BaseTreeDataModel getDataModel()
    {
       return fMenuBarDataModel;
    }

    public void setDataModel(BaseTreeDataModel aMenuBarDataModel)
    {
        this.fMenuBarDataModel = aMenuBarDataModel;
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
        fMenuBarSupportTag = (MenuSupportTag)TagSupport.findAncestorWithClass(this, clazz);


        if (fMenuBarSupportTag == null) // in case if this Tag used as indepedent
        {
             // Standalone use needs beanName, because the built model is reachable only through
             // the stored bean.
             if(getBeanName() == null)
             {
                throw new JspException(" 'beanName' parameter is mandatory in separate DataModel Tag ");
             }
             else
             {    // Create BaseTreeDataModelImpl bean and get child Items into it
                 // New empty model; nested item tags add to it, and doEndTag saves it.
                 this.setDataModel(new BaseTreeDataModelImpl());
                 return 2;
             }
        }
        else
        {   // Load BaseTreeDataModelImpl bean and set it
            if (getBeanName() != null)
            {
                // Within a menu, a named bean replaces the menu's model. The body is skipped, so
                // nested items are never added to it.
                bean = loadBean();

                if( (bean != null) && (bean instanceof BaseTreeDataModelImpl))
                {
                     this.setDataModel((BaseTreeDataModelImpl)bean);
                     fMenuBarSupportTag.getMenuBarComponent().setDataModel(this.getDataModel());
                }
                else
                     throw new JspException(bean == null ? "DataModel bean not found." :
                                 "Illegal DataModel type :" + bean.getClass().getName());
                return SKIP_BODY;
            }
            else
            {   // Assign Ancestor Tag dataModel to this Tag dataModel field
                // Without beanName, nested items are added straight into the menu's own model.
                this.setDataModel(fMenuBarSupportTag.getMenuBarComponent().getDataModel());
                return 2;
            }
        }

     }

    public int doEndTag() throws JspException
    {
         // The standalone model is saved only here, after nested items have filled it.
         if (fMenuBarSupportTag == null)
         {  // in case if this Tag used as indepedent
            if (getBeanName() != null)
            {
                saveBean(this.getDataModel());  // add bean to scope
            }
         }
         else
         {   if (getBeanName() == null)
             {  // Reset dataModel value inside Ancestor Tag's menu Component
                 // Reassigns the same model that doStartTag read, so the menu keeps pointing at
                 // it.
                 fMenuBarSupportTag.getMenuBarComponent().setDataModel(this.getDataModel());
             }
             // if getBeanName(!= null)  - all changes done already and kept in the bean itself
         }
        return EVAL_PAGE;
    }
}

/*
 * Binds a button Model to the page. It saves its own model as a named bean, loads a named bean
 * into an enclosing ButtonTag's button, or borrows that button's model. It then pushes its pressed
 * flag into whichever model it chose.
 */
package com.ixmevio.galileo.client.jsp.html.button;

import com.ixmevio.framework.galileo.support.components.button.model.Model;
import com.ixmevio.galileo.client.jsp.html.base.TagBeanManager;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class ButtonModelTag extends ButtonModelSupportedImpl implements TagBeanManager
{
   public int doStartTag() throws JspException
   {
       String beanName = getBeanName();
       int    scope    = getScopeIntValue ();
       
       // -1 means no scope was given
       if (beanName == null && (scope != -1 || getOverwriteExistent() != null))
       {
           throw new JspException ("Must specify 'beanName'.");
       }
       // The ButtonTag class is looked up once and cached in the static field; if the lookup
       // fails, it is rethrown as NoClassDefFoundError.
       Class tagClass = buttonTagClass;
       if(tagClass==null) {
         try {
           tagClass=Class.forName("com.ixmevio.galileo.client.jsp.html.button.ButtonTag");
         }catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
         buttonTagClass=tagClass;          
       }       
       ButtonTag parentTag = (ButtonTag)TagSupport.findAncestorWithClass(this, tagClass);
       if (parentTag == null)
       {
           //no parent this component will be created as a parent
           if (beanName == null)
           {
               throw new JspException("Must specify 'beanName' or uses ancestor tag 'ButtonTag'.");
           }
           //save newly created bean
           Object bean = null;
           // With no enclosing button, the default model from getButtonModel is stored under
           // beanName, and the object saveBean returns becomes this tag's model.
           bean=  saveBean(getButtonModel());
           if (bean == null || !(bean instanceof Model))
           {
               throw new JspException("Illegal bean type.");
           }
           setButtonModel((Model)bean);
       }
       else
       {
           if (beanName != null)
           {
               Object bean = loadBean ();
               if (bean == null || !(bean instanceof Model))
               {
                   throw new JspException(bean == null ? "Bean not found." : "Illegal bean type.");
               }
               // A loaded bean replaces both this tag's model and the enclosing button's model, so
               // the button shares the stored instance.
               setButtonModel((Model)bean);
               ((ButtonTag)parentTag).getButtonComponent().setButtonModel(getButtonModel());
           }
           else
           {
               setButtonModel (((ButtonTag)parentTag).getButtonComponent().getButtonModel());
           }
       }

       // This runs after every branch, so the pressed attribute always overrides the state held in
       // a saved, loaded or borrowed model.
       getButtonModel().setPressed(getPressedBoolean());
       return 2;
   }
   private static Class buttonTagClass;
   

}

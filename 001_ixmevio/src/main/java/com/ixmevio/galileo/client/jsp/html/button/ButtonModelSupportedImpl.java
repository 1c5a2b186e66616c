package com.ixmevio.galileo.client.jsp.html.button;

import com.ixmevio.framework.galileo.support.components.button.model.Model;
import com.ixmevio.framework.galileo.support.components.button.model.ModelImpl;
import com.ixmevio.galileo.client.jsp.html.base.TagBeanManagerImpl;

import javax.servlet.jsp.JspException;

public class ButtonModelSupportedImpl extends TagBeanManagerImpl implements ButtonModelSupported
{
   protected boolean fPressed = false;
   protected Model fButtonModel = null;

   public String getPressed ()
   {
      return String.valueOf(fPressed);
   }

   public boolean getPressedBoolean ()
   {
      return fPressed;
   }

   public void setPressed (String aPressed)
   {
      // Only "true" in any case gives true. Null or any other text gives false.
      fPressed = new Boolean(aPressed).booleanValue();
   }

   public Model getButtonModel ()
   {
      // A default model is created on first access and kept until setButtonModel replaces it or doEndTag drops it.
      if (fButtonModel == null)
      {
         fButtonModel = new ModelImpl();
      }
      return fButtonModel;
   }


    public void setButtonModel (Model aButtonModel)
   {
      if (aButtonModel == null)
      {
         throw new IllegalArgumentException ("ButtonModel: button model can't be null.");
      }
      fButtonModel = aButtonModel;
   }

   public int doEndTag () throws JspException
   {
      // The model of this use is dropped, so a reused tag instance starts with a new one.
      fButtonModel = null;
      return super.doEndTag();
   }

   public void release ()
   {
      super.release();
      // Only the pressed flag is reset here; doEndTag has already dropped the model.
      fPressed = false;
   }

}

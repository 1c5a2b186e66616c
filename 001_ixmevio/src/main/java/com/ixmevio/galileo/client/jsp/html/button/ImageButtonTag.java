/*
 * Button tag that wraps an Image component and adds alt text, image source and highlight source
 * attributes. Each setter validates its text before forwarding it.
 */
package com.ixmevio.galileo.client.jsp.html.button;

import com.ixmevio.framework.galileo.support.components.button.Image;
import com.ixmevio.galileo.client.jsp.html.base.ComponentBaseHolderImpl;

public class ImageButtonTag extends ButtonTag
{
    public ImageButtonTag()
    {
        super(new com.ixmevio.framework.galileo.support.components.button.Image());
    }

   /**
    * The cast to Image holds for the component set by the constructor, which always passes a new
    * Image.
    */
   public void setAltText(String aAltText)
   {
      ComponentBaseHolderImpl.validateValue(aAltText, "Alt text");
      ((Image) getButtonComponent()).setAltText(aAltText);
   }

   public String getAltText()
   {
      return ((Image) getButtonComponent()).getAltText();
   }

   public void setImageSrc(String aImageSrc)
   {
      ComponentBaseHolderImpl.validateValue(aImageSrc, "Image src");
      ((Image) getButtonComponent()).setImageSrc(aImageSrc);
   }

   public String getImageSrc()
   {
      return ((Image) getButtonComponent()).getImageSrc();
   }

   /**
    * As with the other setters, validateValue runs before the component changes, so a rejected
    * value leaves the previous source in place.
    */
   public void setHightLightSrc(String aHightLightSrc)
   {
      ComponentBaseHolderImpl.validateValue(aHightLightSrc, "HightLight image src");
      ((Image) getButtonComponent()).setHightLightSrc(aHightLightSrc);
   }

   public String getHightLightSrc()
   {
      return ((Image) getButtonComponent()).getHightLightSrc();
   }
}

/*
 * Button tag whose no-argument constructor wraps a new CommonButton component.
 */
package com.ixmevio.galileo.client.jsp.html.button;

import com.ixmevio.framework.galileo.support.components.button.CommonButton;

public class CommonButtonTag extends ButtonTag
{
   public CommonButtonTag()
   {
      super(new CommonButton());
   }
}

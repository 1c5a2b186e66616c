/*
 * Image button that adds alt text, an image source and a highlight source to ButtonImpl's fields,
 * each stored as a plain unchecked string. Its type code is BUTTON_IMAGE, so ButtonImpl.isRequired
 * returns false for it. As a result, hasRequiredValue returns true whatever the pressed model
 * holds.
 */
package com.ixmevio.framework.galileo.support.components.button;

/*
    - ---class Image
*/
public class Image
       extends            ButtonImpl
{


    private String        fAltText           = null;
    private String        fImageSrc          = null;
    private String        fHightLightSrc     = null;


    public void                      setAltText(final String aAltText)
    {
        this.fAltText = aAltText;
    }
    public String                    getAltText()
    {
        return this.fAltText;
    }
    public void                      setImageSrc(final String aImagSrc)
    {
        this.fImageSrc = aImagSrc;
    }
    public String                    getImageSrc()
    {
        return this.fImageSrc;
    }
    public void                      setHightLightSrc(final String aHightLightSrc)
    {
        this.fHightLightSrc = aHightLightSrc;
    }
    public String                    getHightLightSrc()
    {
        return this.fHightLightSrc;
    }
    public int getType() {

          return BUTTON_IMAGE;
        }

}

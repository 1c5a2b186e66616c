package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.InterfaceManager;
import com.ixmevio.framework.galileo.components.table.InterfaceManagerImpl;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.renderers.html.table.RendererUtils;
import com.ixmevio.galileo.client.jsp.html.base.ColorFactory;
import com.ixmevio.galileo.client.jsp.html.base.TagBeanManagerImpl;

import java.util.Arrays;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/**
* Table user interface manager tag handler.
*/
public class InterfaceManagerTag extends
    TagBeanManagerImpl implements InterfaceManagerSupported
{
    //----------------------------------------------------------------------
    private static final Class ANCESTOR_CLASS = TableSupported.class;

    //----------------------------------------------------------------------
    private InterfaceManager fInterfaceManager = null;

    //----------------------------------------------------------------------
    // Name of runtime variable the interface manager is to be exported to.
    private String  fVariable = null;

    //----------------------------------------------------------------------
    // Default cell row.
    private static final int DEFAULT_ROW  = 0;

    // Default cell column.
    private static final int DEFAULT_COLUMN  = 0;

    //----------------------------------------------------------------------
    /**
    * Returns the table user interface manager.
    *
    * @return Table user interface manager.
    */
    public InterfaceManager getInterfaceManager ()
    {
        // The manager is created lazily. Every attribute setter and getter called before
        // doStartTag therefore works on a default InterfaceManagerImpl owned by this tag, and
        // doStartTag may later replace that manager.
        if (fInterfaceManager == null)
            fInterfaceManager = new InterfaceManagerImpl ();
        return fInterfaceManager;
    }

    /**
    * Sets client specific table user interface manager.
    *
    * @see InterfaceManager
    * @param aInterfaceManager Table user interface manager.
    */
    public void setInterfaceManager (InterfaceManager aInterfaceManager)
    {
        // This uses the base class's three-argument check, not the two-argument string check at
        // the bottom of this class.
        TagBeanManagerImpl.validateValue ("InterfaceManager", aInterfaceManager, "InterfaceManager");
        fInterfaceManager = aInterfaceManager;
    }

    /**
    * Sets interface locale.
    * The value holds the language, country and variant separated by 
    * spaces or commas.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>Locale string.
    * </p></table>
    *
    * @param aLocale Locale.
    */
    public void setLocale (String aLocale)
    {
        // The locale string must be non-empty and is split on spaces and commas. The first token,
        // the language, must be present. For example, "fr, ca" gives language "fr", country "CA"
        // and an empty variant.
        validateValue (aLocale, "Locale");
        
        StringTokenizer st = new StringTokenizer (aLocale, " ,");
        
        // The slots hold language, country and variant, in that order. Unfilled slots stay null
        // and become empty strings when the locale is built.
        String [] values = new String [3];
        Arrays.fill (values, null);
        
        int ind = 0;
        
        // Only the first three tokens are read and later ones are ignored, so "en us win extra"
        // keeps the variant "win".
        while (st.hasMoreTokens () && (ind < values.length))
        {
            values [ind++] = st.nextToken ();
        }

        // Create locale        
        Locale locale = new Locale (
            values [0].toLowerCase (), 
            (values [1] == null) ? "" : values [1].toUpperCase (),
            (values [2] == null) ? "" : values [2]);
            
        getInterfaceManager ().setLocale (locale);
    }

    /**
    * Returns interface locale.
    *
    * @see #setLocale
    * @return Locale.
    */
    public String getLocale ()
    {
        // Locale.toString joins the parts with underscores. A locale set from "fr ca" therefore
        // reads back as "fr_CA", not in the space or comma form the setter takes.
        return getInterfaceManager ().getLocale ().toString ();
    }

    /**
    * Sets default header background color.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>String representing the color value in the HTML 
    * image format.
    * </p></table>
    *
    * @param aHeaderDefaultBackground Default header background color.
    */
    public void setHeaderDefaultBackground (String aHeaderDefaultBackground)
    {
        // Every color setter follows the same order: reject null or empty text, convert the HTML
        // color text to an int with ColorFactory, then store the int. The manager holds only the
        // int.
        validateValue (
            aHeaderDefaultBackground, "Header default background");
        // Conversion comes before the manager is touched, so the stored value changes only after a
        // conversion has returned.
        int color = ColorFactory.convertColorFromHtmlToInt (
            aHeaderDefaultBackground);
        getInterfaceManager ().setHeaderDefaultBackground (color);
    }

    /**
    * Returns default header background color.
    *
    * @see #setHeaderDefaultBackground
    * @return String representing the color value in the HTML image format.
    */
    public String getHeaderDefaultBackground ()
    {
        // The getter rebuilds the HTML color text from the stored int rather than returning the
        // attribute text.
        int color = getInterfaceManager ().getHeaderDefaultBackground ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
    * Sets sorted header background color.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>String representing the color value in the HTML 
    * image format.
    * </p></table>
    *
    * @param aHeaderSortedBackground Sorted header background color.
    */
    public void setHeaderSortedBackground (String aHeaderSortedBackground)
    {
        // A null or empty value fails with "Header sorted background" in the message.
        validateValue (
            aHeaderSortedBackground, "Header sorted background");
        int color = 
            ColorFactory.convertColorFromHtmlToInt (aHeaderSortedBackground);
        getInterfaceManager ().setHeaderSortedBackground (color);
    }

    /**
    * Returns sorted header background color.
    *
    * @see #setHeaderSortedBackground
    * @return String representing the color value in the HTML image format.
    */
    public String getHeaderSortedBackground ()
    {
        // This is read back from the stored int through ColorFactory, as with the other colors.
        int color = getInterfaceManager ().getHeaderSortedBackground ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
    * Sets focused header background color.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>String representing the color value in the HTML 
    * image format.
    * </p></table>
    *
    * @param aHeaderFocusedBackground Focused header background color.
    */
    public void setHeaderFocusedBackground (String aHeaderFocusedBackground)
    {
        // A null or empty value fails with "Header focused background" in the message.
        validateValue (
            aHeaderFocusedBackground, "Header focused background");
        int color = ColorFactory.convertColorFromHtmlToInt (
            aHeaderFocusedBackground);
        getInterfaceManager ().setHeaderFocusedBackground (color);
    }

    /**
    * Returns focused header background color.
    *
    * @see #setHeaderFocusedBackground
    * @return String representing the color value in the HTML image format.
    */
    public String getHeaderFocusedBackground ()
    {
        int color = getInterfaceManager ().getHeaderFocusedBackground ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
    * Sets selected header background color.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>String representing the color value in the HTML 
    * image format.
    * </p></table>
    *
    * @param aHeaderSelectedBackground Selected header background color.
    */
    public void setHeaderSelectedBackground (String aHeaderSelectedBackground)
    {
        // A null or empty value fails with "Header selected background" in the message.
        validateValue (
            aHeaderSelectedBackground, "Header selected background");
        int color = ColorFactory.convertColorFromHtmlToInt (
            aHeaderSelectedBackground);
        getInterfaceManager ().setHeaderSelectedBackground (color);
    }

    /**
    * Returns selected header background color.
    *
    * @see #setHeaderSelectedBackground
    * @return String representing the color value in the HTML image format.
    */
    public String getHeaderSelectedBackground ()
    {
        int color = getInterfaceManager ().getHeaderSelectedBackground ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
    * Sets default header foreground color.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>String representing the color value in the HTML 
    * image format.
    * </p></table>
    *
    * @param aHeaderDefaultForeground Default header foreground color.
    */
    public void setHeaderDefaultForeground (String aHeaderDefaultForeground)
    {
        // Foreground colors use the same validate, convert, store order as the backgrounds.
        validateValue (
            aHeaderDefaultForeground, "Header default foreground");
        int color = ColorFactory.convertColorFromHtmlToInt (
            aHeaderDefaultForeground);
        getInterfaceManager ().setHeaderDefaultForeground (color);
    }

    /**
    * Returns default header foreground color.
    *
    * @see #setHeaderDefaultForeground
    * @return String representing the color value in the HTML image format.
    */
    public String getHeaderDefaultForeground ()
    {
        int color = getInterfaceManager ().getHeaderDefaultForeground ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
    * Sets sorted header foreground color.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>String representing the color value in the HTML 
    * image format.
    * </p></table>
    *
    * @param aHeaderSortedForeground Sorted header foreground color.
    */
    public void setHeaderSortedForeground (String aHeaderSortedForeground)
    {
        // A null or empty value fails with "Header sorted foreground" in the message.
        validateValue (aHeaderSortedForeground, "Header sorted foreground");
        int color = 
            ColorFactory.convertColorFromHtmlToInt (aHeaderSortedForeground);
        getInterfaceManager ().setHeaderSortedForeground (color);
    }

    /**
    * Returns sorted header foreground color.
    *
    * @see #setHeaderSortedForeground
    * @return String representing the color value in the HTML image format.
    */
    public String getHeaderSortedForeground ()
    {
        int color = getInterfaceManager ().getHeaderSortedForeground ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
    * Sets focused header foreground color.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>String representing the color value in the HTML 
    * image format.
    * </p></table>
    *
    * @param aHeaderFocusedForeground Focused header foreground color.
    */
    public void setHeaderFocusedForeground (String aHeaderFocusedForeground)
    {
        // A null or empty value fails with "Header focused foreground" in the message.
        validateValue (
            aHeaderFocusedForeground, "Header focused foreground");
        int color = ColorFactory.convertColorFromHtmlToInt (
            aHeaderFocusedForeground);
        getInterfaceManager ().setHeaderFocusedForeground (color);
    }

    /**
    * Returns focused header foreground color.
    *
    * @see #setHeaderFocusedForeground
    * @return String representing the color value in the HTML image format.
    */
    public String getHeaderFocusedForeground ()
    {
        int color = getInterfaceManager ().getHeaderFocusedForeground ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
    * Sets selected header foreground color.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>String representing the color value in the HTML 
    * image format.
    * </p></table>
    *
    * @param aHeaderSelectedForeground Selected header foreground color.
    */
    public void setHeaderSelectedForeground (String aHeaderSelectedForeground)
    {
        // A null or empty value fails with "Header selected foreground" in the message.
        validateValue (
            aHeaderSelectedForeground, "Header selected foreground");
        int color = ColorFactory.convertColorFromHtmlToInt (
            aHeaderSelectedForeground);
        getInterfaceManager ().setHeaderSelectedForeground (color);
    }

    /**
    * Returns selected header foreground color.
    *
    * @see #setHeaderSelectedForeground
    * @return String representing the color value in the HTML image format.
    */
    public String getHeaderSelectedForeground ()
    {
        int color = getInterfaceManager ().getHeaderSelectedForeground ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
    * Sets default cell background color.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>String representing the color value in the HTML 
    * image format.
    * </p></table>
    *
    * @param aCellDefaultBackground Default column background color.
    */
    public void setCellDefaultBackground (String aCellDefaultBackground)
    {
        // Cell colors follow the same validate, convert, store order as the header colors.
        validateValue (aCellDefaultBackground, "Cell default background");
        int color = 
            ColorFactory.convertColorFromHtmlToInt (aCellDefaultBackground);
        getInterfaceManager ().setCellDefaultBackground (color);
    }

    /**
    * Returns default background color.
    *
    * @see #setCellDefaultBackground
    * @return String representing the color value in the HTML image format.
    */
    public String getCellDefaultBackground ()
    {
        int color = getInterfaceManager ().getCellDefaultBackground ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
    * Sets alternative cell background color.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>String representing the color value in the HTML 
    * image format.
    * </p></table>
    *
    * @param aCellAltBackground Alternative column background color.
    */
    public void setCellAltBackground (String aCellAltBackground)
    {
        // A null or empty value fails with "Cell alternative background" in the message.
        validateValue (aCellAltBackground, "Cell alternative background");
        int color = 
            ColorFactory.convertColorFromHtmlToInt (aCellAltBackground);
        getInterfaceManager ().setCellAltBackground (color);
    }

    /**
    * Returns alternative background color.
    *
    * @see #setCellAltBackground
    * @return String representing the color value in the HTML image format.
    */
    public String getCellAltBackground ()
    {
        int color = getInterfaceManager ().getCellAltBackground ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
    * Sets cell background color when the cell is being edited.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>String representing the color value in the HTML 
    * image format.
    * </p></table>
    *
    * @param aCellEditedBackground Edited cell background color.
    */
    public void setCellEditedBackground (String aCellEditedBackground)
    {
        // A null or empty value fails with "Cell edited background" in the message.
        validateValue (
            aCellEditedBackground, "Cell edited background");
        int color = ColorFactory.convertColorFromHtmlToInt (
            aCellEditedBackground);
        getInterfaceManager ().setCellEditedBackground (color);
    }

    /**
    * Returns edited cell background color.
    *
    * @see #setCellEditedBackground
    * @return String representing the color value in the HTML image format.
    */
    public String getCellEditedBackground ()
    {
        int color = getInterfaceManager ().getCellEditedBackground ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }
    
    /**
    * Sets cell background color when the cell is focused.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>String representing the color value in the HTML 
    * image format.
    * </p></table>
    *
    * @param aCellFocusedBackground Focused cell background color.
    */
    public void setCellFocusedBackground (String aCellFocusedBackground)
    {
        // A null or empty value fails with "Cell focused background" in the message.
        validateValue (
            aCellFocusedBackground, "Cell focused background");
        int color = ColorFactory.convertColorFromHtmlToInt (
            aCellFocusedBackground);
        getInterfaceManager ().setCellFocusedBackground (color);
    }

    /**
    * Returns focused cell background color.
    *
    * @see #setCellFocusedBackground
    * @return String representing the color value in the HTML image format.
    */
    public String getCellFocusedBackground ()
    {
        int color = getInterfaceManager ().getCellFocusedBackground ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }
    
    /**
    * Sets cell background color when the cell is selected.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>String representing the color value in the HTML 
    * image format.
    * </p></table>
    *
    * @param aCellSelectedBackground Selected cell background color.
    */
    public void setCellSelectedBackground (String aCellSelectedBackground)
    {
        // A null or empty value fails with "Cell selected background" in the message.
        validateValue (
            aCellSelectedBackground, "Cell selected background");
        int color = ColorFactory.convertColorFromHtmlToInt (
            aCellSelectedBackground);
        getInterfaceManager ().setCellSelectedBackground (color);
    }

    /**
    * Returns selected cell background color.
    *
    * @see #setCellSelectedBackground
    * @return String representing the color value in the HTML image format.
    */
    public String getCellSelectedBackground ()
    {
        int color = getInterfaceManager ().getCellSelectedBackground ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }
    
    /**
    * Sets default cell foreground color.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>String representing the color value in the HTML 
    * image format.
    * </p></table>
    *
    * @param aCellDefaultForeground Default column foreground color.
    */
    public void setCellDefaultForeground (String aCellDefaultForeground)
    {
        // A null or empty value fails with "Cell default foreground" in the message.
        validateValue (aCellDefaultForeground, "Cell default foreground");
        int color = ColorFactory.convertColorFromHtmlToInt (
            aCellDefaultForeground);
        getInterfaceManager ().setCellDefaultForeground (color);
    }

    /**
    * Returns default foreground color.
    *
    * @see #setCellDefaultForeground
    * @return String representing the color value in the HTML image format.
    */
    public String getCellDefaultForeground ()
    {
        int color = getInterfaceManager ().getCellDefaultForeground ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
    * Sets alternative cell foreground color.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>String representing the color value in the HTML 
    * image format.
    * </p></table>
    *
    * @param aCellAltForeground Alternative column foreground color.
    */
    public void setCellAltForeground (String aCellAltForeground)
    {
        // A null or empty value fails with "Cell alternative foreground" in the message.
        validateValue (aCellAltForeground, "Cell alternative foreground");
        int color = 
            ColorFactory.convertColorFromHtmlToInt (aCellAltForeground);
        getInterfaceManager ().setCellAltForeground (color);
    }

    /**
    * Returns alternative foreground color.
    *
    * @see #setCellAltForeground
    * @return String representing the color value in the HTML image format.
    */
    public String getCellAltForeground ()
    {
        int color = getInterfaceManager ().getCellAltForeground ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }
    
    /**
    * Sets cell foreground color when it is being edited.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>String representing the color value in the HTML 
    * image format.
    * </p></table>
    *
    * @param aCellEditedForeground Edited cell foreground color.
    */
    public void setCellEditedForeground (String aCellEditedForeground)
    {
        // A null or empty value fails with "Cell edited foreground" in the message.
        validateValue (aCellEditedForeground, "Cell edited foreground");
        int color = ColorFactory.convertColorFromHtmlToInt (
            aCellEditedForeground);
        getInterfaceManager ().setCellEditedForeground (color);
    }

    /**
    * Returns edited cell foreground color.
    *
    * @see #setCellEditedForeground
    * @return String representing the color value in the HTML image format.
    */
    public String getCellEditedForeground ()
    {
        int color = getInterfaceManager ().getCellEditedForeground ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }
    
    /**
    * Sets cell foreground color when the cell is focused.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>String representing the color value in the HTML 
    * image format.
    * </p></table>
    *
    * @param aCellFocusedForeground Focused cell foreground color.
    */
    public void setCellFocusedForeground (String aCellFocusedForeground)
    {
        // A null or empty value fails with "Cell focused foreground" in the message.
        validateValue (
            aCellFocusedForeground, "Cell focused foreground");
        int color = ColorFactory.convertColorFromHtmlToInt (
            aCellFocusedForeground);
        getInterfaceManager ().setCellFocusedForeground (color);
    }

    /**
    * Returns focused cell foreground color.
    *
    * @see #setCellFocusedForeground
    * @return String representing the color value in the HTML image format.
    */
    public String getCellFocusedForeground ()
    {
        int color = getInterfaceManager ().getCellFocusedForeground ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }
    
    /**
    * Sets cell foreground color when the cell is selected.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>String representing the color value in the HTML 
    * image format.
    * </p></table>
    *
    * @param aCellSelectedForeground Selected cell foreground color.
    */
    public void setCellSelectedForeground (String aCellSelectedForeground)
    {
        // A null or empty value fails with "Cell selected foreground" in the message.
        validateValue (
            aCellSelectedForeground, "Cell selected foreground");
        int color = ColorFactory.convertColorFromHtmlToInt (
            aCellSelectedForeground);
        getInterfaceManager ().setCellSelectedForeground (color);
    }

    /**
    * Returns selected cell foreground color.
    *
    * @see #setCellSelectedForeground
    * @return String representing the color value in the HTML image format.
    */
    public String getCellSelectedForeground ()
    {
        int color = getInterfaceManager ().getCellSelectedForeground ();
        return ColorFactory.convertColorFromIntToHtml (color);
    }

    /**
    * Sets script to be called when the mouse cursor is over the cell.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>Java script function name.
    * </p></table>
    *
    * @param aJScriptFunction Java script function name.
    */
    public void setCellJScriptFunctionOnMouseOver (String aJScriptFunction)
    {
        // The function name is passed on as given. Only null or empty text is rejected, not the
        // form of the name.
        validateValue (aJScriptFunction, "Java script function on mouse over");
        // The setter takes no cell coordinates, while the manager's getter is asked per cell.
        getInterfaceManager ().setCellJScriptFunctionOnMouseOver (aJScriptFunction);
    }

    /**
    * Returns Java script function name for current cell.
    *
    * @see #setCellJScriptFunctionOnMouseOver
    * @return Java script function name.
    */
    public String getCellJScriptFunctionOnMouseOver ()
    {
        // This reports the function for row 0, column 0 (DEFAULT_ROW, DEFAULT_COLUMN), not for any
        // particular cell in use.
        return getInterfaceManager ().getCellJScriptFunctionOnMouseOver (DEFAULT_ROW, DEFAULT_COLUMN);
    }

    /**
    * Sets script to be called when the mouse cursor leaves the cell.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>Java script function name.
    * </p></table>
    *
    * @param aJScriptFunction Java script function name.
    */
    public void setCellJScriptFunctionOnMouseOut (String aJScriptFunction)
    {
        validateValue (aJScriptFunction, "Java script function on mouse out");
        getInterfaceManager ().setCellJScriptFunctionOnMouseOut (aJScriptFunction);
    }

    /**
    * Returns Java script function name when mouse out event occurred.
    *
    * @see #setCellJScriptFunctionOnMouseOut
    * @return Java script function name.
    */
    public String getCellJScriptFunctionOnMouseOut ()
    {
        // This reads the value back at row 0, column 0.
        return getInterfaceManager ().getCellJScriptFunctionOnMouseOut (DEFAULT_ROW, DEFAULT_COLUMN);
    }

    /**
    * Sets script to be called when the cell was clicked.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>Java script function name.
    * </p></table>
    *
    * @param aJScriptFunction Java script function name.
    */
    public void setCellJScriptFunctionOnClick (String aJScriptFunction)
    {
        validateValue (aJScriptFunction, "Java script function on click");
        getInterfaceManager ().setCellJScriptFunctionOnClick (aJScriptFunction);
    }

    /**
    * Returns Java script function name when cell is clicked.
    *
    * @see #setCellJScriptFunctionOnClick
    * @return Java script function name.
    */
    public String getCellJScriptFunctionOnClick ()
    {
        // This reads the value back at row 0, column 0.
        return getInterfaceManager ().getCellJScriptFunctionOnClick (DEFAULT_ROW, DEFAULT_COLUMN);
    }

    /**
    * Sets script to be called when the cell was dbl clicked.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>Java script function name.
    * </p></table>
    *
    * @param aJScriptFunction Java script function name.
    */
    public void setCellJScriptFunctionOnDblClick (String aJScriptFunction)
    {
        validateValue (aJScriptFunction, "Java script function on double click");
        getInterfaceManager ().setCellJScriptFunctionOnDblClick (aJScriptFunction);
    }

    /**
    * Returns Java script function name when cell is double clicked.
    *
    * @see #setCellJScriptFunctionOnDblClick
    * @return Java script function name.
    */
    public String getCellJScriptFunctionOnDblClick ()
    {
        // This reads the value back at row 0, column 0.
        return getInterfaceManager ().getCellJScriptFunctionOnDblClick (DEFAULT_ROW, DEFAULT_COLUMN);
    }

    /**
    * Sets script to be called when the mouse cursor is over the header cell.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>Java script function name.
    * </p></table>
    *
    * @param aJScriptFunction Java script function name.
    */
    public void setHeaderJScriptFunctionOnMouseOver (String aJScriptFunction)
    {
        // The header mouse-over and mouse-out checks use the same message labels as the cell ones,
        // so the message alone does not show which attribute failed.
        validateValue (aJScriptFunction, "Java script function on mouse over");
        getInterfaceManager ().setHeaderJScriptFunctionOnMouseOver (aJScriptFunction);
    }

    /**
    * Returns Java script function name when mouse over event is occurred.
    *
    * @see #setHeaderJScriptFunctionOnMouseOver
    * @return Java script function name.
    */
    public String getHeaderJScriptFunctionOnMouseOver ()
    {
        // Header functions are looked up by column only, and the getter reads column 0.
        return getInterfaceManager ().getHeaderJScriptFunctionOnMouseOver (DEFAULT_COLUMN);
    }

    /**
    * Sets script to be called when the mouse cursor leaves the header cell.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>Java script function name.
    * </p></table>
    *
    * @param aJScriptFunction Java script function name.
    */
    public void setHeaderJScriptFunctionOnMouseOut (String aJScriptFunction)
    {
        validateValue (aJScriptFunction, "Java script function on mouse out");
        getInterfaceManager ().setHeaderJScriptFunctionOnMouseOut (aJScriptFunction);
    }

    /**
    * Returns Java script function name when mouse out event is occurred.
    *
    * @see #setHeaderJScriptFunctionOnMouseOut
    * @return Java script function name.
    */
    public String getHeaderJScriptFunctionOnMouseOut ()
    {
        // This reads the value back at column 0.
        return getInterfaceManager ().getHeaderJScriptFunctionOnMouseOut (DEFAULT_COLUMN);
    }

    /**
    * Sets script function to be called when the header cell was clicked.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>Java script function name.
    * </p></table>
    *
    * @param aJScriptFunction Java script function name.
    */
    public void setHeaderJScriptFunctionOnClick (String aJScriptFunction)
    {
        validateValue (aJScriptFunction, "Java script function on click");
        getInterfaceManager ().setHeaderJScriptFunctionOnClick (aJScriptFunction);
    }

    /**
    * Returns Java function name when the cell is clicked.
    *
    * @see #setHeaderJScriptFunctionOnClick
    * @return Java script function name.
    */
    public String getHeaderJScriptFunctionOnClick ()
    {
        // This reads the value back at column 0.
        return getInterfaceManager ().getHeaderJScriptFunctionOnClick (DEFAULT_COLUMN);
    }

    /**
    * Sets script to be called when the header cell is double clicked.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>Java script function name.
    * </p></table>
    *
    * @param aJScriptFunction Java script function name.
    */
    public void setHeaderJScriptFunctionOnDblClick (String aJScriptFunction)
    {
        validateValue (aJScriptFunction, "Java script function on double cilck");
        getInterfaceManager ().setHeaderJScriptFunctionOnDblClick (aJScriptFunction);
    }

    /**
    * Returns Java function name when the cell is double clicked.
    *
    * @see #setHeaderJScriptFunctionOnDblClick
    * @return Java script function name.
    */
    public String getHeaderJScriptFunctionOnDblClick ()
    {
        // This reads the value back at column 0.
        return getInterfaceManager ().getHeaderJScriptFunctionOnDblClick (DEFAULT_COLUMN);
    }

    /**
    * Sets script that is called when user changes the underlying data model.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>Java script function name.
    * </p></table>
    *
    * @param aJScriptFunction Java script function name.
    */
    public void setJScriptFunctionOnDataModelChanged (String aJScriptFunction)
    {
        validateValue (aJScriptFunction, "Java script function on data model changed");
        getInterfaceManager ().setJScriptFunctionOnDataModelChanged (aJScriptFunction);
    }

    /**
    * Returns Java function name when the data model is changed.
    *
    * @see #setJScriptFunctionOnDataModelChanged
    * @return Java script function name.
    */
    public String getJScriptFunctionOnDataModelChanged ()
    {
        // The data model function is read without coordinates, unlike the cell and edit functions.
        return getInterfaceManager ().getJScriptFunctionOnDataModelChanged ();
    }
    
    /**
    * Sets script that is called when user changes the edit component data.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>Java script function name.
    * </p></table>
    *
    * @param aJScriptFunction Java script function name.
    */
    public void setJScriptFunctionOnEditChanged (String aJScriptFunction)
    {
        validateValue (aJScriptFunction, "Java script function on edit changed");
        // The tag attribute is named EditChanged, but the manager property is EditDataChanged.
        // Renaming either side must keep this mapping.
        getInterfaceManager ().setJScriptFunctionOnEditDataChanged (aJScriptFunction);
    }

    /**
    * Returns Java function name when the edit data is changed.
    *
    * @see #setJScriptFunctionOnEditChanged
    * @return Java script function name.
    */
    public String getJScriptFunctionOnEditChanged ()
    {
        // This reads the edit-changed function at row 0, column 0.
        return getInterfaceManager ().getJScriptFunctionOnEditDataChanged (DEFAULT_ROW, DEFAULT_COLUMN);
    }
    
    /**
    * Sets script that is called when user moves focus to the edit component.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>Java script function name.
    * </p></table>
    *
    * @param aJScriptFunction Java script function name.
    */
    public void setJScriptFunctionOnEditFocus (String aJScriptFunction)
    {
        validateValue (aJScriptFunction, "Java script function on edit focus");
        getInterfaceManager ().setJScriptFunctionOnEditFocus (aJScriptFunction);
    }

    /**
    * Returns Java function name when the edit focus occurred.
    *
    * @see #setJScriptFunctionOnEditFocus
    * @return Java script function name.
    */
    public String getJScriptFunctionOnEditFocus ()
    {
        // This reads the edit-focus function at row 0, column 0.
        return getInterfaceManager ().getJScriptFunctionOnEditFocus (DEFAULT_ROW, DEFAULT_COLUMN);
    }
    
    /**
    * Sets script that is called when user moves focus out of the edit component.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>Java script function name.
    * </p></table>
    *
    * @param aJScriptFunction Java script function name.
    */
    public void setJScriptFunctionOnEditBlur (String aJScriptFunction)
    {
        validateValue (aJScriptFunction, "Java script function on edit blur");
        getInterfaceManager ().setJScriptFunctionOnEditBlur (aJScriptFunction);
    }

    /**
    * Returns Java function name when the edit blurs occurred.
    *
    * @see #setJScriptFunctionOnEditBlur
    * @return Java script function name.
    */
    public String getJScriptFunctionOnEditBlur ()
    {
        // This reads the edit-blur function at row 0, column 0.
        return getInterfaceManager ().getJScriptFunctionOnEditBlur (DEFAULT_ROW, DEFAULT_COLUMN);
    }

    /**
    * Sets image for sorted in ascending order header.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>Image name.
    * </p></table>
    *
    * @param aHeaderSortedAscImage Image name.
    */
    public void setHeaderSortedAscImage (String aHeaderSortedAscImage)
    {
        // The image name is stored as given. Only null or empty text is rejected.
        validateValue (aHeaderSortedAscImage, "Header image that reflex ascending sort");
        getInterfaceManager ().setHeaderSortedAscImage (aHeaderSortedAscImage);
    }

    /**
    * Returns image name for sorted in ascending order header.
    *
    * @see #setHeaderSortedAscImage
    * @return Image name.
    */
    public String getHeaderSortedAscImage (String aColumnIndex)
    {
        return getInterfaceManager ().getHeaderSortedAscImage ();
    }

    /**
    * Sets image for sorted in descending order header.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>Image name.
    * </p></table>
    *
    * @param aHeaderSortedDscImage Image name.
    */
    public void setHeaderSortedDscImage (String aHeaderSortedDscImage)
    {
        validateValue (aHeaderSortedDscImage, "Header image that reflex descending sort");
        getInterfaceManager ().setHeaderSortedDscImage (aHeaderSortedDscImage);
    }

    /**
    * Returns image name for sorted in descending order header.
    *
    * @see #setHeaderSortedDscImage
    * @return Image name.
    */
    public String getHeaderSortedDscImage (String aColumnIndex)
    {
        return getInterfaceManager ().getHeaderSortedDscImage ();
    }

    /**
    * Sets text for sorted in ascending order header.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>Text.
    * </p></table>
    *
    * @param aHeaderSortedAscAltText Text.
    */
    public void setHeaderSortedAscAltText (String aHeaderSortedAscAltText)
    {
        // This text is stored apart from the ascending image, and each one is set by its own
        // attribute.
        validateValue (aHeaderSortedAscAltText, "Text that reflex ascending sort");
        getInterfaceManager ().setHeaderSortedAscAltText (aHeaderSortedAscAltText);
    }

    /**
    * Returns text for sorted in ascending order header as an alternative to 
    * the image.
    *
    * @see #setHeaderSortedAscAltText
    * @return Text.
    */
    public String getHeaderSortedAscAltText (String aColumnIndex)
    {
        return getInterfaceManager ().getHeaderSortedAscAltText ();
    }

    /**
    * Sets text for sorted in descending order header as an alternative to 
    * the image.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>Text.
    * </p></table>
    *
    * @param aHeaderSortedDscAltText Text.
    */
    public void setHeaderSortedDscAltText (String aHeaderSortedDscAltText)
    {
        // This text is stored apart from the descending image, and each one is set by its own
        // attribute.
        validateValue (aHeaderSortedDscAltText, "Text that reflex descending sort");
        getInterfaceManager ().setHeaderSortedDscAltText (aHeaderSortedDscAltText);
    }

    /**
    * Returns text for sorted in descending order header as an alternative to 
    * the image.
    *
    * @see #setHeaderSortedDscAltText
    * @return Text.
    */
    public String getHeaderSortedDscAltText (String aColumnIndex)
    {
        return getInterfaceManager ().getHeaderSortedDscAltText ();
    }
    
    /**
    * Sets the step to uses alternative color scheme.
    * This property expects a string as an integer number.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>Integer as a string object .
    * </p></table>
    *
    * @param aCellAltStep Step value.
    * @exception IllegalArgumentException if the value is not an integer.
    */
    public void setCellAltStep (String aCellAltStep)
    {
        // The value must be a decimal integer string, so "3" stores 3. There is no range check
        // here, so zero or negative steps reach the manager unchanged.
        validateValue (aCellAltStep, "Step to uses alternative color scheme");
        try
        {
            // Integer.parseInt rejects surrounding spaces and non-digit forms, such as " 3" or
            // "3.0".
            int step = Integer.parseInt (aCellAltStep);
            getInterfaceManager ().setCellAltStep (step);
        }
        catch (NumberFormatException e)
        {
            // The parse failure is rethrown as a plain IllegalArgumentException. Only its text
            // survives, in the message, and it is not kept as the cause.
            throw new IllegalArgumentException (e.toString ());
        }
    }

    /**
    * Returns the step to uses alternative color scheme.
    *
    * @return Step value as a String object.
    */
    public String getCellAltStep ()
    {
        // This returns decimal text, which setCellAltStep accepts back.
        return String.valueOf (getInterfaceManager ().getCellAltStep ());
    }
    
    /**
    * Sets the type of alternative color scheme.
    * This property expects a string naming the alternative type.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>Alternative type name.
    * </p></table>
    *
    * @param aCellAltType Type of alternative color scheme.
    */
    public void setCellAltType (String aCellAltType)
    {
        validateValue (aCellAltType, "Type of alternative color scheme");
        // RendererUtils maps the name to a numeric code, and the getter maps the code back through
        // getAltTypeValue.
        int type = RendererUtils.getAltTypeCode (aCellAltType);
        getInterfaceManager ().setCellAltType (type);
    }

    /**
    * Returns the type of alternative color scheme.
    *
    * @return Type of alternative color scheme.
    */
    public String getCellAltType ()
    {
        return RendererUtils.getAltTypeValue (getInterfaceManager ().getCellAltType ());
    }

    /**
    * Returns the variable name.
    *
    * @return Variable name.
    */
    public String getVariable ()
    {
        return fVariable;
    }

    /**
    * Variable to save interface manager.
    * <p><table border=1>
    * <tr><th>Variable name<td>Table user interface manager
    * <tr><th>Required attribute<td>No
    * <tr><th>Default value<td>None
    * <tr><th>Allowed values<td>Any string that could represent a variable name.
    * </p></table>
    *
    * @param aVariable Variable name.
    */
    public void setVariable (String aVariable)
    {
        // The base class checks the name before it is kept. doStartTag exports the manager under
        // this name.
        validateVariableName (aVariable);
        fVariable = aVariable;
    }

    /**
     * There are the same three cases as in the column selection model tag, with one difference.
     * Inside a table with no bean name, this tag's own manager replaces the table's, rather than
     * this tag taking the table's manager. Once a case has run, the manager is optionally exported
     * to a page variable.
     */
    public int doStartTag () throws JspException
    {
        // The bean name is read before validation. Null means there is no bean attribute.
        String beanName = getBeanName ();
        // Check the bean attribute is defined
        validateBeanAttribute ("TableUImanager");

        // This finds the nearest enclosing TableSupported tag. It is null when this tag is used
        // outside a table.
        TableSupported tag = (TableSupported) TagSupport.findAncestorWithClass (this, ANCESTOR_CLASS);

        if (tag == null)
        {
            // There is no enclosing table tag
            validateBeanName ("TableUIManamer", "Table");
            // Save the bean
            Object bean = saveBean (getInterfaceManager ());
            // Attribute values went into the manager passed to saveBean. Whatever saveBean returns
            // then becomes this tag's manager, and it must be an InterfaceManager.
            if (bean != null && bean instanceof InterfaceManager)
                setInterfaceManager ((InterfaceManager) bean);
            else
                throw new JspException ("InterfaceManager: Illegal bean type.");
        }
        else
        {
            // Get the table component
            Table table = tag.getTableComponent ();
            if (beanName != null)
            {
                // Find the bean
                Object bean = loadBean ();
                // The loaded bean replaces this tag's manager. Attribute values set on this tag
                // before doStartTag therefore do not reach the table in this branch.
                if (bean != null && bean instanceof InterfaceManager)
                {
                    // Update the interface manager
                    setInterfaceManager ((InterfaceManager) bean);
                    // Update table component
                    table.setInterfaceManager (getInterfaceManager ());
                }
                else
                    throw new JspException (((bean == null) ? "Bean not found." : "Illegal bean type."));
            }
            else
            {
                // Update the table with real user interface
                table.setInterfaceManager (getInterfaceManager ());
            }
        }
        // Save the interface manager to a runtime variable 
        if (getVariable () != null)
        {
            // The attribute is stored in page scope under the name from the variable attribute.
            // InterfaceManagerTei declares a scripting variable of that same name.
            pageContext.setAttribute (getVariable (), getInterfaceManager (), PageContext.PAGE_SCOPE);
        }
        // Return the code
        return getReturnCode ();
    }

    /**
    * Drops the manager of this use, so a reused handler starts with a new one.
    */
    public int doEndTag () throws JspException
    {
        fInterfaceManager = null;
        return super.doEndTag ();
    }

    /**
    * Releases the handler.
    */
    public void release ()
    {
        // This clears the variable name and the manager, then lets the base class release its own state.
        fVariable = null;
        fInterfaceManager = null;
        super.release ();
    }

    //----------------------------------------------------------------------
    /**
    * Validate text value
    *
    * @param aValue value to validate
    * @param aName description of value to validate
    * @exception IllegalArgumentException if the value is null or empty.
    */
    protected static void validateValue (String aValue, String aName)
    {
        // Null or empty text is rejected, but a string of spaces passes. The message names the
        // value by aName.
        if (aValue == null || aValue.length () == 0)
        {
            // Throw an exception if value is illegal
            throw new IllegalArgumentException ("InterfaceManager: " + aName + " can't be null.");
        }
    }
}

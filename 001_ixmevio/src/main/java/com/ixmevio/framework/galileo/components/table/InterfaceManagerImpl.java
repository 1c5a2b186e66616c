/*
 * Holds the display settings of one table (header and cell colors, sort images and alt text,
 * script handler names, and list data models for whole columns or single cells) and answers
 * renderers' queries from them. Layout queries such as alignment, hint text, editor mode and row
 * height are passed through to the table, which must be set first or getTable throws. Colors are
 * resolved by filling a four-slot array ordered by state priority, then walking down from the slot
 * of the highest active state to the first nonzero value, so zero means unset. Alternating cells
 * swap their color into the lowest slot. A renderer set explicitly wins; otherwise one is looked
 * up by the alternation type in a map shared by all instances.
 */
package com.ixmevio.framework.galileo.components.table;

import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.renderers.html.table.TableRenderer;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;
import com.ixmevio.framework.galileo.support.util.LazyHashMap;
import com.ixmevio.galileo.client.jsp.html.base.ColorFactory;

import java.util.HashMap;
import java.util.Locale;

/**
 * Every color field starts at 0, which the resolution methods treat as unset; the constructor
 * fills most of them but leaves the cell default background, cell default foreground and cell alt
 * foreground at 0.
 */
public class InterfaceManagerImpl implements InterfaceManager
{
    /**
     * Required by every pass-through query; stays null after the no-argument constructor until
     * setTable is called.
     */
    protected Table fTable = null;
    protected int fHeaderDefaultBackground  = 0;
    protected int fHeaderSelectedBackground = 0;
    protected int fHeaderFocusedBackground  = 0;
    protected int fHeaderSortedBackground   = 0;

    protected int fHeaderDefaultForeground  = 0;
    protected int fHeaderSelectedForeground = 0;
    protected int fHeaderFocusedForeground  = 0;
    protected int fHeaderSortedForeground   = 0;

    protected int fCellDefaultBackground  = 0;
    /**
     * Replaces the default cell background on alternating cells, but only when nonzero and
     * alternation is on.
     */
    protected int fCellAltBackground      = 0;
    protected int fCellSelectedBackground = 0;
    protected int fCellFocusedBackground  = 0;
    protected int fCellEditedBackground   = 0;
    
    protected int fCellDefaultForeground  = 0;
    protected int fCellAltForeground      = 0;
    protected int fCellSelectedForeground = 0;
    protected int fCellFocusedForeground  = 0;
    protected int fCellEditedForeground   = 0;

    protected String fHeaderSortedAscImage  = null;
    protected String fHeaderSortedDscImage  = null;
    protected String headerUnSortedImage  = null;
    protected String fHeaderSortedAscAltText = null;
    protected String fHeaderSortedDscAltText = null;
    protected String headerUnSortedAltText = null;
    
    /**
     * Handler names are returned as stored for every cell or header, whatever row or column is
     * asked for.
     */
    protected String fCellJScriptFunctionOnMouseOver = null;
    protected String fCellJScriptFunctionOnMouseOut  = null;
    protected String fCellJScriptFunctionOnClick     = null;
    protected String fCellJScriptFunctionOnDblClick  = null;
    
    protected String fHeaderJScriptFunctionOnMouseOver = null;
    protected String fHeaderJScriptFunctionOnMouseOut  = null;
    protected String fHeaderJScriptFunctionOnClick     = null;
    protected String fHeaderJScriptFunctionOnDblClick  = null;
    
    protected String fJScriptFunctionOnDataModelChanged = null;
    protected String fJScriptFunctionOnEditDataChanged  = null;
    protected String fJScriptFunctionOnEditFocused      = null;
    protected String fJScriptFunctionOnEditBlur         = null;
    
    /**
     * Width of an alternation band in rows or columns; -1 turns alternation off, and the setter
     * stores -1 for any value below 1.
     */
    protected int fCellAltStep = 1;

    /**
     * 0 alternates by row bands, 1 by column bands, 2 in a checker pattern; also used as the key
     * for the default renderer lookup.
     */
    protected int fCellAltType = 0;

    /**
     * Initial locale; getLocale falls back to the JVM default only if null is set.
     */
    protected Locale fLocale = Locale.US;

    /**
     * Static, so all instances share the same three entries, keyed 0 to 2 to match the alternation
     * types.
     */
    protected static LazyHashMap fRendererMap = new LazyHashMap(3);
    /**
     * Runs when the class is initialized; a renderer class that can't be found makes class
     * initialization fail with NoClassDefFoundError.
     */
    static
    {
        initRendererMap();
    }
    
    /**
     * Explicit renderer; while null, getRenderer picks one from the shared map by the alternation
     * type.
     */
    protected TableRenderer fInterfaceManagerRenderer = null;
    
    /**
     * Defaults to true; here it is only read back through isPageContextRendering.
     */
    protected boolean pageContextRendering = true;

    /**
     * Each class reference is resolved by name only while its static field is still null, then
     * registered under the integer key of its alternation type.
     */
    protected static void initRendererMap() {
        if(interfaceManagerRendererClass == null) {
            try { interfaceManagerRendererClass = Class.forName("com.ixmevio.framework.galileo.renderers.html.table.InterfaceManagerRenderer");
            } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
        }
        // Key 0 matches alternation type 0, the initial value of fCellAltType.
        fRendererMap.putLazyValue( new Integer(0) , interfaceManagerRendererClass);
        if(verticalLinesRendererClass == null) {
            try { verticalLinesRendererClass = Class.forName("com.ixmevio.framework.galileo.renderers.html.table.interfaceManager.VerticalLinesInterfaceManagerRenderer");
            } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
        }
        fRendererMap.putLazyValue( new Integer(1) , verticalLinesRendererClass);
        if(customRendererClass == null) {
            try { customRendererClass = Class.forName("com.ixmevio.framework.galileo.renderers.html.table.interfaceManager.CustomInterfaceManagerRenderer");
            } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
        }
        fRendererMap.putLazyValue( new Integer(2) , customRendererClass);
    }
    
    /**
     * Defaults are applied through the public setters, so a subclass that overrides a setter has
     * its version called during construction.
     */
    public InterfaceManagerImpl(Table aTable)
    {
        setHeaderDefaultBackground (ColorFactory.convertColorFromHtmlToInt("MediumBlue"));
        setHeaderSortedBackground(ColorFactory.convertColorFromHtmlToInt("Blue"));
        setHeaderSelectedBackground(ColorFactory.convertColorFromHtmlToInt("MidnightBlue"));
        setHeaderFocusedBackground(ColorFactory.convertColorFromHtmlToInt("Navy"));

        setHeaderDefaultForeground(ColorFactory.convertColorFromHtmlToInt("White"));
        setHeaderSortedForeground(ColorFactory.convertColorFromHtmlToInt("White"));
        setHeaderSelectedForeground(ColorFactory.convertColorFromHtmlToInt("PowderBlue"));
        setHeaderFocusedForeground(ColorFactory.convertColorFromHtmlToInt("GhostWhite"));

        // Only the alternate cell background gets a default; the plain one stays 0, so with type 0
        // and step 1 an idle cell in row 1 resolves to the alt color (if it converts to nonzero)
        // while one in row 0 resolves to 0.
        setCellAltBackground(ColorFactory.convertColorFromHtmlToInt("AntiqueWhite"));
        setCellFocusedBackground(ColorFactory.convertColorFromHtmlToInt("Gray"));
        setCellSelectedBackground(ColorFactory.convertColorFromHtmlToInt("DarkGray"));
        setCellEditedBackground(ColorFactory.convertColorFromHtmlToInt("White"));

        // Cell default and alt foregrounds are left at 0, so idle cells get 0 from
        // getCellForeground unless those are set.
        setCellFocusedForeground(ColorFactory.convertColorFromHtmlToInt("White"));
        setCellSelectedForeground(ColorFactory.convertColorFromHtmlToInt("Black"));
        setCellEditedForeground(ColorFactory.convertColorFromHtmlToInt("Navy"));

        setHeaderSortedAscImage(RendererFactory.getPathToImage("sortasc.gif"));
        setHeaderSortedDscImage(RendererFactory.getPathToImage("sortdsc.gif"));
       setHeaderUnSortedImage(RendererFactory.getPathToImage("sortnone.gif"));
        setHeaderSortedAscAltText("Sorted ascending");
        setHeaderSortedDscAltText("Sorted descending");
        setHeaderUnSortedAltText("Unsorted");

        // Skipping setTable for null avoids its IllegalArgumentException, so construction without
        // a table is allowed.
        if(aTable != null)
        {
            setTable(aTable);
        }
    }

    public InterfaceManagerImpl()
    {
        // Leaves the table unset; setTable must be called before any pass-through query.
        this(null);
    }

    public Table getTable()
    {
        // Fails fast instead of returning null, so every pass-through query reports a missing
        // table the same way.
        if(fTable == null)
        {
            throw new IllegalStateException("InterfaceManager: Table mus be set. See setTable().");
        }
        return fTable;
    }

    public void setTable(Table aTable)
    {
        // Null is refused, so once set the table can't be cleared through this method.
        if(aTable == null)
        {
            throw new IllegalArgumentException("InterfaceManager: Table can't be null.");
        }
        fTable = aTable;
    }

    public void setLocale(Locale aLocale)
    {
        // Null is accepted here and handled in getLocale.
        fLocale = aLocale;
    }

    public Locale getLocale()
    {
        // Returns the JVM default when null was set; otherwise the stored locale, initially
        // Locale.US.
        return fLocale == null? Locale.getDefault(): fLocale;
    }
    
    public com.ixmevio.framework.galileo.renderers.html.table.TableRenderer getRenderer()
    {
        // An explicitly set renderer always wins over the map.
        if(fInterfaceManagerRenderer != null)
        {
            return fInterfaceManagerRenderer;
        }
        // The alternation type doubles as the map key, so setCellAltType also changes the default
        // renderer; type 1, for example, fetches the entry stored under key 1.
        int type = getCellAltType();
        return (com.ixmevio.framework.galileo.renderers.html.table.TableRenderer)fRendererMap.get(new Integer(type));
    }

    /**
     *  assigns renderer to table
     */
    public void setRenderer(com.ixmevio.framework.galileo.renderers.html.table.TableRenderer aInterfaceManagerRenderer)
    {
        // Null is refused, so once a renderer is set, getRenderer no longer consults the map.
        if(aInterfaceManagerRenderer == null)
        {
            throw new IllegalArgumentException("InterfaceManager: Renderer can't be null.");
        }
        fInterfaceManagerRenderer = aInterfaceManagerRenderer;
    }

    /**
     *  sets the type of alternative cells
     *  @param aCellAltType 0 alternates rows, 1 alternates columns, 2 alternates in checker style
     */
    public void setCellAltType(int aCellAltType)
    {
        // This range check keeps getAltCellKey from reaching its IllegalStateException branch for
        // any value set here.
        if(aCellAltType<0 || aCellAltType>2) throw new IllegalArgumentException("InterfaceManager: type of alternative cells is not valid.");
        fCellAltType = aCellAltType;
    }

    /**
     *  returns the type of alternative cells
     */
    public int getCellAltType()
    {
        return fCellAltType;
    }

    /********************************************************
     *  data retrieval methods for cell renderers
     ********************************************************/

    public int getHeaderAlignMode(int aColumnIndex)
    {
        // The column index is not used; header alignment comes from a table-wide setting.
        return getTable().getHeaderAlignMode();
    }

    public String getHeaderHintText(int aColumnIndex)
    {
        return getTable().getHeaderHintText(aColumnIndex);
    }

    /**
     * The column index is not used; vertical header alignment is table-wide.
     */
    public int getHeaderValignMode(int aColumnIndex)
    {
        return getTable().getHeaderValignMode();
    }

    /**
     * Row and column are not used; the editor mode is table-wide.
     */
    public int getEditorMode(int aRowIndex, int aColumnIndex)
    {
        return getTable().getEditorMode();
    }

    public int getCellAlignMode(int aRowIndex, int aColumnIndex)
    {
        // The row is not used; alignment is looked up per column.
        return getTable().getColumnAlignMode(aColumnIndex);
    }

    public int getCellValignMode(int aRowIndex, int aColumnIndex)
    {
        return getTable().getColumnValignMode(aColumnIndex);
    }

    public String getCellHintText(int aRowIndex, int aColumnIndex)
    {
        // The row is not used; every cell in a column shares the column's hint text.
        return getTable().getColumnHintText(aColumnIndex);
    }

    public String getRowHeight(int aRowIndex)
    {
        // The row is not used; all rows get the table-wide height.
        return getTable().getRowHeight();
    }


    /*************************************************************
     *  interface retrieval methods for header renderers
     **********************************************************/


    public void setHeaderSortedAscImage(String aHeaderSortedAscImage)
    {
        fHeaderSortedAscImage = aHeaderSortedAscImage;
    }

    public String getHeaderSortedAscImage()
    {
        return fHeaderSortedAscImage;
    }

    public void setHeaderSortedDscImage(String aHeaderSortedDscImage)
    {
        fHeaderSortedDscImage = aHeaderSortedDscImage;
    }

    public String getHeaderSortedDscImage()
    {
        return fHeaderSortedDscImage;
    }

    public void setHeaderSortedAscAltText(String aHeaderSortedAscAltText)
    {
        fHeaderSortedAscAltText = aHeaderSortedAscAltText;
    }

    public String getHeaderSortedAscAltText()
    {
        return fHeaderSortedAscAltText;
    }

    public void setHeaderSortedDscAltText(String aHeaderSortedDscAltText)
    {
        fHeaderSortedDscAltText = aHeaderSortedDscAltText;
    }

    public String getHeaderSortedDscAltText()
    {
        return fHeaderSortedDscAltText;
    }

    /**
     * When unsorted this returns the unsorted image, matching getHeaderAltText below, which
     * returns the unsorted text.
     */
    public String getHeaderImage(boolean aSorted, boolean aAsc, int aColumnIndex)
    {
        // The column index is not used, so every column gets the same images; aAsc matters only
        // when aSorted is true.
        if(aSorted)
        {
            return aAsc?getHeaderSortedAscImage(): getHeaderSortedDscImage();
        }
        else
        {
            return getHeaderUnSortedImage();
        }
    }

    public String getHeaderAltText(boolean aSorted, boolean aAsc, int aColumnIndex)
    {
        // Same choice as getHeaderImage, applied to the alt texts; the column index is not used.
        if(aSorted)
        {
            return aAsc?getHeaderSortedAscAltText(): getHeaderSortedDscAltText();
        }
        else
        {
            return getHeaderUnSortedAltText();
        }
    }

    public void setCellAltStep(int aCellAltStep)
    {
        // Zero and negatives become -1, which switches alternation off in the color methods and
        // keeps getAltCellKey's divisions by step from seeing zero for values set here; for
        // example 0 is stored as -1, while 3 stays 3.
        fCellAltStep = aCellAltStep>0?aCellAltStep:-1;
    }

    public int getCellAltStep()
    {
        return fCellAltStep;
    }

    public void setHeaderDefaultBackground(int aHeaderDefaultBackground)
    {
        fHeaderDefaultBackground = aHeaderDefaultBackground;
    }

    public int getHeaderDefaultBackground()
    {
        return fHeaderDefaultBackground;
    }

    public void setHeaderSortedBackground(int aHeaderSortedBackground)
    {
        fHeaderSortedBackground = aHeaderSortedBackground;
    }

    public int getHeaderSortedBackground()
    {
        return fHeaderSortedBackground;
    }

    public void setHeaderFocusedBackground(int aHeaderFocusedBackground)
    {
        fHeaderFocusedBackground = aHeaderFocusedBackground;
    }

    public int getHeaderFocusedBackground()
    {
        return fHeaderFocusedBackground;
    }

    public void setHeaderSelectedBackground(int aHeaderSelectedBackground)
    {
        fHeaderSelectedBackground = aHeaderSelectedBackground;
    }

    public int getHeaderSelectedBackground()
    {
        return fHeaderSelectedBackground;
    }

    public int getHeaderBackground(boolean aSelected, boolean aSorted, boolean aFocused, int aColumnIndex)
    {
        // Slot order mirrors getHeaderPriorityKey: 0 default, 1 sorted, 2 selected, 3 focused.
        int[] l = new int[4];
        l[3] = getHeaderFocusedBackground();
        l[2] = getHeaderSelectedBackground();
        l[1] = getHeaderSortedBackground();
        l[0] = getHeaderDefaultBackground();

        // Starts at the highest active state and walks down to the first nonzero color; selected
        // and sorted but not focused gives key 2, and if the selected color is 0 the sorted color
        // in slot 1 is used.
        for(int i = getHeaderPriorityKey(aSelected, aSorted, aFocused); i>=0; i--)
        {
            if(l[i] != 0)
            {
                return l[i];
            }
        }
        // Reached only if every slot from the key down to 0 holds 0.
        return 0;
    }

    public void setHeaderDefaultForeground(int aHeaderDefaultForeground)
    {
        fHeaderDefaultForeground = aHeaderDefaultForeground;
    }

    public int getHeaderDefaultForeground()
    {
        return fHeaderDefaultForeground;
    }

    public void setHeaderSortedForeground(int aHeaderSortedForeground)
    {
        fHeaderSortedForeground = aHeaderSortedForeground;
    }

    public int getHeaderSortedForeground()
    {
        return fHeaderSortedForeground;
    }

    public void setHeaderFocusedForeground(int aHeaderFocusedForeground)
    {
        fHeaderFocusedForeground = aHeaderFocusedForeground;
    }

    public int getHeaderFocusedForeground()
    {
        return fHeaderFocusedForeground;
    }

    public void setHeaderSelectedForeground(int aHeaderSelectedForeground)
    {
        fHeaderSelectedForeground = aHeaderSelectedForeground;
    }

    public int getHeaderSelectedForeground()
    {
        return fHeaderSelectedForeground;
    }

    public int getHeaderForeground(boolean aSelected, boolean aSorted, boolean aFocused, int aColumnIndex)
    {
        // Same slot order and priority walk as getHeaderBackground, using the foreground settings.
        int[] l = new int[4];
        l[3] = getHeaderFocusedForeground();
        l[2] = getHeaderSelectedForeground();
        l[1] = getHeaderSortedForeground();
        l[0] = getHeaderDefaultForeground();

        for(int i = getHeaderPriorityKey(aSelected, aSorted, aFocused); i>=0; i--)
        {
            if(l[i] != 0)
            {
                return l[i];
            }
        }
        return 0;
    }

    public void setCellDefaultBackground(int aCellDefaultBackground)
    {
        fCellDefaultBackground = aCellDefaultBackground;
    }

    public int getCellDefaultBackground()
    {
        return fCellDefaultBackground;
    }

    public void setCellAltBackground(int aCellAltBackground)
    {
        fCellAltBackground = aCellAltBackground;
    }

    public int getCellAltBackground()
    {
        return fCellAltBackground;
    }

    public void setCellFocusedBackground(int aCellFocusedBackground)
    {
        fCellFocusedBackground = aCellFocusedBackground;
    }

    public int getCellFocusedBackground()
    {
        return fCellFocusedBackground;
    }

    public void setCellSelectedBackground(int aCellSelectedBackground)
    {
        fCellSelectedBackground = aCellSelectedBackground;
    }

    public int getCellSelectedBackground()
    {
        return fCellSelectedBackground;
    }

    public void setCellEditedBackground(int aCellEditedBackground)
    {
        fCellEditedBackground = aCellEditedBackground;
    }

    public int getCellEditedBackground()
    {
        return fCellEditedBackground;
    }

    public int getCellBackground(boolean aSelected, boolean aFocused, boolean aEdited, int aRowIndex, int aColumnIndex)
    {
        // Slot order follows getCellPriorityKey: 0 default or alternate, 1 edited, 2 selected, 3
        // focused, so focus outranks selection, which outranks editing.
        int[] l = new int[4];
	int step = getCellAltStep();
        int altBackground = getCellAltBackground();
        l[1] = getCellEditedBackground();
        l[0] = getCellDefaultBackground();
        l[3] = getCellFocusedBackground();
        l[2] = getCellSelectedBackground();
        // The step test comes first, so a step of -1 skips getAltCellKey entirely. With type 0 and
        // step 2, row 3 gives 3/2 = 1, odd, so rows 2 and 3 take the alt color while rows 0, 1, 4
        // and 5 keep the default.
        if(step != -1 && getAltCellKey(aRowIndex,aColumnIndex) && altBackground != 0)
        {
            l[0] = altBackground;
        }
        // An edited cell that is neither focused nor selected starts at key 1; if the edited color
        // is 0 it falls back to the default or alternate color in slot 0.
        for(int i = getCellPriorityKey(aSelected, aFocused, aEdited); i>=0; i--)
        {
            if(l[i] != 0)
            {
                return l[i];
            }
        }
        // 0 when no applicable slot holds a color, for example an idle, non-alternating cell under
        // the constructor defaults.
        return 0;
    }

    public void setCellDefaultForeground(int aCellDefaultForeground)
    {
        fCellDefaultForeground = aCellDefaultForeground;
    }

    public int getCellDefaultForeground()
    {
        return fCellDefaultForeground;
    }

    public void setCellAltForeground(int aCellAltForeground)
    {
        fCellAltForeground = aCellAltForeground;
    }

    public int getCellAltForeground()
    {
        return fCellAltForeground;
    }

    public void setCellFocusedForeground(int aCellFocusedForeground)
    {
        fCellFocusedForeground = aCellFocusedForeground;
    }

    public int getCellFocusedForeground()
    {
        return fCellFocusedForeground;
    }

    public void setCellSelectedForeground(int aCellSelectedForeground)
    {
        fCellSelectedForeground = aCellSelectedForeground;
    }

    public int getCellSelectedForeground()
    {
        return fCellSelectedForeground;
    }

    public void setCellEditedForeground(int aCellEditedForeground)
    {
        fCellEditedForeground = aCellEditedForeground;
    }

    public int getCellEditedForeground()
    {
        return fCellEditedForeground;
    }

    public int getCellForeground(boolean aSelected, boolean aFocused, boolean aEdited, int aRowIndex, int aColumnIndex)
    {
        // Mirrors getCellBackground with the foreground settings and the same slot order.
        int[] l = new int[4];
	int step = getCellAltStep();
        int altForeground = getCellAltForeground();
        l[1] = getCellEditedForeground();
        l[0] = getCellDefaultForeground();
        l[3] = getCellFocusedForeground();
        l[2] = getCellSelectedForeground();
        // The alt foreground replaces slot 0 only if it is nonzero; the constructor leaves it at
        // 0, so by default alternation has no effect on text color.
        if(step != -1 && getAltCellKey(aRowIndex,aColumnIndex) && altForeground != 0)
        {
            l[0] = altForeground;
        }

        for(int i = getCellPriorityKey(aSelected, aFocused, aEdited); i>=0; i--)
        {
            if(l[i] != 0)
            {
                return l[i];
            }
        }
        return 0;
    }

    public void setCellJScriptFunctionOnMouseOver(String aJScriptFunction)
    {
        fCellJScriptFunctionOnMouseOver = aJScriptFunction;
    }

    /**
     * Row and column are not used; one handler name serves every cell.
     */
    public String getCellJScriptFunctionOnMouseOver(int aRow, int aColumn)
    {
        return fCellJScriptFunctionOnMouseOver;
    }

    public void setCellJScriptFunctionOnMouseOut(String aJScriptFunction)
    {
        fCellJScriptFunctionOnMouseOut = aJScriptFunction;
    }

    public String getCellJScriptFunctionOnMouseOut(int aRow, int aColumn)
    {
        return fCellJScriptFunctionOnMouseOut;
    }

    public void setCellJScriptFunctionOnClick(String aJScriptFunction)
    {
        fCellJScriptFunctionOnClick = aJScriptFunction;
    }

    public String getCellJScriptFunctionOnClick(int aRow, int aColumn)
    {
        return fCellJScriptFunctionOnClick;
    }

    public void setCellJScriptFunctionOnDblClick(String aJScriptFunction)
    {
        fCellJScriptFunctionOnDblClick = aJScriptFunction;
    }

    public String getCellJScriptFunctionOnDblClick(int aRow, int aColumn)
    {
        return fCellJScriptFunctionOnDblClick;
    }

    public void setHeaderJScriptFunctionOnMouseOver(String aJScriptFunction)
    {
        fHeaderJScriptFunctionOnMouseOver = aJScriptFunction;
    }

    /**
     * The column is not used; one handler name serves every header.
     */
    public String getHeaderJScriptFunctionOnMouseOver(int aColumn)
    {
        return fHeaderJScriptFunctionOnMouseOver;
    }

    public void setHeaderJScriptFunctionOnMouseOut(String aJScriptFunction)
    {
        fHeaderJScriptFunctionOnMouseOut = aJScriptFunction;
    }

    public String getHeaderJScriptFunctionOnMouseOut(int aColumn)
    {
        return fHeaderJScriptFunctionOnMouseOut;
    }

    public void setHeaderJScriptFunctionOnClick(String aJScriptFunction)
    {
        fHeaderJScriptFunctionOnClick = aJScriptFunction;
    }

    public String getHeaderJScriptFunctionOnClick(int aColumn)
    {
        return fHeaderJScriptFunctionOnClick;
    }

    public void setHeaderJScriptFunctionOnDblClick(String aJScriptFunction)
    {
        fHeaderJScriptFunctionOnDblClick = aJScriptFunction;
    }

    public String getHeaderJScriptFunctionOnDblClick(int aColumn)
    {
        return fHeaderJScriptFunctionOnDblClick;
    }

    public void setJScriptFunctionOnDataModelChanged(String aJScriptFunction)
    {
        fJScriptFunctionOnDataModelChanged = aJScriptFunction;
    }

    public String getJScriptFunctionOnDataModelChanged()
    {
        return fJScriptFunctionOnDataModelChanged;
    }

    public void setJScriptFunctionOnEditDataChanged(String aJScriptFunction)
    {
        fJScriptFunctionOnEditDataChanged = aJScriptFunction;
    }

    /**
     * Row and column are not used; the same handler serves every edited cell.
     */
    public String getJScriptFunctionOnEditDataChanged(int aRow, int aColumn)
    {
        return fJScriptFunctionOnEditDataChanged;
    }

    public void setJScriptFunctionOnEditFocus(String aJScriptFunction)
    {
        fJScriptFunctionOnEditFocused = aJScriptFunction;
    }

    public String getJScriptFunctionOnEditFocus(int aRow, int aColumn)
    {
        return fJScriptFunctionOnEditFocused;
    }

    public void setJScriptFunctionOnEditBlur(String aJScriptFunction)
    {
        fJScriptFunctionOnEditBlur = aJScriptFunction;
    }

    public String getJScriptFunctionOnEditBlur(int aRow, int aColumn)
    {
        return fJScriptFunctionOnEditBlur;
    }
    
    /**
     * Column-wide models are keyed by a Cross with row -1, single-cell models by row and column;
     * the two kinds live in separate maps.
     */
    protected HashMap fColumnsRendererData = new HashMap();
    protected HashMap fCellRendererData    = new HashMap();
    protected HashMap fColumnsEditorData   = new HashMap();
    protected HashMap fCellEditorData      = new HashMap();
   /**
    * Value key pairing a row and a column; row -1 marks a whole column.
    */
   private class Cross
    {
        int fRow;
        int fColumn;
        public Cross(int aRow, int aColumn) 
        {
            fRow    = aRow;
            fColumn = aColumn;
        }
        public Cross(int aColumn) 
        {
            this(-1, aColumn);
        }
        /**
         * Rows 0 to 255 shift to 0, so their hash equals the column; row -1 shifts to -1, giving
         * the bitwise complement, so column 3 hashes to -4. equals still compares both fields, so
         * this only affects how keys spread over buckets.
         */
        public int hashCode()
        {
            return fColumn^(fRow>>8);
        }
        public boolean equals(Object aObject)
        {
            // Equal only when row and column both match, consistent with hashCode, which is built
            // from the same two fields.
            if(aObject == null || !(aObject instanceof Cross)) return false;
            Cross aCross = (Cross)aObject;
            if(fRow == aCross.fRow && fColumn == aCross.fColumn) return true;
            return false;
        }
    }

    public void setRendererDataModel(int aRow, int aColumn, ListDataModel aDataModel)
    {
        // A null model removes the entry instead of storing null; row -1 targets the column map,
        // any other row the cell map.
        if(aDataModel != null)
        {
            if(aRow == -1)
            {
                fColumnsRendererData.put(new Cross(aColumn), aDataModel);
            }
            else
            {
                fCellRendererData.put(new Cross(aRow,aColumn), aDataModel);
            }
        }
        else
        {
            if(aRow == -1)
            {
                fColumnsRendererData.remove(new Cross(aColumn));
            }
            else
            {
                fCellRendererData.remove(new Cross(aRow,aColumn));
            }
        }
    }
    /**
     * Column-wide shorthand that passes row -1.
     */
    public void setRendererDataModel(int aColumn, ListDataModel aDataModel)
    {
        setRendererDataModel(-1, aColumn, aDataModel);
    }
    public ListDataModel getRendererDataModel(int aRow, int aColumn)
    {
        // A cell entry shadows the column entry; with no cell entry the column's model is used,
        // and null comes back if neither is set.
        Object result = fCellRendererData.get(new Cross(aRow,aColumn));
        if(result == null)
        {
            result = fColumnsRendererData.get(new Cross(aColumn));
        }
        return (ListDataModel)result;
    }
    public void setEditorDataModel(int aRow, int aColumn, ListDataModel aDataModel)
    {
        // Same put-or-remove logic as setRendererDataModel, applied to the editor maps.
        if(aDataModel != null)
        {
            if(aRow==-1)
            {
                fColumnsEditorData.put(new Cross(aColumn), aDataModel);
            }
            else
            {
                fCellEditorData.put(new Cross(aRow,aColumn), aDataModel);
            }
        }
        else
        {
            if(aRow == -1)
            {
                fColumnsEditorData.remove(new Cross(aColumn));
            }
            else
            {
                fCellEditorData.remove(new Cross(aRow,aColumn));
            }
        }
        
    }
    public void setEditorDataModel(int aColumn, ListDataModel aDataModel)
    {
        setEditorDataModel(-1, aColumn, aDataModel);
    }
    public ListDataModel getEditorDataModel(int aRow, int aColumn)
    {
        // Looks up the cell-level editor model first, then the column-wide one.
        Object result = fCellEditorData.get(new Cross(aRow,aColumn));
        if(result == null)
        {
            result = fColumnsEditorData.get(new Cross(aColumn));
        }
        return (ListDataModel)result;
    }
    
    /**
     * Focus outranks selection, which outranks sorting; the result is the highest slot index the
     * color walk may start from.
     */
    protected static int getHeaderPriorityKey(boolean aSelected, boolean aSorted, boolean aFoused)
    {
        if(aFoused) return 3;
        if(aSelected) return 2;
        if(aSorted) return 1;
        return 0;
    }

    /**
     * Focus outranks selection, which outranks editing; the result is the starting slot for the
     * cell color walk.
     */
    protected static int getCellPriorityKey(boolean aSelected, boolean aFocused, boolean aEdited)
    {
        if(aFocused) return 3;
        if(aSelected) return 2;
        if(aEdited) return 1;
        return 0;
    }

    /**
     * Decides whether a cell lies in an odd band of step rows or columns; the color methods call
     * it only when step is not -1.
     */
    protected boolean getAltCellKey(int aRowIndex, int aColumnIndex)
    {
        int type = getCellAltType();
        int step = getCellAltStep();
        if(type == 0)
        {
            // Integer division groups rows into bands of step; odd bands alternate, so step 3 puts
            // rows 3 to 5 in band 1.
            if((aRowIndex/step)%2 == 1)
                return true;
            else
                return false;
        }
        else if(type == 1)
        {
            if((aColumnIndex/step)%2 == 1)
                return true;
            else
                return false;
        }
        else if(type == 2)
        {
            // Alternates where exactly one of the row band and the column band is odd; with step
            // 1, row 0 column 1 alternates but row 1 column 1 does not.
            if(((aColumnIndex/step)%2 == 1 && (aRowIndex/step)%2 != 1) || ((aColumnIndex/step)%2 != 1 && (aRowIndex/step)%2 == 1))
                return true;
            else
                return false;
        }
        else
        {
            // Only reachable if fCellAltType is changed without setCellAltType, which limits it to
            // 0 to 2.
            throw new IllegalStateException("InterfaceManager: type of alternative cells is not valid.");
        }
    }
    
    public void setPageContextRendering(boolean flag)
    {
        pageContextRendering = flag;
    }
    
    public boolean isPageContextRendering()
    {
        return pageContextRendering;
    }
    
    /**
     * These have no initializer, so the values assigned by the static block, which runs earlier in
     * text order, are kept; initRendererMap calls Class.forName only while a field is null.
     */
    static Class interfaceManagerRendererClass;
    static Class verticalLinesRendererClass;
    static Class customRendererClass;
    
    /**
     * @return the headerUnSortedImage
     */
    public String getHeaderUnSortedImage()
    {
        // Returned by getHeaderImage for unsorted columns; the constructor sets it to the
        // sortnone.gif path.
        return headerUnSortedImage;
    }
    /**
     * @param aHeaderUnSortedImage the headerUnSortedImage to set
     */
    public void setHeaderUnSortedImage(String aHeaderUnSortedImage)
    {
        headerUnSortedImage = aHeaderUnSortedImage;
    }
    /**
     * @return the headerUnSortedAltText
     */
    public String getHeaderUnSortedAltText()
    {
        // Returned by getHeaderAltText for unsorted columns; the constructor sets it to
        // "Unsorted".
        return headerUnSortedAltText;
    }
    /**
     * @param aHeaderUnSortedAltText the headerUnSortedAltText to set
     */
    public void setHeaderUnSortedAltText(String aHeaderUnSortedAltText)
    {
        headerUnSortedAltText = aHeaderUnSortedAltText;
    }
}

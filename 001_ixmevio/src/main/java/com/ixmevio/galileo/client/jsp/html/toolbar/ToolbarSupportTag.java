/*
 * Maps JSP tag attributes onto a toolbar component held for the tag's whole life. The constructor
 * hands the component to ComponentHolderImpl, then keeps a ToolbarImpl-typed reference to what
 * getComponent returns, which each setter writes through. Most setters forward the string
 * unchanged. Event attributes are stored under integer codes via addPresentationEvent and read
 * back by the matching getter with the same code. Icon mode and header align are first converted
 * by static ToolbarImpl lookups, and frame mode is validated and parsed to a boolean.
 */
package com.ixmevio.galileo.client.jsp.html.toolbar;

import com.ixmevio.framework.galileo.components.toolbar.Toolbar;
import com.ixmevio.framework.galileo.components.toolbar.ToolbarImpl;
import com.ixmevio.galileo.client.jsp.html.base.ComponentHolderImpl;
import com.ixmevio.galileo.client.jsp.html.base.TagFactory;

public class ToolbarSupportTag extends ComponentHolderImpl {

    /**
     * Typed view of the held component, so the setters need no cast each time; it stays null until
     * the constructor assigns it.
     */
    private ToolbarImpl fToolBar = null;

    public ToolbarSupportTag(Toolbar aToolBarComponent) {
        super(aToolBarComponent);
        // The cast requires getComponent to yield a ToolbarImpl; any other Toolbar implementation
        // fails here with ClassCastException.
        fToolBar = (ToolbarImpl) getComponent();
    }

    public ToolbarImpl getToolBarComponent() {
        return fToolBar;
    }

    public void setOnAfterUpdate(String anOnAfterUpdate) {
        // Each event setter and its getter must use the same integer code, here 19, or the getter
        // reads a different slot than the setter wrote.
        fToolBar.addPresentationEvent(19, anOnAfterUpdate);
    }

    public String getOnAfterUpdate() {
        // Returns whatever the component stored under code 19, so it reflects only what
        // addPresentationEvent recorded for that code.
        return fToolBar.getPresentationEventValue(19);
    }

    public void setOnBeforeUpdate(String anOnBeforeUpdate) {
        fToolBar.addPresentationEvent(20, anOnBeforeUpdate);
    }

    public String getOnBeforeUpdate() {
        return fToolBar.getPresentationEventValue(20);
    }

    public void setOnResize(String anOnResize) {
        fToolBar.addPresentationEvent(12, anOnResize);
    }

    public String getOnResize() {
        return fToolBar.getPresentationEventValue(12);
    }

    public void setOnRowEnter(String anOnRowEnter) {
        fToolBar.addPresentationEvent(24, anOnRowEnter);
    }

    public String getOnRowEnter() {
        return fToolBar.getPresentationEventValue(24);
    }

    public void setOnRowExit(String anOnRowExit) {
        fToolBar.addPresentationEvent(23, anOnRowExit);
    }

    public String getOnRowExit() {
        return fToolBar.getPresentationEventValue(23);
    }

    public void setBgColor(String aBgColor) {
        fToolBar.setBgColor(aBgColor);
    }

    public void setPageBgColor(String aBgColor) {
        fToolBar.setPageBgColor(aBgColor);
    }

    public void setPageHeaderBgColor(String aPageHeaderBgColor) {
        fToolBar.setPageHeaderBgColor(aPageHeaderBgColor);
    }

    public void setFontFamily(String aFontFamily) {
        fToolBar.setFontFamily(aFontFamily);
    }

    public void setFontWeight(String aFontWeight) {
        fToolBar.setFontWeight(aFontWeight);
    }

    public void setFontStyle(String aFontStyle) {
        fToolBar.setFontStyle(aFontStyle);
    }

    public void setFontColor(String aFontColor) {
        fToolBar.setFontColor(aFontColor);
    }

    public void setSelectedFontColor(String aSelectedFontColor) {
        fToolBar.setSelectedFontColor(aSelectedFontColor);
    }

    public void setFontSize(String aFontSize) {
        fToolBar.setFontSize(aFontSize);
    }

    public void setItemFontColor(String aItemFontColor) {
        fToolBar.setItemFontColor(aItemFontColor);
    }

    public void setBorderColorDark(String aBorderColorDark) {
        fToolBar.setBorderColorDark(aBorderColorDark);
    }

    public void setBorderColorLight(String aBorderColorLight) {
        fToolBar.setBorderColorLight(aBorderColorLight);
    }

    public void setIconMode(String anIconMode) {
        // The raw attribute text is not stored; ToolbarImpl.getItemTextOrientationType turns it
        // into an orientation type first, and that lookup decides how unrecognised text is
        // handled.
        fToolBar.setItemTextOrientation(ToolbarImpl.getItemTextOrientationType(anIconMode));
    }

    public void setIconWidth(String anIconWidth) {
        fToolBar.setIconSizeWidth(anIconWidth);
    }

    public void setIconHeight(String anIconHeight) {
        fToolBar.setIconSizeHeight(anIconHeight);
    }

    public void setSmallIconWidth(String anSmallIconWidth) {
        fToolBar.setSmallIconSizeWidth(anSmallIconWidth);
    }

    public void setSmallIconHeight(String anSmallIconHeight) {
        fToolBar.setSmallIconSizeHeight(anSmallIconHeight);
    }

    public void setHeaderAlign(String anHeaderAlign) {
        // As with icon mode, the header alignment text goes through a static ToolbarImpl lookup,
        // and only the resulting type reaches the component.
        fToolBar.setHeaderAlign(ToolbarImpl.getHeaderAlignType(anHeaderAlign));
    }

    public void setVerticalSize(String aVerticalSize) {
        fToolBar.setVerticalSize(aVerticalSize);
    }

    public void setUserOnHeaderSelect(String aUserOnHeaderSelect) {
        fToolBar.setUserOnHeaderSelect(aUserOnHeaderSelect);
    }

    public void setUserOnItemSelect(String aUserOnItemSelect) {
        fToolBar.setUserOnItemSelect(aUserOnItemSelect);
    }

    public void setFrameMode(String aFrameMode) {
        // Validation must run first because new Boolean(String) never fails: it gives true only
        // for "true" in any letter case, so "TRUE" turns frame mode on and any other text that
        // passes validation turns it off.
        TagFactory.validateBooleanValue(aFrameMode);
        boolean mode = new Boolean(aFrameMode).booleanValue();
        fToolBar.setFrameMode(mode);
    }
}

/*
 * Exposes a Component's presentation properties as string JSP tag attributes, converting each
 * value before storing it on the Component kept by the ComponentBaseHolderImpl base. Most setters
 * call validateValue first and then parse or map the text: integers through Integer.parseInt,
 * booleans through new Boolean, alignment through TagFactory codes, and event handlers under fixed
 * integer keys that the matching getter reads back. Getters turn the stored values back into
 * strings. At the end tag, the variable listing is pushed into RendererFactory, and the Component
 * is either handed to the nearest ContainerSupported ancestor's container or rendered straight
 * into the page.
 */
package com.ixmevio.galileo.client.jsp.html.base;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.components.base.Renderer;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.base.PC;
import com.ixmevio.framework.galileo.support.components.ListException;
import com.ixmevio.framework.galileo.support.components.ListVariables;
import com.ixmevio.galileo.client.jsp.html.container.ContainerSupported;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

public class ComponentHolderImpl extends ComponentBaseHolderImpl implements ComponentHolder {

    public ComponentHolderImpl() {}

    public ComponentHolderImpl(Component aComponent) {
        setComponent(aComponent);
    }

    public void setComponent(Component aComponent) {
        setComponentBase(aComponent);
    }

    /**
     * The component is stored through setComponentBase, so this cast only succeeds when the stored
     * base is a Component; anything else fails with ClassCastException.
     */
    public Component getComponent() {
        return (Component) getComponentBase();
    }

    /**
     * Loads the named class and creates it through its public no-argument constructor. Loading and
     * instantiation failures surface as the declared checked exceptions, and a class that is not a
     * Renderer fails the cast with ClassCastException.
     */
    public void setRendererClass(String aRendererClass) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        getComponent().setRenderer((Renderer) Class.forName(aRendererClass).newInstance());
    }

    public void setHintText(String aHintText) {
        validateValue(aHintText, "Hint text");
        getComponent().setHintText(aHintText);
    }

    public String getHintText() { return getComponent().getHintText(); }

    /**
     * The text is checked, parsed, and then the int is checked again by the int overload of
     * validateValue. For example, "7" stores 7, while "7a" makes parseInt throw, and that is
     * rethrown as IllegalArgumentException carrying the parse exception's text.
     */
    public void setTabIndex(String aTabIndex) {
        validateValue(aTabIndex, "Tab index");
        try {
            int tabIndex = Integer.parseInt(aTabIndex);
            validateValue(tabIndex, "Tab index");
            getComponent().setTabIndex(tabIndex);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(e.toString());
        }
    }

    public String getTabIndex() { return String.valueOf(getComponent().getTabIndex()); }

    /**
     * Accepts exactly one character: "k" stores 'k', while null, "" or "ks" all fall through to
     * the exception.
     */
    public void setAccessKey(String aAccessKey) {
        if (aAccessKey != null && aAccessKey.length() == 1) {
            getComponent().setAccessKey(aAccessKey.charAt(0));
            return;
        }
        throw new IllegalArgumentException("Only one char can be used as access key.");
    }

    public String getAccessKey() { return String.valueOf(getComponent().getAccessKey()); }

    public void setWidth(String aWidth) {
        validateValue(aWidth, "Width");
        getComponent().setWidth(aWidth);
    }

    public String getWidth() { return getComponent().getWidth(); }

    public void setHeight(String aHeight) {
        validateValue(aHeight, "Height");
        getComponent().setHeight(aHeight);
    }

    public String getHeight() { return getComponent().getHeight(); }

    public void setLeft(String aLeft) {
        validateValue(aLeft, "Left");
        getComponent().setLeft(aLeft);
    }

    public String getLeft() { return getComponent().getLeft(); }

    public void setTop(String aTop) {
        validateValue(aTop, "Top");
        getComponent().setTop(aTop);
    }

    public String getTop() { return getComponent().getTop(); }

    /**
     * Uses the same parse, check and rethrow steps as setTabIndex.
     */
    public void setZindex(String aZindex) {
        validateValue(aZindex, "Z-index");
        try {
            int zindex = Integer.parseInt(aZindex);
            validateValue(zindex, "Z-index");
            getComponent().setZindex(zindex);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(e.toString());
        }
    }

    public String getZindex() { return String.valueOf(getComponent().getZindex()); }

    public void setAlign(String aAlign) {
        validateValue(aAlign, "Align");
        // TagFactory turns the attribute text into an int code, which is checked before it is
        // stored; getAlign maps the stored code back through getAlignValue.
        int code = TagFactory.getAlignCode(aAlign);
        validateValue(code, "Align");
        getComponent().setAlign(code);
    }

    public String getAlign() { return TagFactory.getAlignValue(getComponent().getAlign()); }

    public void setValign(String aValign) {
        validateValue(aValign, "Valign");
        int code = TagFactory.getValignCode(aValign);
        validateValue(code, "Valign");
        getComponent().setValign(code);
    }

    public String getValign() { return TagFactory.getValignValue(getComponent().getValign()); }

    /**
     * new Boolean(String) is true only for "true" in any letter case. Values such as "yes", "1" or
     * "true " store false rather than failing; setVisible, setFocused and setRequired convert the
     * same way.
     */
    public void setEnabled(String aEnabled) {
        validateValue(aEnabled, "Enabled");
        getComponent().setEnabled(new Boolean(aEnabled));
    }

    public String getEnabled() { return String.valueOf(getComponent().isEnabled()); }

    public void setVisible(String aVisible) {
        validateValue(aVisible, "Visible");
        getComponent().setVisible(new Boolean(aVisible));
    }

    public String getVisible() { return String.valueOf(getComponent().isVisible()); }

    public void setFocused(String aFocused) {
        validateValue(aFocused, "Focused");
        getComponent().setFocused(new Boolean(aFocused));
    }

    public String getFocused() { return String.valueOf(getComponent().isFocused()); }

    public void setRequired(String aRequired) {
        validateValue(aRequired, "Required");
        getComponent().setRequired(new Boolean(aRequired));
    }

    public String getRequired() { return String.valueOf(getComponent().isRequired()); }

    /**
     * Each event handler is stored under an integer key, and every setter and its getter must use
     * the same key (14 here), or the getter reads a different slot.
     */
    public void setOnHelp(String aOnHelp) {
        validateValue(aOnHelp, "Event onHelp");
        getComponent().setPresentationEvent(14, aOnHelp);
    }

    public String getOnHelp() { return getComponent().getPresentationEventValue(14); }

    public void setOnClick(String aOnClick) {
        validateValue(aOnClick, "Event onClick");
        getComponent().setPresentationEvent(22, aOnClick);
    }

    public String getOnClick() { return getComponent().getPresentationEventValue(22); }

    public void setOnDblClick(String aOnDblClick) {
        validateValue(aOnDblClick, "Event onDblClick");
        getComponent().setPresentationEvent(1, aOnDblClick);
    }

    public String getOnDblClick() { return getComponent().getPresentationEventValue(1); }

    public void setOnMouseUp(String aOnMouseUp) {
        validateValue(aOnMouseUp, "Event onMouseUp");
        getComponent().setPresentationEvent(4, aOnMouseUp);
    }

    public String getOnMouseUp() { return getComponent().getPresentationEventValue(4); }

    public void setOnMouseDown(String aOnMouseDown) {
        validateValue(aOnMouseDown, "Event onMouseDown");
        getComponent().setPresentationEvent(2, aOnMouseDown);
    }

    public String getOnMouseDown() { return getComponent().getPresentationEventValue(2); }

    public void setOnMouseOver(String aOnMouseOver) {
        validateValue(aOnMouseOver, "Event onMouseOver");
        getComponent().setPresentationEvent(5, aOnMouseOver);
    }

    public String getOnMouseOver() { return getComponent().getPresentationEventValue(5); }

    public void setOnMouseOut(String aOnMouseOut) {
        validateValue(aOnMouseOut, "Event onMouseOut");
        getComponent().setPresentationEvent(3, aOnMouseOut);
    }

    public String getOnMouseOut() { return getComponent().getPresentationEventValue(3); }

    public void setOnBlur(String aOnBlur) {
        validateValue(aOnBlur, "Event onBlur");
        getComponent().setPresentationEvent(8, aOnBlur);
    }

    /**
     * Returns the same value as getOnBlur, read from key 8.
     */
    public String onBlur() { return getComponent().getPresentationEventValue(8); }

    public String getOnBlur() { return getComponent().getPresentationEventValue(8); }

    public void setOnFocus(String aOnFocus) {
        validateValue(aOnFocus, "Event onFocus");
        getComponent().setPresentationEvent(13, aOnFocus);
    }

    public String getOnFocus() { return getComponent().getPresentationEventValue(13); }

    public void setOnKeyPress(String aOnKeyPress) {
        validateValue(aOnKeyPress, "Event onKeyPress");
        getComponent().setPresentationEvent(16, aOnKeyPress);
    }

    public String getOnKeyPress() { return getComponent().getPresentationEventValue(16); }

    public void setOnKeyDown(String aOnKeyDown) {
        validateValue(aOnKeyDown, "Event onKeyDowm");
        getComponent().setPresentationEvent(15, aOnKeyDown);
    }

    public String getOnKeyDown() { return getComponent().getPresentationEventValue(15); }

    public void setOnKeyUp(String aOnKeyUp) {
        validateValue(aOnKeyUp, "Event onKeyUp");
        getComponent().setPresentationEvent(17, aOnKeyUp);
    }

    public String getOnKeyUp() { return getComponent().getPresentationEventValue(17); }

    public void setOnDragStart(String aOnDragStart) {
        validateValue(aOnDragStart, "Event onDragStart");
        getComponent().setPresentationEvent(25, aOnDragStart);
    }

    public String getOnDragStart() { return getComponent().getPresentationEventValue(25); }

    public void setOnFilterChange(String aOnFilterChange) {
        validateValue(aOnFilterChange, "Event onFilterChange");
        getComponent().setPresentationEvent(26, aOnFilterChange);
    }

    public String getOnFilterChange() { return getComponent().getPresentationEventValue(26); }

    public void setOnSelectStart(String aOnSelectStart) {
        validateValue(aOnSelectStart, "Event onSelectStart");
        getComponent().setPresentationEvent(28, aOnSelectStart);
    }

    public String getOnSelectStart() { return getComponent().getPresentationEventValue(28); }

    public void setOnResize(String aOnResize) {
        validateValue(aOnResize, "Event onResize");
        getComponent().setPresentationEvent(12, aOnResize);
    }

    public String getOnResize() { return getComponent().getPresentationEventValue(12); }

    /**
     * Runs after the tag body; returning EVAL_PAGE lets the rest of the page be processed.
     */
    public int doEndTag() throws JspException {
        PC context = new PC(pageContext.getServletContext());
        try {
            // The variable listing is built from the servlet context and stored in RendererFactory
            // before any rendering below. A ListException becomes an IllegalStateException with no
            // message.
            RendererFactory.setVariableListing(ListVariables.performListing(context));
        } catch (ListException e) {
            throw new IllegalStateException();
        }

        Component component = getComponent();
        // findAncestorWithClass walks up the parent tags and returns null when none matches, which
        // selects the rendering branch below.
        Tag parentTag = TagSupport.findAncestorWithClass(this, ContainerSupported.class);
        // The nearest ContainerSupported ancestor receives the component. A tag with no such
        // ancestor renders itself.
        if (parentTag != null) {
            if (parentTag instanceof ContainerSupported) {
                ContainerSupported containerTag = (ContainerSupported) parentTag;
                // Inside a container the component is only added; it is not rendered here.
                containerTag.getContainer().addComponent(component);
            }
        } else  {
            try {
                // On a rendering failure, an IllegalStateException is rethrown with the same
                // message, and any other exception becomes a JspException carrying only its
                // message.
                RendererFactory.componentRender(component, this.pageContext);
            } catch (IllegalStateException e) {
                throw new IllegalStateException(e.getMessage());
            } catch (Exception e) {
                throw new JspException(e.getMessage());
            }
        }
        return Tag.EVAL_PAGE;
    }
}

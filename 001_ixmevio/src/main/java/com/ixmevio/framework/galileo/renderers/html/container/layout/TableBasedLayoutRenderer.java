/*
 * Lays the container's children out inside an HTML TABLE that is nested in the DIV from
 * LayoutRenderer. componentsRender reads the border, rules, cell spacing and cell padding
 * attributes from the grid-based layout manager. It then gets the rows and cells from
 * intoTableComponensRender and closes the table. renderComponent is a helper for subclasses that
 * renders one child without its POSITION style.
 */
package com.ixmevio.framework.galileo.renderers.html.container.layout;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.framework.galileo.support.components.container.Container;
import com.ixmevio.framework.galileo.support.components.container.layout.GridBasedLayoutManager;
import com.ixmevio.galileo.client.jsp.html.base.TagFactory;

public abstract class TableBasedLayoutRenderer extends LayoutRenderer {

    /**
     * Returns the rows and cells that go between the opening and closing TABLE tags.
     */
    public abstract String intoTableComponensRender(Container aContainer) throws RendererException;

    public String componentsRender(Container aContainer) throws RendererException {
        // Uses getComponent rather than the argument. The cast below is outside the try block, so
        // a layout manager that is not grid-based raises ClassCastException unwrapped.
        Container container = (Container) getComponent();
        GridBasedLayoutManager layoutManager = (GridBasedLayoutManager) container.getLayoutManager();
        layoutManager.doLayout(container);
        String result = null;
        try {
            StringBuffer sBuffer = new StringBuffer("<TABLE");

            sBuffer.append(' ');
            // The table id is derived from the container id, so a container "main" gives a table
            // "main_table".
            sBuffer.append(RendererFactory.createHtmlStylePropertyString("ID", container.getId() + "_table"));
            sBuffer.append(' ');
            sBuffer.append(RendererFactory.createHtmlStylePropertyString("WIDTH", "100%"));
            // Width is always 100%, but height is set to 100% only when the container itself has a
            // height.
            if (container.getHeight() != null) {
                sBuffer.append(' ');
                sBuffer.append(RendererFactory.createHtmlStylePropertyString("HEIGHT", "100%"));
            }
            // For border, rules, cell spacing and cell padding, -1 means unset and the attribute
            // is omitted.
            if (layoutManager.getBorder() != -1) {
                sBuffer.append(' ');
                sBuffer.append(RendererFactory.createHtmlStylePropertyString("BORDER", layoutManager.getBorder()));
            }

            if (layoutManager.getRules() != -1) {
                String value = TagFactory.getRulesValue(layoutManager.getRules());
                sBuffer.append(' ');
                sBuffer.append(RendererFactory.createHtmlStylePropertyString("RULES", value));
            }
            if (layoutManager.getCellSpacing() != -1) {
                sBuffer.append(' ');
                sBuffer.append(
                    RendererFactory.createHtmlStylePropertyString("CELLSPACING", layoutManager.getCellSpacing()));
            }
            if (layoutManager.getCellPadding() != -1) {
                sBuffer.append(' ');
                sBuffer.append(
                    RendererFactory.createHtmlStylePropertyString("CELLPADDING", layoutManager.getCellPadding()));
            }
            sBuffer.append(">");
            String subComps = intoTableComponensRender(container);
            sBuffer.append(subComps);
            sBuffer.append("</TABLE>");
            result = sBuffer.toString();
        } catch (Exception e) {
            throw new RendererException(e.toString());
        }
        return result;
    }

    /**
     * Renders a component without its POSITION style property, restoring
     * the original style afterwards.
     */
    protected String renderComponent(Component aComponent) throws RendererException {
        // A null component is rejected with IllegalArgumentException before any style is read.
        if (aComponent == null) {
            throw new IllegalArgumentException("LayoutRenderer: Component is null.");
        }

        StringBuffer sBuffer = new StringBuffer();
        String style = aComponent.getStyle();
        // Removing POSITION stops an absolutely positioned child from leaving its table cell; the
        // saved style is put back right after rendering.
        aComponent.removeStyleProperty("POSITION");
        sBuffer.append(RendererFactory.componentRender(aComponent, fPageContext));
        aComponent.setStyle(style);

        return sBuffer.toString();
    }
}

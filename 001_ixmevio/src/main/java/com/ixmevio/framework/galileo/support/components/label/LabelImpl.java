package com.ixmevio.framework.galileo.support.components.label;

import com.ixmevio.framework.galileo.components.tabbedpanel.tab.TabImpl;
import com.ixmevio.framework.galileo.renderers.html.label.LabelRenderer;
import com.ixmevio.framework.galileo.support.components.label.model.AdvancedLabelModel;

/**
 * A label drawn like a tab strip: the inactive images of TabImpl frame it, its label model gives
 * the text, images and font, and the label model image sizes and icon flag of TabImpl pick the
 * full sized or small images. It is rendered by its own LabelRenderer.
 */
public class LabelImpl extends TabImpl {

    public LabelImpl() {
        // Replaces the TabRenderer installed by TabImpl.
        super();
        setRenderer(new LabelRenderer());
    }

    public String getComponentTypeName() {
        return "LABEL";
    }

    /**
     * The label model set through setLabelModel must be an AdvancedLabelModel, or the cast fails.
     */
    public AdvancedLabelModel getAdvancedLabelModel() {
        return (AdvancedLabelModel) getLabelModel();
    }
}

/*
 * Lets a tag hand out the LabelModel it configures.
 */
package com.ixmevio.galileo.client.jsp.html.base;

import com.ixmevio.framework.galileo.support.components.label.model.LabelModel;

public interface LabelModelHolder {
    public LabelModel getLabelModel();
}

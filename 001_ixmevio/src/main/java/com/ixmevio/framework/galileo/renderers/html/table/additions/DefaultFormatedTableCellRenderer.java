/*
 * Supplies the renderer's Format by reading the first entry of the interface manager's renderer
 * data model for the current cell; the base class then uses it to format and HTML-escape the
 * value.
 */
package com.ixmevio.framework.galileo.renderers.html.table.additions;

import com.ixmevio.framework.galileo.components.table.InterfaceManager;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;

import java.text.Format;

public class DefaultFormatedTableCellRenderer extends AbstractFormatedTableCellRenderer {

    protected Format getFormat() {
        int rowIndex = getRowIndex();
        int columnIndex = getColumnIndex();
        Table table = getTable();
        InterfaceManager iMgr = table.getInterfaceManager();
        ListDataModel rendererData = iMgr.getRendererDataModel(rowIndex, columnIndex);
        if (rendererData == null)
            generateExceptionIfTypeNotCompartable(rowIndex, columnIndex, rendererData);
        Object object = rendererData.getValuetAt(0);
        // A null or non-Format entry, like a missing model, goes to
        // generateExceptionIfTypeNotCompartable before the cast.
        if (object == null || !(object instanceof Format))
            generateExceptionIfTypeNotCompartable(rowIndex, columnIndex, object);
        return (Format) object;
    }
}

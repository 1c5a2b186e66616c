package com.ixmevio.framework.galileo.renderers.html.table;

import com.ixmevio.framework.galileo.components.base.RendererException;
import com.ixmevio.framework.galileo.components.table.Table;
import com.ixmevio.framework.galileo.renderers.html.base.RendererFactory;
import com.ixmevio.galileo.client.jsp.html.base.ColorFactory;

/**
 * Basic renderer for HTML table's header cell.
 *
 * This object generate html string with column name of data.
 */
public class BaseHeaderRenderer extends AbstractHeaderRenderer {
    
    /***
     * Creates new BaseHeaderRenderer.
     */    
    public BaseHeaderRenderer() {
    }
    
    /**
     * Creates render for table header text.
     *  Create html table header text using column header value
     *      and column index.
     *
     * @return html string with table-header text.
     */
    public String makeRender() throws RendererException {
        Table table = getTable();
        int columnIndex = getColumnIndex();
        // The same id is given to the TableHeader JavaScript object in createJSVariable, so the
        // element ID and the script object stay matched.
        String headerId = RendererUtils.getTableHeaderComponentId(table, columnIndex);
        StringBuffer sBuffer = new StringBuffer();

        try {
          sBuffer.append("<P");
          sBuffer.append(' ');
          sBuffer.append(RendererFactory.createHtmlStylePropertyString("ID", headerId));

       
          // Focus is always false at render time. Selection and sort state come from the table.
          boolean selected = table.isColumnSelected(columnIndex);
          boolean sorted = table.isColumnSortKey(columnIndex);
          boolean focused = false;
          int foreground = table.getInterfaceManager().getHeaderForeground(selected, sorted, focused, columnIndex);

          // A foreground of 0 adds no STYLE attribute, leaving the default color.
          if(foreground != 0) {
              String color = ColorFactory.convertColorFromIntToHtml(foreground);
              sBuffer.append(' ');
              String style = RendererFactory.createHtmlStyleString("COLOR", color);
              sBuffer.append(RendererFactory.createHtmlStylePropertyString("STYLE", style));
          }
          
          sBuffer.append('>');
          // getValue of AbstractHeaderRenderer always returns a String, so this cast holds unless
          // a subclass overrides getValue.
          sBuffer.append((String)getValue());
          
          return RendererFactory.indentString(5, sBuffer.toString());

        }catch(Exception e) {
          // Any failure here, including from the interface manager or color conversion, becomes a
          // RendererException with the cause's text.
          throw new RendererException(e.toString());        
        }
        
    }
    
}

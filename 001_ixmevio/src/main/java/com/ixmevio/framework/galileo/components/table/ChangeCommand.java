/*
 * Declares the contract for applying a batch of changes to a Table. The change names below are the
 * request keys, and the CURSOR words are arguments of a PAGE change. An implementation is bound to
 * a table, collects the requested changes from a map or a servlet request, and applies them with
 * changeTable().
 */
package com.ixmevio.framework.galileo.components.table;

import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletRequest;

public interface ChangeCommand {
    final String CHANGE_VALUE_CHANGE="CHANGE";
    final String CHANGE_ROW_DELETE="RDELETE";
    final String CHANGE_COLUMN_DELETE="CDELETE";
    final String CHANGE_SORT_BYCOLUMN="SORT";
    final String CHANGE_SET_PAGE="PAGE";
    final String CHANGE_SELECT_ROW = "RSELECT";
    final String CHANGE_SELECT_COLUMN = "CSELECT";
    final String CHANGE_SMODEL_ROW = "RMODEL";
    final String CHANGE_SMODEL_COLUMN = "CMODEL"; 

    /* Constants to use in CHANGE_SET_PAGE method ( & CURSOR PAGE attribute )*/
    final String CURSOR_FORWARD = "FORWARD";
    final String CURSOR_BACKWARD = "BACKWARD";
    final String CURSOR_TOSTART = "START";
    final String CURSOR_TOEND = "END";
    final String CURSOR_PAGE_SIZE = "PAGE_SIZE";   

    /**
     * The map form stores each value as it is, and ChangeCommandImpl later casts it to String[],
     * so each value must be an argument array.
     */
    public void setChangeRequest( Map aChangesMap );

    public void setChangeRequest( ServletRequest aServletRequest );

    public void clearChangeRequest();


    public void setTable(Table aTable);

    public Table getTable();

    public void changeTable();

    public Iterator getSupportedParams();

}

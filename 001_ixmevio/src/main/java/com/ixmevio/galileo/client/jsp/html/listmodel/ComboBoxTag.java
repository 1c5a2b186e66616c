package com.ixmevio.galileo.client.jsp.html.listmodel;

import com.ixmevio.framework.galileo.support.components.listbox.ListBoxComponent;
import com.ixmevio.framework.galileo.support.components.listbox.ListBoxComponentImpl;
import com.ixmevio.framework.galileo.support.components.listmodel.ListDataModel;
import com.ixmevio.framework.galileo.support.components.listmodel.ListSelectionModel;
import com.ixmevio.galileo.client.jsp.html.base.ComponentHolderImpl;

/**
 * Tag that renders as ListBoxComponent in the ComboBox style.
 * See ListBoxComponent information for full description of supported attributes.
 *
 * @ return com.ixmevio.framework.galileo.support.components.listbox.ListBoxComponent component
 * @ name Combo-Box
 * @ body JSP
 * @ display-name <br>&lt;b&gt;ListBox:&lt;/b&gt;Contains list of items in the Combo-Box style.
 * @ color #ce7b00
 * @ bgcolor #ffffff
 * @ icon \graphics\renderedHTML\listBoxTag.gif
 **/
public class ComboBoxTag extends ComponentHolderImpl implements ListDataModelSupported, ListSelectionModelSupported {

    /**
     * Instantiate tag
     **/
    public ComboBoxTag() {
        // ComboBoxTag and ListBoxTag use the same component implementation; only the list-box flag
        // differs.
        super(new ListBoxComponentImpl());
    // false selects the combo-box style. ListBoxTag's constructor runs after this and switches it
    // to true.
    getListBoxComponent().setListBox(false);
    }

    /**
     * Return Object of same type, that returned by Component object
     * @return Instance of <code>com.ixmevio.framework.galileo.support.components.listbox.ListBoxComponent</code>
     **/
    public ListBoxComponent getListBoxComponent() {
        // The cast relies on the component passed to the constructor being a ListBoxComponent.
        return (ListBoxComponent)getComponent();
    }

    /**
     * Get a ListSelectionModel for this tag.
     * @return list selection model
     **/
    public ListSelectionModel getListSelectionModel() {
        // The models live in the component, not the tag, so nested model tags that set them
        // through this tag change what the component renders.
        return getListBoxComponent().getListSelectionModel();
    }

    /**
     * Set a ListSelectionModel for this tag.
     * @param aListSelectionModel the new selection model
     **/
    public void setListSelectionModel(ListSelectionModel aListSelectionModel) {
        getListBoxComponent().setListSelectionModel(aListSelectionModel);
    }

    /**
     * Get a ListDataModel for this tag.
     * @return list data model
     **/
    public ListDataModel getListDataModel() {
        return getListBoxComponent().getListDataModel();
    }

    /**
     * Set a ListDataModel for this tag.
     * @param aListDataModel the new data model
     **/
    public void setListDataModel(ListDataModel aListDataModel) {
        getListBoxComponent().setListDataModel(aListDataModel);
    }

    /**
     * Sets the onResize page event.
     * @name onResize
     * @type eventType
     * @display-name <br>&lt;b&gt;onResize:&lt;/b&gt; page event.
     * @runtime PageExpression
     * @response No
     * @ ignore Gestione degli eventi (proprieta')
     **/
    public void setOnResize(String event) {
        // Code 12 is shared with getOnResize. Changing one without the other means the handler is
        // not found on read.
        getComponent().setPresentationEvent(12, event);
    }

    /**
     * Returns the onResize page event.
     **/
    public String getOnResize() {
        return getComponent().getPresentationEventValue(12);
    }

    /**
     * Sets the onChange page event.
     * @name onChange
     * @type eventType
     * @display-name <br>&lt;b&gt;onChange:&lt;/b&gt; page event.
     * @runtime PageExpression
     * @response No
     * @ ignore Gestione degli eventi (proprieta')
     **/
    public void setOnChange(String event) {
        // Code 18 is shared with getOnChange and must stay the same in both.
        getComponent().setPresentationEvent(18, event);
    }

    /**
     * Returns the onChange page event.
     **/
    public String getOnChange() {
        return getComponent().getPresentationEventValue(18);
    }

    /**
     * Sets the onAfterUpdate page event.
     * @name onAfterUpdate
     * @type eventType
     * @display-name <br>&lt;b&gt;onAfterUpdate:&lt;/b&gt; page event.
     * @runtime PageExpression
     * @response No
     * @ ignore Gestione degli eventi (proprieta')
     **/
    public void setOnAfterUpdate(String event) {
        // Code 19 is shared with getOnAfterUpdate and must stay the same in both.
        getComponent().setPresentationEvent(19, event);
    }

    /**
     * Returns the onAfterUpdate page event.
     **/
    public String getOnAfterUpdate() {
        return getComponent().getPresentationEventValue(19);
    }

    /**
     * Sets the onBeforeUpdate page event.
     * @name onBeforeUpdate
     * @type eventType
     * @display-name <br>&lt;b&gt;onBeforeUpdate:&lt;/b&gt; page event.
     * @runtime PageExpression
     * @response No
     * @ ignore Gestione degli eventi (proprieta')
     **/
    public void setOnBeforeUpdate(String event) {
        // Code 20 is shared with getOnBeforeUpdate and must stay the same in both.
        getComponent().setPresentationEvent(20, event);
    }

    /**
     * Returns the onBeforeUpdate page event.
     **/
    public String getOnBeforeUpdate() {
        return getComponent().getPresentationEventValue(20);
    }

    /**
     * Sets the onRowEnter page event.
     * @name onRowEnter
     * @type eventType
     * @display-name <br>&lt;b&gt;onRowEnter:&lt;/b&gt; page event.
     * @runtime PageExpression
     * @response No
     * @ ignore Gestione degli eventi (proprieta')
     **/
    public void setOnRowEnter(String event) {
        // onRowEnter uses 24 and onRowExit uses 23, which is the reverse of their declaration
        // order.
        getComponent().setPresentationEvent(24, event);
    }

    /**
     * Returns the onRowEnter page event.
     **/
    public String getOnRowEnter() {
        return getComponent().getPresentationEventValue(24);
    }

    /**
     * Sets the onRowExit page event.
     * @name onRowExit
     * @type eventType
     * @display-name <br>&lt;b&gt;onRowExit:&lt;/b&gt; page event.
     * @runtime PageExpression
     * @response No
     * @ ignore Gestione degli eventi (proprieta')
     **/
    public void setOnRowExit(String event) {
        // Code 23 is shared with getOnRowExit and must stay the same in both.
        getComponent().setPresentationEvent(23, event);
    }

    /**
     * Returns the onRowExit page event.
     **/
    public String getOnRowExit() {
        return getComponent().getPresentationEventValue(23);
    }

    /**
     * Sets the onErrorUpdate page event.
     * @name onErrorUpdate
     * @type eventType
     * @display-name <br>&lt;b&gt;onErrorUpdate:&lt;/b&gt; page event.
     * @runtime PageExpression
     * @response No
     * @ ignore Gestione degli eventi (proprieta')
     **/
    public void setOnErrorUpdate(String event) {
        // Code 27 is shared with getOnErrorUpdate and must stay the same in both.
        getComponent().setPresentationEvent(27, event);
    }

    /**
     * Returns the onErrorUpdate page event.
     **/
    public String getOnErrorUpdate() {
        return getComponent().getPresentationEventValue(27);
    }
}

package com.ixmevio.galileo.client.jsp.html.table;

import com.ixmevio.framework.galileo.components.table.InterfaceManager;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
* Table UI manager Tag Extra Info (TEI) class.
*/
public class InterfaceManagerTei extends TagExtraInfo 
{
    //---------------------------------------------------------------------
    // Name of the attribute holding the runtime variable name.
    private static final String TAG_ATTRIBUTE = "variable";

    // Class name of the runtime variable.
    private static final Class TAG_CLASS = InterfaceManager.class;

    //---------------------------------------------------------------------
    /**
    * Returns information about available scripting variables.
    * 
    * @return an array of variable info objects
    */
    public VariableInfo[] getVariableInfo (TagData aTagData) 
    {
        // A variable is declared only when the variable attribute is present. Its name is that
        // attribute's value, its type is InterfaceManager, it is newly declared, and it is visible
        // between the start and end tags.
        if (aTagData.getAttributeString (TAG_ATTRIBUTE) != null) 
        {
            return new VariableInfo [] 
            { 
                new VariableInfo (
                    aTagData.getAttributeString (TAG_ATTRIBUTE), 
                    TAG_CLASS.getName (), 
                    true, 
                    VariableInfo.NESTED) 
            };
        }
        else
        {
            // Without the variable attribute, no scripting variable is declared.
            return null;
        }
    }
}

/*
 * Returns the protected fValue, which only subclasses or this package can set.
 */
package com.ixmevio.framework.galileo.support.components.input.model;

/**
 * The value starts null.
 */
public class InputDataModelImpl implements InputDataModel
{
    protected String fValue = null;

    public String getValue()
    {
        return fValue;
    }
}

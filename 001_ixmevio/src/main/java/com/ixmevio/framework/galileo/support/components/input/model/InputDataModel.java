package com.ixmevio.framework.galileo.support.components.input.model;

/**
 * The value an input component shows.
 */
public interface InputDataModel
{
    public String getValue();
}

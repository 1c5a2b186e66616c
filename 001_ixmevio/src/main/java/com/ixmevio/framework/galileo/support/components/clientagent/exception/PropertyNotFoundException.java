/*
 * Unchecked exception for a missing property, with either a fixed message or one naming the
 * property.
 */
package com.ixmevio.framework.galileo.support.components.clientagent.exception;

public class PropertyNotFoundException extends RuntimeException  {
 protected static final String DEFAULT_MESSAGE = "Property not found";

 public PropertyNotFoundException() {
  super(DEFAULT_MESSAGE);
 }

 public PropertyNotFoundException(String aProperty) {
  // For example, "color" gives the message Property not found 'color'.
  super(new StringBuffer(DEFAULT_MESSAGE).append(" '").append(aProperty).append("'.").toString());
 }

} //end of class

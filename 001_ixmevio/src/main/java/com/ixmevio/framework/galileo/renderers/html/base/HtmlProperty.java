/*
 * Holds one HTML attribute as a key and a text value, both fixed at construction; int, char and
 * boolean values are turned into text with String.valueOf, so true becomes "true".
 */
package com.ixmevio.framework.galileo.renderers.html.base;

public class HtmlProperty {

   private String fKey;
   private String fValue;

  public HtmlProperty(String aKey, String aValue) {
    // Only the key is checked; a null value is stored and later returned as null.
    if(aKey == null)
      throw new IllegalArgumentException("HtmlProperty: Property Key cab't be null.");
    fKey = aKey;
    fValue = aValue;
  }

  public HtmlProperty(String aKey, int aValue) {
    this(aKey, String.valueOf(aValue));
  }

  public HtmlProperty(String aKey, char aValue) {
    this(aKey, String.valueOf(aValue));
  }

  public HtmlProperty(String aKey, boolean aValue) {
    this(aKey, String.valueOf(aValue));
  }

  public String getKey() {
    return fKey;
  }

  public String getValue() {
    return fValue;
  }
}

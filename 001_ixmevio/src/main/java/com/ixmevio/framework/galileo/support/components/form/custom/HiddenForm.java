/*
 * Declares a component that carries an integer submission method, an action string, a set of named
 * fields with optional values that can be added, queried and updated by name, and a switch for
 * using the current URL as the action.
 */
package com.ixmevio.framework.galileo.support.components.form.custom;

import com.ixmevio.framework.galileo.components.base.Component;

import java.util.Iterator;

public interface HiddenForm extends Component {
  public void setMethod(int method);
  public int getMethod();
  public void setAction(String action);
  public String getAction();

  public void addField(String field, String value);
  public void addField(String field);
  public boolean isFieldPresent(String field);
  public void setValue(String field, String value);
  public String getValue(String value);

  public int getCountFields();
  public Iterator getFields();

  public void useCurrentURLAction(boolean enabled);
  public boolean isUseCurrentURLAction();

}

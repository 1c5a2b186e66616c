/*
 * Implements the hidden form by keeping each field as a FormField inside a HashedArrayList whose
 * key strategy is the field name, so that name lookups through get, duplicate checks through
 * contains and the name iterator all use the same list. A FormField's equality and hash use only
 * its name, so a probe built from a name alone matches a stored field whatever its value. Adding a
 * field rejects empty or repeated names, setValue requires an existing field, and getValue returns
 * null quietly. The constructor installs a HiddenFormRenderer.
 */
package com.ixmevio.framework.galileo.support.components.form.custom;

import com.ixmevio.framework.galileo.components.base.ComponentImpl;
import com.ixmevio.framework.galileo.renderers.html.form.custom.HiddenFormRenderer;
import com.ixmevio.framework.galileo.support.util.HashedArrayList;
import com.ixmevio.framework.galileo.support.util.HashedListStrategy;

import java.util.Iterator;

public class HiddenFormImpl  extends ComponentImpl implements HiddenForm {

  private String fAction = null;
  /**
   * Starts at 1, and setMethod only ever stores 1 or 2.
   */
  private int fMethod = 1;
  private boolean fCurrentURLAction = false;

  /**
   * Maps each stored FormField to its name string, which lets get(field) below find an entry from
   * a plain name.
   */
  private HashedArrayList fFieldsList = new HashedArrayList(new HashedListStrategy() {
    @Override
    public Object getKeyForObject(Object o) {
      return ((FormField)o).getField();
    }
  });


  public HiddenFormImpl() {
    super();
    setRenderer(new HiddenFormRenderer());
  }

  @Override
  public String getComponentTypeName() {
    return "HIDDEN_FORM";
  }

  @Override
  public void setMethod(int method) {
    // Bounds check on the integer code: 1 and 2 are stored, while 0 or 3 throw and leave the old
    // value in place.
    if (method >= 1 && method <= 2)
      fMethod = method;
    else throw new IllegalArgumentException("Hidden Form: Invalid form method.");
  }

  @Override
  public int getMethod() {
    return fMethod;
  }

  @Override
  public void setAction(String action) {
    fAction = action;
  }

  @Override
  public String getAction() {
    return fAction;
  }

  @Override
  public void addField(String field, String value) {
    // The FormField constructor runs first, so a null or empty name throws there before the
    // duplicate check is reached.
    FormField ff = new FormField(field, value);
    // A repeated name throws even when the new value differs; use setValue to change the value of
    // an existing field.
    if (!isFieldPresent(field))  fFieldsList.add(ff);
    else throw new IllegalArgumentException("Hidden Form: Field duplication '"+field+"' .");

  }

  @Override
  public void addField(String field) {
    addField(field, null);
  }

  @Override
  public boolean isFieldPresent(String field) {
    // A null name returns false here instead of reaching the FormField constructor, which would
    // throw; an empty name still throws.
    return field == null ? false : fFieldsList.contains(new FormField(field));
  }

  @Override
  public void setValue(String field, String value) {
    // Unlike getValue, an unknown name throws instead of returning null.
    FormField f = (FormField)fFieldsList.get(field);
    if (f!= null) f.setValue(value);
    else throw new IllegalArgumentException("Hidden Form: Field not found '"+field+"' .");
  }

  @Override
  public String getValue(String field) {
    if (field != null) {
      FormField ff = (FormField)fFieldsList.get(field);
      // Null comes back both for an unknown name and for a field whose value is null.
      if (ff != null) return ff.getValue();
    }
    return null;
  }

  @Override
  public int getCountFields() {
    return fFieldsList.size();
  }


  /**
   * Wraps the FormField iterator so callers see only field names; remove is passed on to the
   * underlying list iterator.
   */
  static protected class FieldsIterator implements Iterator {
    private Iterator fFormFieldIterator;

    public FieldsIterator(Iterator formFieldIterator) {
      fFormFieldIterator = formFieldIterator;
    }

    public Object next() {
      return ((FormField)fFormFieldIterator.next()).getField();
    }

    public boolean hasNext() {
      return fFormFieldIterator.hasNext();
    }

    public void remove() {
      fFormFieldIterator.remove();
    }
  }


  @Override
  public Iterator getFields() {
    return new FieldsIterator(fFieldsList.iterator());
  }

  @Override
  public void useCurrentURLAction(boolean enabled) {
    fCurrentURLAction = enabled;
  }

  @Override
  public boolean isUseCurrentURLAction() {
    return fCurrentURLAction;
  }



  /**
   * The name must be non-empty; the value may be null and can be changed later.
   */
  static protected class FormField {
    private String fField;
    private String fValue;

    public FormField(String field, String value) {
      if (field == null || field.length() == 0) throw new IllegalArgumentException("Hidden Form: Field can't be null.");
      fField = field;
      setValue(value);
    }

    public FormField(String field) {
      this(field, null);
    }

    public String getField() {
      return fField;
    }

    public String getValue() {
      return fValue;
    }

    public void setValue(String value) {
      fValue = value;
    }

    public boolean equals(Object obj) {
      if (obj == this) return true;
      if (obj != null && obj instanceof FormField) {
        return getField().equals(((FormField)obj).getField());
      }
      return false;
    }

    public int hashCode() {
      return getField().hashCode();
    }
  }


}

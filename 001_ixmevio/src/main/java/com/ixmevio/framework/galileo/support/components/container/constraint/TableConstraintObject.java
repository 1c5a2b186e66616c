/*
 * Cell position and span data for table layout. Row and column default to -1, meaning unset, and
 * both spans default to 0. Each setter runs the int check, which accepts zero and rejects
 * negatives with IllegalStateException. For example, setRow(-1) fails with the message Table
 * constraint: Row must be positive.
 */
package com.ixmevio.framework.galileo.support.components.container.constraint;

class TableConstraintObject extends ConstraintObject {
 private int fRow = -1;
 private int fColumn =-1;
 /**
  * Spans default to 0 rather than -1, so an unset span cannot be told apart from an explicit 0.
  */
 private int fColSpan = 0;
 private int fRowSpan = 0;

 public void setRow(int aRow) {
  validateValue(aRow, "Row");
  fRow = aRow;
 }

 public int getRow() {
  return fRow;
 }

 public void setColumn(int aColumn) {
  validateValue(aColumn, "Column");
  fColumn = aColumn;
 }

 public int getColumn() {
  return fColumn;
 }

 public void setRowSpan(int aRowSpan) {
  validateValue(aRowSpan, "RowSpan");
  fRowSpan = aRowSpan;
 }

 public int getRowSpan() {
  return fRowSpan;
 }

 public void setColSpan(int aColSpan) {
  validateValue(aColSpan, "ColSpan");
  fColSpan = aColSpan;
 }

 public int getColSpan() {
  return fColSpan;
 }

 private void validateValue(int aValue, String aName) {
  if (aValue < 0) {
   throw new IllegalStateException(new StringBuffer("Table constraint: ").append(aName).append(" must be positive.").toString());
  }
 } //end of method

 private void validateValue(String aValue, String aName) {
  if (aValue == null || aValue.length() == 0) {
   throw new IllegalStateException(new StringBuffer("Table constraint: ").append(aName).append(" can't be null.").toString());
  }
 } //end of method

} //end of class

/*
 * Layout constraint that places a component in a table cell by row and column, with optional row
 * and column spans, all stored in a TableConstraintObject. The four-argument constructor chains to
 * the two-argument one, so row and column are set and checked before the spans.
 */
package com.ixmevio.framework.galileo.support.components.container.constraint;

public class TableConstraint extends LayoutConstraint {

 public TableConstraint() {
  super(new TableConstraintObject());
 }

 public TableConstraint(int aRow, int aColumn) {
  this();
  setRow(aRow);
  setColumn(aColumn);
 }

 public TableConstraint(int aRow, int aColumn, int aRowSpan, int aColumnSpan) {
  this(aRow, aColumn);
  setRowSpan(aRowSpan);
  setColSpan(aColumnSpan);
 }

 private TableConstraintObject getTableConstraintObject() {
  // The cast holds because each constructor passes a TableConstraintObject to super.
  return (TableConstraintObject)getConstraint();
 }

 public void setRow(int aRow) {
  getTableConstraintObject().setRow(aRow);
 }

 public int getRow() {
  return getTableConstraintObject().getRow();
 }

 public void setColumn(int aColumn) {
  getTableConstraintObject().setColumn(aColumn);
 }

 public int getColumn() {
  return getTableConstraintObject().getColumn();
 }

 public void setRowSpan(int aRowSpan) {
  getTableConstraintObject().setRowSpan(aRowSpan);
 }

 public int getRowSpan() {
  return getTableConstraintObject().getRowSpan();
 }

 public void setColSpan(int aColSpan) {
  getTableConstraintObject().setColSpan(aColSpan);
 }

 public int getColSpan() {
  return getTableConstraintObject().getColSpan();
 }

} //end of class

/*
 * Keeps child components in insertion order in a list and indexes them by ID in a map. Every add
 * and remove updates the list, the map and the layout manager together. Adding checks the ID with
 * ComponentBaseImpl.validateValue and rejects duplicates before anything changes, then sets the
 * child's parent to this container. The constructor installs a BoxLayoutManager, so any later
 * setLayoutManager call is a replacement that LayoutManagerPolicy may refuse. Decorators live in a
 * separate list and are split into headers and footers by their rendering order.
 */
package com.ixmevio.framework.galileo.support.components.container;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.components.base.ComponentBaseImpl;
import com.ixmevio.framework.galileo.components.base.ComponentImpl;
import com.ixmevio.framework.galileo.support.components.container.decorator.Decorator;
import com.ixmevio.framework.galileo.support.components.container.layout.BoxLayoutManager;
import com.ixmevio.framework.galileo.support.components.container.layout.LayoutManager;
import com.ixmevio.framework.galileo.support.components.container.layout.LayoutManagerPolicy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ContainerImpl extends ComponentImpl implements Container {
 /**
  * Stays null until setInset is called, so getInset can return null.
  */
 private Inset fInset = null;
 private LayoutManager fLayoutManager;
 private ArrayList fComponentsList = new ArrayList();
 private ArrayList fDecoratorsList = new ArrayList();
 /**
  * Keyed by each child's getId. IDs are unique among children because addComponent rejects
  * duplicates. This map must change together with fComponentsList.
  */
 private HashMap fComponentsIdMap = new HashMap();
 /**
  * Becomes true on the first set, which is the constructor's default, so every later call goes
  * through the policy check.
  */
 private boolean fLayoutManagerAlreadyWasSet = false;

 public ContainerImpl() {
  // Uses up the first set, so a caller's own setLayoutManager counts as a second one.
  setLayoutManager(new BoxLayoutManager());
 }

 public ContainerImpl(String aId) {
  // Runs the no-argument constructor first, so the default layout manager exists before the ID is
  // set.
  this();
  setId(aId);
 }

 public String getComponentTypeName() {
  return "CONTAINER";
 }

 public int getComponentsCount() {
  // Runs doLayout on the layout manager on every call before returning the list size.
  getLayoutManager().doLayout(this);
  return fComponentsList.size();
 }

 public Component getComponent(int aNumber) {
  // Throws IndexOutOfBoundsException when the index is outside 0 to size minus 1.
  return (Component)fComponentsList.get(aNumber);
 }

 public Component getComponent(String aId) {
  // Returns null for an unknown ID.
  return (Component)fComponentsIdMap.get(aId);
 }

 public Iterator getComponents() {
  return fComponentsList.iterator();
 }

 public Component[] getComponentsArray() {
  Component[] array = new Component[fComponentsList.size()];
  // The array is pre-sized, so toArray fills it and returns that same array.
  return (Component[])fComponentsList.toArray(array);
 }

 public List getComponentsList() {
  // Returns the internal list itself, not a copy. Edits made through it do not reach the ID map or
  // the layout manager.
  return fComponentsList;
 }

 public void addComponent(Component aComponent) {
  // Validation runs before any change, so a null component or a bad or duplicate ID leaves the
  // container untouched.
  validateComponentID(aComponent);
  fComponentsList.add(aComponent);
  fComponentsIdMap.put(aComponent.getId(), aComponent);
  fLayoutManager.addLayoutComponent(aComponent);
  aComponent.setParentComponent(this);
 }

 public void removeComponent(Component aComponent) {
  // A null component or one with a null ID is ignored. An unknown ID passed to
  // removeComponent(String) arrives here as null and is ignored too.
  if (aComponent != null && aComponent.getId() != null) {
   fComponentsList.remove(aComponent);
   fComponentsIdMap.remove(aComponent.getId());
   fLayoutManager.removeLayoutComponent(aComponent);
   aComponent.setParentComponent(null);
  }
 }

 public void removeComponent(int aIndex) {
  // An out-of-range index throws in getComponent before anything is removed.
  removeComponent(getComponent(aIndex));
 }

 public void removeComponent(String aId) {
  removeComponent(getComponent(aId));
 }

 public void removeAllComponents() {
  Component component;  
  Iterator components = getComponents();
  // Each non-null child is detached first. The list, the map and the layout manager are then
  // cleared in one step each.
  while (components.hasNext()) {
   component = (Component)components.next();
   if (component != null) {
    component.setParentComponent(null);   
   }//end if      
  }//end while  
  fComponentsList.clear();
  fComponentsIdMap.clear();
  fLayoutManager.removeAllLayoutComponents();
 }

 public boolean isEmpty() {
  return fComponentsList.isEmpty();
 }

 public boolean isAncestorOf(Component aComponent) {
  // Looks only at direct children, and matches by equals.
  return fComponentsList.contains(aComponent);
 }

 public boolean isAncestorOf(String aId) {
  return fComponentsIdMap.containsKey(aId);
 }

 public Inset getInset() {
  return fInset;
 }

 public void setInset(Inset aInset) {
  fInset = aInset;
 }

 public LayoutManager getLayoutManager() {
  return fLayoutManager;
 }

 public void setLayoutManager (LayoutManager aLayoutManager) {
  // A null manager is rejected before any state changes.
  if (aLayoutManager == null) {
   throw new IllegalArgumentException("Container: Layout manager can't be null.");
  }
  if (!fLayoutManagerAlreadyWasSet) {
   fLayoutManagerAlreadyWasSet = true;
  } else {
   // If the policy does not throw, the manager is replaced, and the existing children are not
   // added to the new one here.
   if (LayoutManagerPolicy.generateExceptionIfContainerAlreadyHasLayoutManager()) {
    throw new IllegalStateException("Container: Container already has Layout manager.");
   }
  }

  fLayoutManager = aLayoutManager;
  fLayoutManager.delegateRenderer(this);
 }

 public void addDecorator(Decorator aDecorator) {
  if (aDecorator == null) {
   throw new IllegalArgumentException("Container: decorator can't be null.");
  }
  fDecoratorsList.add(aDecorator);
  aDecorator.setParentComponent(this);
 }

 public void removeDecorator(Decorator aDecorator) {
  // The parent is cleared even when the decorator was not in the list.
  fDecoratorsList.remove(aDecorator);
  aDecorator.setParentComponent(null);
 }

 public void removeAllDecorators() {
  Iterator decorators = getDecorators();
  Decorator decorator;
  while (decorators.hasNext()){
   decorator = (Decorator)decorators.next();
   decorator.setParentComponent(null);
  }//end while
  fDecoratorsList.clear();
 }

 public Iterator getHeaderDecorators() {
  // Builds a fresh list on each call, so the returned iterator does not reflect later decorator
  // changes.
  ArrayList headers = new ArrayList();
  Iterator decorators = getDecorators();
  Decorator decorator;
  while (decorators.hasNext()){
   decorator = (Decorator)decorators.next();
   // order of rendering 1: rendered as header
   if (decorator.getOrderOfRendering() == 1)
    headers.add(decorator);
  }//end while
  return headers.iterator();
 }

 public Iterator getFooterDecorators() {
  ArrayList footers = new ArrayList();
  Iterator decorators = getDecorators();
  Decorator decorator;
  while (decorators.hasNext()){
   decorator = (Decorator)decorators.next();
   // order of rendering 2: rendered as footer
   if (decorator.getOrderOfRendering() == 2)
    footers.add(decorator);
  }//end while
  return footers.iterator();
 }

 private Iterator getDecorators() {
  return fDecoratorsList.iterator();
 }

 private static void validateComponent(Component aComponent) {
  if (aComponent == null) {
   throw new IllegalArgumentException("Container: Component can't be null.");
  } //end if
 } //end of method

 private void validateComponentID(Component aComponent) {
  validateComponent(aComponent);
  // The ID is checked before the duplicate lookup, so the map is never queried with an ID that
  // fails this check.
  ComponentBaseImpl.validateValue(aComponent.getId(), "Component's ID");

  // For example, adding a second child with ID "menu" throws with the message Container:
  // Components ID duplication. 'menu'.
  if (fComponentsIdMap.containsKey(aComponent.getId())) {
   throw new IllegalArgumentException(
                  new StringBuffer("Container: Components ID duplication. '").append(aComponent.getId()).append("'.").toString());
  } //end if

 } //end of method

 
} //end of class

/*
 * Contract for a component that holds child components, which callers reach by position or by ID,
 * together with a layout manager, an inset and decorators. In ContainerImpl, adding a child or a
 * decorator makes this container its parent, and removing it clears that link. Decorators are
 * handed out in two groups, headers and footers.
 */
package com.ixmevio.framework.galileo.support.components.container;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.support.components.container.decorator.Decorator;
import com.ixmevio.framework.galileo.support.components.container.layout.LayoutManager;

import java.util.Iterator;
import java.util.List;

public interface Container extends Component{

     // Component related methods:

     public int getComponentsCount();
     public Component getComponent(int aNumber);
     public Component getComponent(String aId);
     public Iterator getComponents();
     public Component[] getComponentsArray();
     public List getComponentsList();
     public void addComponent(Component aComponent);
     public void removeComponent(int aNumber);
     public void removeComponent(Component aComponent);
     public void removeComponent(String aId);
     public void removeAllComponents();
     public boolean isEmpty();
     public boolean isAncestorOf(Component aComponent);
     public boolean isAncestorOf(String aId);

     // LayoutManager related methods:

     public LayoutManager getLayoutManager();
     public void setLayoutManager (LayoutManager lm);

     // Inset related methods:

     public Inset getInset();
     public void setInset(Inset aInset);

     // Decorator related methods:

     public void addDecorator(Decorator aDecorator);
     public void removeDecorator(Decorator aDecorator);
     public void removeAllDecorators();
     /**
      * ContainerImpl counts a decorator as a header when its rendering order is 1 and as a footer
      * when it is 2. Any other value puts it in neither group.
      */
     public Iterator getHeaderDecorators();
     public Iterator getFooterDecorators();

} // end of interface

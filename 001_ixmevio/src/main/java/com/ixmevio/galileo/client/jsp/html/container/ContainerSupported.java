package com.ixmevio.galileo.client.jsp.html.container;

import com.ixmevio.framework.galileo.support.components.container.Container;

/**
 * Classes that implements interface have access to com.ixmevio.framework.galileo.support.components.container.Container object.
 **/
public interface ContainerSupported {
    /**
     * Container tag class.
     **/
    Class ANCESTOR_CONTAINER_CLASS = loadAncestorContainerClass();

    /**
     * Loads ANCESTOR_CONTAINER_CLASS.
     *
     * @return Class for ANCESTOR_CONTAINER_CLASS
     * @throws NoClassDefFoundError if class haven't been loaded
     **/
    static Class loadAncestorContainerClass() {
        Class aClass;
        try {
            // The name is this interface's own, so the constant equals ContainerSupported.class. A
            // load failure becomes NoClassDefFoundError, which needs no throws clause.
            aClass = Class.forName("com.ixmevio.galileo.client.jsp.html.container.ContainerSupported");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return aClass;
    }

    /**
     * Return container.
     *
     * @return <code>com.ixmevio.framework.galileo.support.components.container.Container</code> container
     **/
    Container getContainer();
}

package com.ixmevio.galileo.client.jsp.html.tree;

import com.ixmevio.framework.galileo.components.tree.TreeImpl;

/**
 * TreeTag - the default implementation of the tree tag
 */
public class TreeTag extends TreeSupportTag
{
  /**
   * Constructs default empty tree
   */
  public TreeTag()
  {
    // JSP containers create tag handlers through a public no-argument constructor; each instance
    // gets a fresh TreeImpl.
    super(new TreeImpl());
  }
}

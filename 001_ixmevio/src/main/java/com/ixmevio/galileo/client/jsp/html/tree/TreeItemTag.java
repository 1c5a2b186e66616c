/*
 * Concrete item tag; TreeItemSupportTag behaviour is used unchanged.
 */
package com.ixmevio.galileo.client.jsp.html.tree;

public class TreeItemTag extends TreeItemSupportTag {
}

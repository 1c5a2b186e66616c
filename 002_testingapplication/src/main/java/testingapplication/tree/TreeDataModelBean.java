/*
 * Builds a fixed demo tree in memory when the bean is constructed, with the bean itself holding a
 * single root node. The constructor calls one builder for the root. That builder attaches a lone
 * "First" document, then calls four sub-tree builders and attaches each result under the root.
 * Every node is a TreeItemImpl with a type of "folder" or "document", a data value and a
 * description, and is linked to its parent through addElement. The builders share no state, and
 * each returns a freshly built sub-tree.
 */
package testingapplication.tree;

import com.ixmevio.framework.galileo.components.tree.TreeItem;
import com.ixmevio.framework.galileo.components.tree.TreeItemImpl;
import com.ixmevio.framework.galileo.components.treemodel.BaseTreeDataModel;

public class TreeDataModelBean extends TreeItemImpl {
	public TreeDataModelBean() {
		// The bean adds exactly one child, the "Root" folder, so code walking from this object
		// sees one top-level node rather than the five items placed under Root.
		addElement(createTreeStructure());
	}

	/**
	 * Assembles Root with five children added in this order: the "First" document, then the
	 * folders Example0, Example7, Example13 and Example16 returned by the four builders. Unlike
	 * those four sub-tree tops, Root sets no folder images.
	 */
	private TreeItem createTreeStructure() {
		TreeItem rootTreeItem = new TreeItemImpl();
		rootTreeItem.setType("folder");
		rootTreeItem.setData("Root");
		rootTreeItem.setDescription("Content");
		// Each addElement call below goes through a cast to BaseTreeDataModel. That works at
		// runtime only because every node here is created as a TreeItemImpl; a TreeItem that is
		// not a BaseTreeDataModel would throw ClassCastException.
		TreeItem toAdd = new TreeItemImpl();
		toAdd.setType("document");
		toAdd.setData("First");
		toAdd.setDescription("First");
		((BaseTreeDataModel) rootTreeItem).addElement(toAdd);
		((BaseTreeDataModel) rootTreeItem).addElement(createFirstSubTree());
		((BaseTreeDataModel) rootTreeItem).addElement(createSecondSubTree());
		((BaseTreeDataModel) rootTreeItem).addElement(createThirdSubTree());
		((BaseTreeDataModel) rootTreeItem).addElement(createFourthSubTree());
		return rootTreeItem;
	}

	/**
	 * Builds the only three-level branch: Example0 holds the folders Example1 (documents Example2
	 * and Example3) and Example4 (documents Example5 and Example6).
	 */
	private TreeItem createFirstSubTree() {
		TreeItem firstSubTree0 = new TreeItemImpl();
		firstSubTree0.setType("folder");
		firstSubTree0.setData("Example0");
		firstSubTree0.setDescription("Example0");
		// The open state swaps the two images of the closed state. A closed folder shows image.gif
		// and rolls over to rollOver.gif, while an open one shows rollOver.gif and rolls over to
		// image.gif. The three other builders repeat these four paths.
		firstSubTree0.setFolderClosedImage("../../repository/images/image.gif");
		firstSubTree0.setFolderClosedRollOverImage("../../repository/images/rollOver.gif");
		firstSubTree0.setFolderOpenedImage("../../repository/images/rollOver.gif");
		firstSubTree0.setFolderOpenedRollOverImage("../../repository/images/image.gif");

		// Example1 and Example4 set no images of their own.
		TreeItem firstSubTree1 = new TreeItemImpl();
		firstSubTree1.setType("folder");
		firstSubTree1.setData("Example1");
		firstSubTree1.setDescription("Example1");
		((BaseTreeDataModel) firstSubTree0).addElement(firstSubTree1);

		// Example2 and Example3 are attached to Example1, not to Example0, which is what makes
		// this branch one level deeper.
		TreeItem firstSubTree2 = new TreeItemImpl();
		firstSubTree2.setType("document");
		firstSubTree2.setData("Example2");
		firstSubTree2.setDescription("Example2");
		((BaseTreeDataModel) firstSubTree1).addElement(firstSubTree2);

		TreeItem firstSubTree3 = new TreeItemImpl();
		firstSubTree3.setType("document");
		firstSubTree3.setData("Example3");
		firstSubTree3.setDescription("Example3");
		((BaseTreeDataModel) firstSubTree1).addElement(firstSubTree3);

		TreeItem firstSubTree4 = new TreeItemImpl();
		firstSubTree4.setType("folder");
		firstSubTree4.setData("Example4");
		firstSubTree4.setDescription("Example4");
		((BaseTreeDataModel) firstSubTree0).addElement(firstSubTree4);

		TreeItem firstSubTree5 = new TreeItemImpl();
		firstSubTree5.setType("document");
		firstSubTree5.setData("Example5");
		firstSubTree5.setDescription("Example5");
		((BaseTreeDataModel) firstSubTree4).addElement(firstSubTree5);

		TreeItem firstSubTree6 = new TreeItemImpl();
		firstSubTree6.setType("document");
		firstSubTree6.setData("Example6");
		firstSubTree6.setDescription("Example6");
		((BaseTreeDataModel) firstSubTree4).addElement(firstSubTree6);
		return firstSubTree0;
	}

	/**
	 * Builds a flat folder, Example7, with five documents, Example8 to Example12, attached
	 * directly to it. The variable names match those of the first builder but refer to separate
	 * nodes.
	 */
	private TreeItem createSecondSubTree() {
		TreeItem firstSubTree0 = new TreeItemImpl();
		firstSubTree0.setType("folder");
		firstSubTree0.setData("Example7");
		firstSubTree0.setDescription("Example7");
		firstSubTree0.setFolderClosedImage("../../repository/images/image.gif");
		firstSubTree0.setFolderClosedRollOverImage("../../repository/images/rollOver.gif");
		firstSubTree0.setFolderOpenedImage("../../repository/images/rollOver.gif");
		firstSubTree0.setFolderOpenedRollOverImage("../../repository/images/image.gif");

		TreeItem firstSubTree1 = new TreeItemImpl();
		firstSubTree1.setType("document");
		firstSubTree1.setData("Example8");
		firstSubTree1.setDescription("Example8");
		((BaseTreeDataModel) firstSubTree0).addElement(firstSubTree1);

		TreeItem firstSubTree2 = new TreeItemImpl();
		firstSubTree2.setType("document");
		firstSubTree2.setData("Example9");
		firstSubTree2.setDescription("Example9");
		((BaseTreeDataModel) firstSubTree0).addElement(firstSubTree2);

		TreeItem firstSubTree3 = new TreeItemImpl();
		firstSubTree3.setType("document");
		firstSubTree3.setData("Example10");
		firstSubTree3.setDescription("Example10");
		((BaseTreeDataModel) firstSubTree0).addElement(firstSubTree3);

		TreeItem firstSubTree4 = new TreeItemImpl();
		firstSubTree4.setType("document");
		firstSubTree4.setData("Example11");
		firstSubTree4.setDescription("Example11");
		((BaseTreeDataModel) firstSubTree0).addElement(firstSubTree4);

		TreeItem firstSubTree5 = new TreeItemImpl();
		firstSubTree5.setType("document");
		firstSubTree5.setData("Example12");
		firstSubTree5.setDescription("Example12");
		((BaseTreeDataModel) firstSubTree0).addElement(firstSubTree5);
		return firstSubTree0;
	}

	/**
	 * Builds the folder Example13 with two documents, Example14 and Example15, using the same
	 * image set as the other sub-tree tops.
	 */
	private TreeItem createThirdSubTree() {
		// third
		TreeItem thirdSubTree0 = new TreeItemImpl();
		thirdSubTree0.setType("folder");
		thirdSubTree0.setData("Example13");
		thirdSubTree0.setDescription("Example13");
		thirdSubTree0.setFolderClosedImage("../../repository/images/image.gif");
		thirdSubTree0.setFolderClosedRollOverImage("../../repository/images/rollOver.gif");
		thirdSubTree0.setFolderOpenedImage("../../repository/images/rollOver.gif");
		thirdSubTree0.setFolderOpenedRollOverImage("../../repository/images/image.gif");

		TreeItem thirdSubTree1 = new TreeItemImpl();
		thirdSubTree1.setType("document");
		thirdSubTree1.setData("Example14");
		thirdSubTree1.setDescription("Example14");
		((BaseTreeDataModel) thirdSubTree0).addElement(thirdSubTree1);

		TreeItem thirdSubTree2 = new TreeItemImpl();
		thirdSubTree2.setType("document");
		thirdSubTree2.setData("Example15");
		thirdSubTree2.setDescription("Example15");
		((BaseTreeDataModel) thirdSubTree0).addElement(thirdSubTree2);
		return thirdSubTree0;
	}

	/**
	 * Builds the folder Example16 with three documents, Example17 to Example19. Together with
	 * "First", the four builders give Root twenty-one descendants.
	 */
	private TreeItem createFourthSubTree() {
		// 4th
		TreeItem fourthSubTree0 = new TreeItemImpl();
		fourthSubTree0.setType("folder");
		fourthSubTree0.setData("Example16");
		fourthSubTree0.setDescription("Example16");
		fourthSubTree0.setFolderClosedImage("../../repository/images/image.gif");
		fourthSubTree0.setFolderClosedRollOverImage("../../repository/images/rollOver.gif");
		fourthSubTree0.setFolderOpenedImage("../../repository/images/rollOver.gif");
		fourthSubTree0.setFolderOpenedRollOverImage("../../repository/images/image.gif");

		TreeItem fourthSubTree1 = new TreeItemImpl();
		fourthSubTree1.setType("document");
		fourthSubTree1.setData("Example17");
		fourthSubTree1.setDescription("Example17");
		((BaseTreeDataModel) fourthSubTree0).addElement(fourthSubTree1);

		TreeItem fourthSubTree2 = new TreeItemImpl();
		fourthSubTree2.setType("document");
		fourthSubTree2.setData("Example18");
		fourthSubTree2.setDescription("Example18");
		((BaseTreeDataModel) fourthSubTree0).addElement(fourthSubTree2);

		TreeItem fourthSubTree3 = new TreeItemImpl();
		fourthSubTree3.setType("document");
		fourthSubTree3.setData("Example19");
		fourthSubTree3.setDescription("Example19");
		((BaseTreeDataModel) fourthSubTree0).addElement(fourthSubTree3);
		return fourthSubTree0;
	}

}

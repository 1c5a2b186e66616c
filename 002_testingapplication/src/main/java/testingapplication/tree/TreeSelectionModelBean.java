/*
 * Starts every instance with a fixed current selection given as a comma-separated string.
 */
package testingapplication.tree;

import com.ixmevio.framework.galileo.components.treemodel.BaseTreeSelectionModelImpl;

public class TreeSelectionModelBean extends BaseTreeSelectionModelImpl {
	public TreeSelectionModelBean() {
		setCurrentSelection("1,1,0");
	}
}

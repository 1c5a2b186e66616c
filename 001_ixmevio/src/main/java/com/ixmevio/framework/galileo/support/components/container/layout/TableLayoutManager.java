package com.ixmevio.framework.galileo.support.components.container.layout;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.components.base.Constraint;
import com.ixmevio.framework.galileo.renderers.html.container.layout.TableLayoutRenderer;
import com.ixmevio.framework.galileo.support.components.container.Container;
import com.ixmevio.framework.galileo.support.components.container.constraint.TableConstraint;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Lays out components in bags of table cells; the row and column counts are the largest end index
 * found, plus one.
 */
public class TableLayoutManager extends RowColumnSupportedLayoutManager {
	private ArrayList fBagList = new ArrayList();
	private int countRows = -1;
	private int countCols = -1;

	public TableLayoutManager() {
		super();
		setRenderer(new TableLayoutRenderer());
	}

	/**
	 * The count is recomputed on every call, so it always reflects the current bags; the container
	 * is validated first.
	 */
	public int getCountRows(Container aContainer) {
		doLayout(aContainer);
		return countRows;
	}

	public int getCountColumns(Container aContainer) {
		doLayout(aContainer);
		return countCols;
	}

	public void addLayoutComponent(Component aComponent) {
		if (aComponent != null) {
			// Throws IllegalStateException if the constraint is null or not a TableConstraint; a
			// null component is ignored silently.
			Iterator correspondBagIterator = getCorrespondingBags(aComponent);
			if (correspondBagIterator.hasNext()) {
				//Is cross bag group -- from where we collect only one bag
				//and put constraind component.
				Bag res = (Bag) correspondBagIterator.next();
				// The first overlapping bag takes the component and absorbs every other
				// overlapping bag, so each cell ends up in one bag only.
				res.addComponent(aComponent);
				//All rest bags we add dependence to this first one.
				while (correspondBagIterator.hasNext()) {
					Bag aBag = (Bag) correspondBagIterator.next();
					res.addBag(aBag);
					// This is safe while iterating, because getCorrespondingBags iterates over a
					// copy and not over fBagList.
					fBagList.remove(aBag); //We sure this list is ArrayList
				}

			} else {//This is loose component -- create new bag
				Bag aBag = new Bag();
				aBag.addComponent(aComponent);
				fBagList.add(aBag);
			}
		}
	}
	
	/**
	 * Returns the first bag whose bounds cover the single cell, or null if no bag covers it.
	 */
	public Bag getBagOfComponents(int aCol, int aRow) {
		Bounds aBounds = new Bounds(aCol, aRow, aCol, aRow);
		Iterator iBags = this.fBagList.iterator();
		while (iBags.hasNext()) {
			Bag aBag = (Bag) iBags.next();
			if (aBag.isCrossBounds(aBounds)) return aBag;
		}
		return null;
	}
 
	public void removeLayoutComponent(Component aComponent) {
		LayoutManagerImpl.validateComponent(aComponent);
		Iterator correspondBagIterator = getCorrespondingBags(aComponent);
		while (correspondBagIterator.hasNext()) {
			Bag aBag = (Bag) correspondBagIterator.next();
			aBag.removeComponent(aComponent);
			// A bag that is left empty is dropped, so it no longer adds to the counts.
			if (aBag.isBagEmpty()) {
				fBagList.remove(aBag);
			}
		}
	}

	public void removeAllLayoutComponents() {
		fBagList.clear();
	}

	public void doLayout(Container aContainer) {
		LayoutManagerImpl.validateContainer(aContainer);
		calculateCountColumnsAndRows();
	}

	private void calculateCountColumnsAndRows() {
		int aRows, aColumns;
		aRows = Math.max(getRows(), 0) - 1; //Default
		aColumns = Math.max(getColumns(), 0) - 1; //Default
		for (Iterator iBag = fBagList.iterator(); iBag.hasNext();) {
			Bag aBag = (Bag) iBag.next();
			if (aBag.getEndRow() > aRows)
				aRows = aBag.getEndRow();
			if (aBag.getEndCol() > aColumns)
				aColumns = aBag.getEndCol();
		}

		// getRows()/getColumns() are the smallest counts, so they start as end indexes one lower. For
		// example, 3 rows set and a bag ending at row 1 give 3 rows; a bag ending at row 4 gives 5.
		countCols = aColumns + 1; //Additional increment At the end one time
		countRows = aRows + 1;
	}

	private Iterator getCorrespondingBags(Component aComponent) {
		Bounds aBounds = null;
		Constraint aConstraint = aComponent.getConstraint();
		if (aConstraint == null) {
			throw new IllegalStateException("TableLayoutManager: Constraint is null.");
		}
		if (!(aConstraint instanceof TableConstraint)) {
			throw new IllegalStateException("TableLayoutManager: Layout don't supported this constraint.");
		}
		TableConstraint aTableConstraint = (TableConstraint) aConstraint;
		aBounds = new Bounds(aTableConstraint);
		// Matches go into a new list, so callers may change fBagList while walking the result.
		ArrayList res = new ArrayList();
		//We don't collect unclassification components with some over classifed component
		for (Iterator iBags = fBagList.iterator(); iBags.hasNext();) {
			Bag anyBag = (Bag) iBags.next();
			// A bag is collected when it is empty or overlaps the constraint's bounds; && binds
			// before ||.
			if (anyBag.isEmpty() || anyBag.isCrossBounds(aBounds) || aBounds == null && anyBag.isBagForNonClassifiedComponents()) {
				res.add(anyBag);
			}
		}
		return res.iterator();
	}

}

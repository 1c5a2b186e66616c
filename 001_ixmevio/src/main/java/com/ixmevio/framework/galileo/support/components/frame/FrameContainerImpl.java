/*
 * Holds child frames in two structures kept in step: a list that keeps their order for index
 * access and iteration, and a map from frame ID to frame for lookup by ID. Each add or remove also
 * updates the frame layout manager and the child's parent link. The constructor installs a
 * FrameBorderLayoutManager through the same setter that callers use, and getFramesCount runs a
 * layout pass before it counts.
 */
package com.ixmevio.framework.galileo.support.components.frame;

import com.ixmevio.framework.galileo.support.components.frame.layout.FrameBorderLayoutManager;
import com.ixmevio.framework.galileo.support.components.frame.layout.FrameLayoutManager;
import com.ixmevio.framework.galileo.support.components.rawdata.RawData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class FrameContainerImpl extends FrameImpl  implements FrameContainer {

  private RawData fRawHtml = null;
  private FrameLayoutManager fFrameLayoutManager = null;
  /**
   * This starts true, so every call to the setter, including the constructor's, goes to the policy
   * check, which decides whether to throw.
   */
  private boolean fFrameLayoutManagerAlreadyWasSet = true;

  private ArrayList fFrameList = new ArrayList();
  private HashMap fFrameIdMap = new HashMap();

  public FrameContainerImpl() {
    super();
    setFrameLayoutManager(new FrameBorderLayoutManager());
  }

  /** Returns the component type name.
   * @return String type name..
   */
  public String getComponentTypeName() {
    return "FRAMESET_CONTAINER";
  }

  public int getFramesCount() {
    // Runs the layout manager on this container before returning the size.
    getFrameLayoutManager().doLayout(this);
    return fFrameList.size();
  }

  /**
   * An index outside 0 to size minus 1 throws IndexOutOfBoundsException from the ArrayList.
   */
  public Frame getFrame(int aIndex) {
    return (Frame)fFrameList.get(aIndex);
  }

  public Frame getFrame(String aId) {
    return (Frame)fFrameIdMap.get(aId);
  }

   public Iterator getFrames() {
     return fFrameList.iterator();
   }

  public Frame[] getFramesArray() {
    Frame[] resultArray = new  Frame[fFrameList.size()];
    return (Frame[])fFrameList.toArray(resultArray);
  }

  public List getFramesList() {
    // This is the live internal list; changes made through it leave the ID map and the layout
    // manager untouched.
    return fFrameList;
  }

  public void addFrame(Frame aFrame) {
    // Validation runs before any of the three structures is changed, so a rejected frame leaves
    // the container as it was.
    validateFrameID(aFrame);
    fFrameList.add(aFrame);
    fFrameIdMap.put(aFrame.getId(), aFrame);
    fFrameLayoutManager.addLayoutFrame(aFrame);
	 aFrame.setParentComponent(this);
  }

  public void removeFrame(int aIndex) {
    Frame aFrame = getFrame(aIndex);
    // A bad index throws in getFrame; removeFrame(String) with an unknown ID passes null, which
    // the null check below ignores.
    removeFrame(aFrame);
  }

  public void removeFrame(Frame aFrame) {
    if (aFrame != null) {
      // The same frame is removed from the list, the ID map and the layout manager, and then its
      // parent link is cleared.
      fFrameList.remove(aFrame);
      fFrameIdMap.remove(aFrame.getId());
      fFrameLayoutManager.removeLayoutFrame(aFrame);
		aFrame.setParentComponent(null);
    }

  }

  public void removeFrame(String aId) {
    Frame aFrame = getFrame(aId);
    removeFrame(aFrame);
  }
  
  public void removeAllFrames() {
    // Parent links are cleared while the list is still filled; the list, the map and the layout
    // manager are cleared afterwards.
    Iterator iFrames = getFrames();
    while (iFrames.hasNext()) {
      Frame aFrame = (Frame)iFrames.next();
      if (aFrame != null) {
      	aFrame.setParentComponent(null);
      }
    }
    fFrameList.clear();
    fFrameIdMap.clear();
    fFrameLayoutManager.removeAllLayoutFrames();
  }

  public boolean isEmpty() {
    return fFrameList.isEmpty();
  }

  public boolean isAncestorOf(Frame aFrame) {
    return fFrameList.contains(aFrame);
  }

  public boolean isAncestorOf(String aId) {
    return fFrameIdMap.containsKey(aId);
  }

  public FrameLayoutManager getFrameLayoutManager() {
      return fFrameLayoutManager;
    }

     /** Set up the layout manager for frameContainer.
     * Layout manager will arrange components and frames that container.
     * @param aFrameLayoutManager FrameLayoutManager.
     */
    public void setFrameLayoutManager(FrameLayoutManager aFrameLayoutManager) {
      if (aFrameLayoutManager == null)
        throw new IllegalArgumentException("Frame container: Layout manager can't be null.");
      // With the flag already true, the first branch is skipped, and the policy, which currently
      // returns false, allows the replacement.
      if (!fFrameLayoutManagerAlreadyWasSet) fFrameLayoutManagerAlreadyWasSet = true;
      else if(FrameContainerPolicy.generateExceptionIfFrameContainerAlreadyHasLayoutManager())
        throw new IllegalStateException("Frame container: container already has Layout manager.");
      fFrameLayoutManager = aFrameLayoutManager;
      fFrameLayoutManager.delegateRenderer(this);
    }

   public void setRawHtml(RawData aRawHtml) {
      fRawHtml = aRawHtml;
    }

    public RawData getRawHtml() {
      return fRawHtml;
    }

      private static void validateFrame(Frame aFrame) {
      if (aFrame == null)
        throw new IllegalArgumentException("Frame container: frame can't be null.");
    }

    private void validateFrameID(Frame aFrame) {
      validateFrame(aFrame);
      // A second frame with an ID already in the map is rejected, and this includes a null ID,
      // because HashMap accepts a null key.
      if (fFrameIdMap.containsKey(aFrame.getId()))
        throw new IllegalArgumentException("Frame container: frame's ID duplication.");
    }
}

package com.ixmevio.framework.galileo.support.components.frame;

import com.ixmevio.framework.galileo.support.components.frame.layout.FrameLayoutManager;
import com.ixmevio.framework.galileo.support.components.rawdata.RawData;

import java.util.Iterator;
import java.util.List;

/**
 * Frames are held in order, and each ID may appear only once in a container.
 */
public interface FrameContainer extends Frame  {

  /** Get the number of frames within the container.
   * @return int number of frames.
   */
  public int getFramesCount();

  /** Return the Frame at the specified index.
   * @param aIndex int frame index.
   * @return Frame.
   */
  public Frame getFrame(int aIndex);

  /** Returns the Frame with the specified ID string that is displayed.
   * @param aId String ID.
   * @return Frame.
   */
  public Frame getFrame(String aId);

  /** Return an iterator of the container's frames.
   * @return Iterator of frames.
   */
  public Iterator getFrames();

  /** Returns an array of all the Frames within a frame container.
   * If there are no Frames, an empty array is returned.
   * @return Frame[] array of frames.
   */
  public Frame[] getFramesArray();

  /** Returns an list of all the Frames within a frame container.
   * If there are no Frames, an empty list is returned.
   * @return List of frames.
   */
  public List getFramesList();

  /** Add the specified Frame object.
   * @param aFrame Frame.
   */
  public void addFrame(Frame aFrame);

  /** Remove the Frame at the specified index from the container.
   * @param aIndex int frame index
   */
  public void removeFrame(int aIndex);

   /** Remove the specified Frame from the container.
   * @param aFrame Frame.
   */
  public void removeFrame(Frame aFrame);

   /** Remove the Frame with the specified ID string that is displayed.
   * @param aId String ID.
   */
  public void removeFrame(String aId);

  /**
   * Removes every frame and detaches each one from this container.
   */
  public void removeAllFrames();
  /** Verify if the container list is empty.
   * @return boolean true if container list is empty.
   */
  public boolean isEmpty();

  /** Determines if specified frame has been added to this container.
   * @param aFrame Frame.
   * @return boolean Returns true if aFrame is a immediate child of this container.
   */
  public boolean isAncestorOf(Frame aFrame);

  /** Determines if specified frame with specified ID has been added to this container.
   * @param aId String ID.
   * @return boolean Returns true if aID is a immediate child of this container.
   */
  public boolean isAncestorOf(String aId);

  /**
   * Returns the manager that arranges the frames; a new container has a border layout manager.
   */
  public FrameLayoutManager getFrameLayoutManager();
  /** Set up the layout manager for frameContainer.
   * Layout manager will arrange components and frames that container.
   * @param aFrameLayoutManager FrameLayoutManager.
   */
  public void setFrameLayoutManager(FrameLayoutManager aFrameLayoutManager);

  /**
   * Raw HTML stored with the container; setting it again replaces the old value.
   */
  public void setRawHtml(RawData aRawHtml);
  public RawData getRawHtml();

}

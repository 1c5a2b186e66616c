/*
 * Keeps TreeEntity elements in an ArrayList held through BoundList, and is itself a TreeEntity, so
 * one model can be nested inside another to form a tree. Every insert passes through
 * beforeAddElement, which turns away entities equal to either of the two objects registered in the
 * static map, and accepted changes are reported through the inherited fire calls. getChildren and
 * getLeaves split the direct elements by whether they have children or leaves.
 * getElementAt(String) walks a comma-separated index path down nested models.
 */
package com.ixmevio.framework.galileo.components.treemodel;

import com.ixmevio.framework.galileo.components.base.Component;
import com.ixmevio.framework.galileo.components.toolbar.PageHeaderImpl;
import com.ixmevio.framework.galileo.components.toolbar.PageItemImpl;
import com.ixmevio.framework.galileo.support.base.TreeEntity;
import com.ixmevio.framework.galileo.support.util.collections.BoundList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class BaseTreeDataModelImpl  extends BoundList implements BaseTreeDataModel,
                                                                 TreeEntity
{
        private Component fParentComponent=null;
        /**
         * Defaults to the model itself, so a root that has never been given a parent reports
         * itself as its own parent.
         */
        protected TreeEntity fParent=this;
        private boolean fScrambled=true;

        /**
         * Shared by every instance and filled once by the static initializer; only its values are
         * read, through containImplClass.
         */
        private static HashMap fToolBarElementTypeToImplClassMap=new HashMap();    

        //////////////////////////////////////////////////////////////
        static 
        {
                initializeToolBarElementTypeToImplClassMap();
        }    
        //////////////////////////////////////////////////////////////

        //////////////////////////////////////////////////////////////
        public boolean getScrambled() {return fScrambled;}
        public void setScrambled(boolean scrambled) {fScrambled=scrambled;}

        public Component getParentComponent() {return fParentComponent;}
        public void setParentComponent(Component aParentComponent) {fParentComponent=aParentComponent;}
        //////////////////////////////////////////////////////////////

        //////////////////////////////////////////////////////////////
        public BaseTreeDataModelImpl()
        {
                // Hands BoundList a fresh empty ArrayList; the get, set, add and indexOf calls
                // below work on the list that getContainedList returns.
                super(new ArrayList());
        }
        //////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////////////
    // INTERFACE SUPPORT
    
    ////////////////////////////////////////////
    // TreeEntity
    ////////////////////////////////////////////
    public void setParent(TreeEntity aParent) { fParent=aParent; } 
    public TreeEntity getParent() {return fParent;}
    /**
     * Returns null, not an empty list, when the model has no elements. Otherwise it returns a
     * list, possibly empty, of the direct elements that report non-null children or non-null
     * leaves. An empty nested BaseTreeDataModelImpl returns null from both methods, so it lands
     * among the leaves rather than the children.
     */
    public List getChildren() 
    {
                        ArrayList childrenList=null;

            if (!getContainedList().isEmpty())
            {
                    childrenList=new ArrayList();

                    Iterator modelIterator=elements();
                    while (modelIterator.hasNext())
                    {
                            TreeEntity node=(TreeEntity)modelIterator.next();

                            if (node.getChildren()==null && node.getLeaves()==null)
                                    continue;

                            childrenList.add(node);
                    }
            }

            return childrenList;
    }
    /**
     * Counterpart of getChildren over the same elements: collects those whose getChildren and
     * getLeaves are both null, and also returns null when the model is empty.
     */
    public List getLeaves() 
    {
                        ArrayList leavesList=null;

            if (!getContainedList().isEmpty())
            {
                    leavesList=new ArrayList();

                    Iterator modelIterator=elements();
                    while (modelIterator.hasNext())
                    {
                            TreeEntity node=(TreeEntity)modelIterator.next();

                            if (node.getChildren()==null && node.getLeaves()==null)
                                    leavesList.add(node);
                    }
            }

            return leavesList; 
    }
    ////////////////////////////////////////////

    ////////////////////////////////////////////
    // DataModel : ElementSet support
    ////////////////////////////////////////////
    public int getSize()
    {
                        return getContainedList().size();
    }

    /**
     * Returns the element that was at anIndex even when the replacement is refused.
     * beforeRemoveElement runs for the old element before the new one is checked. Only when
     * beforeAddElement accepts does the slot change, and then a remove event for the old element
     * fires before an add event for the new one.
     */
    public TreeEntity setElement(int anIndex, TreeEntity aToolBarPage)
    {
            // Only negative indexes are rejected here; an index at or past the size is left to the
            // contained list's get.
            if (anIndex<0)
                throw new IllegalArgumentException(new StringBuffer(" setElement : Index ").
                                                                                  append(anIndex).
                                                                                  append(" mustn't be negative").
                                                                   toString());
            TreeEntity result=(TreeEntity)getContainedList().get(anIndex);
                        beforeRemoveElement(result);                    

            boolean beforeAddElementResult= beforeAddElement(aToolBarPage);
            if (beforeAddElementResult)
            {
                getContainedList().set(anIndex,aToolBarPage);
                fireRemoveElement(result);
                fireAddElement(aToolBarPage);
            }                

            return result;
    }

    /**
     * Returns the veto result from beforeAddElement, not the list's add result; the add event
     * fires only when the list reports a change.
     */
    public boolean addElement(TreeEntity aToolBarPage)
    {
            boolean beforeAddElementResult=beforeAddElement(aToolBarPage);
            if (beforeAddElementResult)
            {
                    boolean result=getContainedList().add(aToolBarPage);
                    if (result)
                        fireAddElement(aToolBarPage);

            }                
            return beforeAddElementResult;
    }
    /**
     * Inserts at anIndex, shifting later elements up, and fires an add event; a refused entity is
     * dropped without any signal, since nothing is returned.
     */
    public void addElementAt(int anIndex, TreeEntity aToolBarPage)
    {
            if (anIndex<0)
                throw new IllegalArgumentException(new StringBuffer(" addElementAt : Index ").
                                                                                  append(anIndex).
                                                                                  append(" mustn't be negative").
                                                                   toString());
            boolean beforeAddElementResult=beforeAddElement(aToolBarPage);
            if (beforeAddElementResult)
            {
                getContainedList().add(anIndex,aToolBarPage);
                fireAddElement(aToolBarPage);
            }                
    }
    /**
     * Both removals delegate to BoundList.remove, so any events they raise come from there, not
     * from this class.
     */
    public TreeEntity removeElement(int anIndex)
    {
            return (TreeEntity)remove(anIndex);
    }
    public boolean removeElement(TreeEntity aToolBarPage)
    {
            return remove(aToolBarPage);
    }
    public TreeEntity getElementAt(int anIndex)
    {
            if (anIndex<0)
                throw new IllegalArgumentException(new StringBuffer(" getElementAt(int) : Index ").
                                                                                  append(anIndex).
                                                                                  append(" mustn't be negative").
                                                                   toString());
            return (TreeEntity)getContainedList().get(anIndex);
    }
    /**
     * Resolves a path such as "0,2": element 0 of this model is taken as a nested model, and
     * element 2 of that model is returned. The argument must contain a comma, so a lone "3" is
     * refused. "3," passes, but the tokenizer yields only the token "3", so it returns element 3
     * of this model.
     */
    public TreeEntity getElementAt(String anIndex)
    {
                    if (anIndex==null || anIndex.equals("") || anIndex.indexOf(",")==-1)
                        throw new IllegalArgumentException(new StringBuffer(" getElementAt(String) : Index ").
                                                                                          append(anIndex).
                                                                                          append(" mustn't be null,blank or has no comma separator").
                                                                           toString());

                    TreeEntity resultElement=null;
                    BaseTreeDataModel currentParent=this;
                    String currentIndexString=null;

                    StringTokenizer selectionIndexTokenizer=new StringTokenizer(anIndex,",");
                    while (selectionIndexTokenizer.hasMoreTokens())
                    {
                            currentIndexString=selectionIndexTokenizer.nextToken();
                            // A token that is not a whole number makes the Integer constructor
                            // throw NumberFormatException.
                            int currentIndexValue=new Integer(currentIndexString).intValue();
                            if (currentIndexValue<0)
                                throw new IllegalArgumentException(new StringBuffer(" getElementAt(String) : Index ").
                                                                                                  append(currentIndexString).
                                                                                                  append(" mustn't be negative").
                                                                           toString());
                            resultElement=currentParent.getElementAt(currentIndexValue);
                            // The cast is applied only when more tokens follow, so every element
                            // before the last must be a BaseTreeDataModel, or ClassCastException
                            // is thrown.
                            if (selectionIndexTokenizer.hasMoreTokens())
                                currentParent=(BaseTreeDataModel)resultElement;
                    }

                    return resultElement;
    }
    public boolean contains(TreeEntity aToolBarPage)
    {
            return getContainedList().contains(aToolBarPage);
    }
    public int indexOf(TreeEntity aToolBarPage)
    {
            return getContainedList().indexOf(aToolBarPage);
    }

        public Iterator elements() {return iterator();}

    public boolean isEmpty()
    {
            return getContainedList().isEmpty();
    }
    /**
     * Empties the contained list directly; unlike setElement and the add methods, no fire call is
     * made here.
     */
    public void clear()
    {
            getContainedList().clear();
    }

    /**
     * Subclasses can override this to add further vetoes. Here an entity is refused only when
     * containImplClass matches it, and true lets the insert go ahead.
     */
    protected boolean beforeAddElement(TreeEntity aToolBarPage) 
    { 
        if (containImplClass(aToolBarPage))
            return false;

        return true; 
    }
    /**
     * Registers one PageHeaderImpl under key 1 and one PageItemImpl under key 2, once, when the
     * class loads.
     */
    private static void initializeToolBarElementTypeToImplClassMap()
    {               
        fToolBarElementTypeToImplClassMap.put(new Short((short) 1),new PageHeaderImpl());
        fToolBarElementTypeToImplClassMap.put(new Short((short) 2),new PageItemImpl());
    }
    /**
     * containsValue compares with equals, so whether an entity matches depends on how those two
     * classes define equality.
     */
    public static boolean containImplClass(TreeEntity anEntity) 
    { 
        return fToolBarElementTypeToImplClassMap.containsValue(anEntity); 
    }

    // DataModel : ElementSet support
    //////////////////////////////////////////////////////////////////

}

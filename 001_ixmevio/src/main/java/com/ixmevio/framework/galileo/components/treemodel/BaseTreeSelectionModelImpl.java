/*
 * Keeps the tree's selection as an upper-cased string. In type 1 each new selection replaces the
 * last one; in any other type it is appended after a comma. isSelected compares an item against
 * that string, and fSelectionChanged records that setCurrentSelection has run. A static two-way
 * map links type codes 1 and 2 to the names SINGLE and MULTIPLE, so a type can be looked up from
 * text.
 */
package com.ixmevio.framework.galileo.components.treemodel;

import com.ixmevio.framework.galileo.support.util.ReverseHashMap;

public class BaseTreeSelectionModelImpl implements BaseTreeSelectionModel
{
        /**
         * A cleared selection is null, so the reference comparison in isEmpty amounts to a null
         * check.
         */
        private static final String SELECTION_CLEARED=null;
        private short fSelectionType=1;
        private static ReverseHashMap fSelectionTypeToStringMap=new ReverseHashMap();

        protected String fCurrentSelection=SELECTION_CLEARED;
        /**
         * Set true by every accepted setCurrentSelection; neither clear nor any other method here
         * resets it.
         */
        protected boolean fSelectionChanged=false;

        //////////////////////////////////////////////////////////////
        static 
        {
                initializeSelectionTypeToStringMap();
        }    
        //////////////////////////////////////////////////////////////

        //////////////////////////////////////////////////////////////
        public void setSelectionType(short aSelectionType) {fSelectionType=aSelectionType;}
        public short getSelectionType() {return fSelectionType;}
        //////////////////////////////////////////////////////////////

        //////////////////////////////////////////////////////////////
        public void setCurrentSelection(String aCurrentSelection) 
        {
                // A null argument fails with IllegalStateException before any state changes.
                if (aCurrentSelection==null)
                    throw new IllegalStateException("ToolBarSelectionModelImpl : selection mustn't be null.");

                // Upper-casing here and in isSelected makes matching case-insensitive: after
                // selecting "node1", asking about "NODE1" matches.
                String selection=aCurrentSelection.toUpperCase();
                if (fSelectionType==1)
                    fCurrentSelection=selection;
                else
                {
                        // Appended after a comma: selecting "a" then "b" stores "A,B".
                        StringBuffer multipleSelection=new StringBuffer(fCurrentSelection==null ? "" : fCurrentSelection+",");
                        multipleSelection.append(selection);
                        fCurrentSelection=multipleSelection.toString();
                }


                fSelectionChanged=true;
        }
        public String getCurrentSelection() { return fCurrentSelection; }
        public boolean isSelectionChanged() {return fSelectionChanged;}
        //////////////////////////////////////////////////////////////

        //////////////////////////////////////////////////////////////
        // INTERFACE SUPPORT
        public boolean isSelected(String anItem)
        { 
            String selection=anItem.toUpperCase();
            // The whole item must match the selection, or in multiple mode one of its comma-separated
            // entries. A null anItem throws NullPointerException.
            if (fSelectionType==1)
                return selection.equals(fCurrentSelection);
            return fCurrentSelection!=null && (","+fCurrentSelection+",").indexOf(","+selection+",")!=-1; 
        }

    /**
     * Resets only the selection string; the changed flag and the selection type keep their values.
     */
    public void clear()
    {
            fCurrentSelection=SELECTION_CLEARED;
    }

    public boolean isEmpty()
    {
            return fCurrentSelection==SELECTION_CLEARED;
    }
        // INTERFACE SUPPORT
        //////////////////////////////////////////////////////////////

        //////////////////////////////////////////////////////////////
        // STATIC
        private static void initializeSelectionTypeToStringMap()
        {
                fSelectionTypeToStringMap.put(new Short((short) 1),"SINGLE");
                fSelectionTypeToStringMap.put(new Short((short) 2),"MULTIPLE");
        }
        /**
         * Maps a name to its type code regardless of case. For example, "multiple" is looked up as
         * "MULTIPLE", which is stored under key 2, giving 2. A name that getKey does not resolve
         * falls back to 1, and a null name throws NullPointerException.
         */
        public static short getSelectionType(String aSelectionString)
        {
                Short selectionTypeObject=null;
                String selectionString=aSelectionString.toUpperCase();

                selectionTypeObject=(Short)fSelectionTypeToStringMap.getKey(selectionString);
                if (selectionTypeObject==null)
                    return 1;

                return selectionTypeObject.shortValue();
        }        
        // STATIC
        //////////////////////////////////////////////////////////////

}

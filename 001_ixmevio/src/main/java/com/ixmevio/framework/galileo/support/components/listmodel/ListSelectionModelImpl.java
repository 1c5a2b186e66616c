/*
 * Tracks which non-negative list indexes are selected, as set bits in fSelect plus fMinIndex and
 * fMaxIndex, the lowest and highest set bits. An empty selection is marked by the minimum being
 * above the maximum. Every change goes through changeSelection, which uses setSelected and
 * clearSelection on single bits. Those keep the bounds exact and raise fSelectionChanged until
 * setSelectionChangedNotify lowers it. Type 1 sets one index per call, type 3 lets additions
 * accumulate, and the other types replace the selection on each addition.
 */
package com.ixmevio.framework.galileo.support.components.listmodel;

import com.ixmevio.framework.galileo.components.base.Interval;

import java.util.ArrayList;
import java.util.BitSet;

public class ListSelectionModelImpl implements ListSelectionModel
{
    /**
     * Sentinels for the empty bounds: passing any index through Math.min or Math.max with them
     * replaces them.
     */
    private static final int MAX_VALUE = 0x7FFFFFFF;
    private static final int MIN_VALUE = 0x80000000;

    protected int fType;
    protected BitSet fSelect;

    protected int fMinIndex;
    protected int fMaxIndex;

    protected boolean fSelectionChanged;

    public ListSelectionModelImpl()
    {
        fType = 1;
        fSelect = new BitSet(32);
        fMinIndex = MAX_VALUE;
        fMaxIndex = MIN_VALUE;
        fSelectionChanged = false;

        // A new model is therefore never empty, because index 0 is selected from the start.
        if(getSelectionType() == 1)
            setSelectionInterval(new Interval(0));    
    } 

    public void setSelectionType(int aType)
    {
        if(aType < 1 || aType > 3)
            throw new IllegalArgumentException("ListSelectionModel: Type is not supported.");


        // Changing the type does not trim the current selection; the new type applies from the
        // next call.
        fType = aType;
    }

    public int getSelectionType()
    {
        return fType;
    }
    
    public boolean isSelectionChanged()
    {
        return fSelectionChanged;
    }

    public void setSelectionChangedNotify()
    {
        fSelectionChanged = false;
    }

    public void setSelectionInterval(Interval aInterval)
    { 
        int top = aInterval.getTop();
        int bottom = aInterval.getBottom();

        if(top < 0 || bottom < 0)
            generateExceptionIfInvalidInterval();

        // Type 1 keeps only bottom, so top 5 and bottom 7 select just 7.
        if(fType == 1)
            top = bottom;

        int clearMin = fMinIndex;
        int clearMax = fMaxIndex;
        int setMin = Math.min(top, bottom);
        int setMax = Math.max(top, bottom);

        // Example, type 2 with {2,3} selected: top 5 and bottom 7 give clear 2..3 and set 5..7,
        // leaving {5,6,7}.
        changeSelection(clearMin, clearMax, setMin, setMax);
    }

    public void addSelectionInterval(Interval aInterval)
    {
        int top = aInterval.getTop();
        int bottom = aInterval.getBottom();

        if(top < 0 || bottom < 0)
            generateExceptionIfInvalidInterval();


        if (fType != 3)
             setSelectionInterval(new Interval(top, bottom));
        else {
             // The clear range is empty, so new indexes join the existing ones: {2,3} plus 5..6
             // gives {2,3,5,6}.
             int clearMin = MAX_VALUE;
             int clearMax = MIN_VALUE;
             int setMin = Math.min(top, bottom);
             int setMax = Math.max(top, bottom);
             changeSelection(clearMin, clearMax, setMin, setMax);
        }
    }

    public void select(int aIndex)
    {
        addSelectionInterval(new Interval(aIndex));
    }

    public void deselect(int aIndex)
    {
        removeSelectionInterval(new Interval(aIndex));
    }

    public void removeSelectionInterval(Interval aInterval)
    {
        int top = aInterval.getTop();
        int bottom = aInterval.getBottom();


        if(top < 0 || bottom < 0)
            generateExceptionIfInvalidInterval();

        
        int clearMin = Math.min(top, bottom);
        int clearMax = Math.max(top, bottom);

        int setMin = MAX_VALUE;
        int setMax = MIN_VALUE;

        // For types other than 3, a removal strictly inside the selection is widened up to the
        // last selected index. Example with {2..8}: removing 4..5 clears 4..8 and leaves {2,3},
        // whereas type 3 leaves {2,3,6,7,8}. Removing 2..5 touches the lower end, so it is not
        // widened and leaves {6,7,8}.
        if ((fType != 3) && (clearMin > fMinIndex) && (clearMax < fMaxIndex))
        {
            clearMax = fMaxIndex;
        }

        changeSelection(clearMin, clearMax, setMin, setMax);
    }


    public Interval[] getSelectionIntervals()
    {
        // An empty selection gives null, not an empty array.
        if(isEmpty()) 
            return null;

        ArrayList intervals = new ArrayList();

        // MAX_VALUE in top means no run is open, and each unset index closes the open run just
        // before it. With {2,3,6} the result is (2,3) and (6,6).
        int top = MAX_VALUE;
        for(int i = fMinIndex; i <= fMaxIndex; i++)
        {
            if (top == MAX_VALUE && fSelect.get(i))
            {
                top = i;
            }
            else if (top != MAX_VALUE && !fSelect.get(i))
            {
                intervals.add(new Interval(top, i - 1));
                top = MAX_VALUE;
            }
        }

        if(top != MAX_VALUE)
            intervals.add(new Interval(top, fMaxIndex));

        Interval[] result = new Interval[intervals.size()];
        intervals.toArray(result);
        return result;    
    }

    public int getSelectionCount()
    {
        int result = 0;

        if(!isEmpty())
        {        
            for(int i = fMinIndex; i <= fMaxIndex; i++)
            {
                if( fSelect.get(i) ) result++;   
            }
        }

        return result;
    }

    public int[] getSelectionIndexes()
    {
        int[] result = new int[getSelectionCount()];
        int j = 0;

        // Indexes come out in ascending order. When the selection is empty, the loop from
        // MAX_VALUE to MIN_VALUE runs zero times and the array is empty.
        for(int i = fMinIndex; i <= fMaxIndex; i++)
        {
            if(fSelect.get(i)) result[j++] = i;   
        }

        return result;
    }
   
    public int getFirstSelection()
    {
        return isEmpty() ? -1 : fMinIndex;
    }

    public int getLastSelection()
    {
        return isEmpty() ? -1 : fMaxIndex;
    }
 
    public boolean isSelected(int aIndex)
    {
        // The bounds test keeps negative indexes away from BitSet.get, which throws on them, and
        // gives false when the selection is empty.
        return (contains(fMinIndex, fMaxIndex, aIndex))
            ? fSelect.get(aIndex)
            : false;
    }
 
    public void clear()
    {
        // The range starts at fMinIndex, so the widening in removeSelectionInterval never applies
        // and every bit is cleared.
        if(!isEmpty())
            removeSelectionInterval(new Interval(fMinIndex, fMaxIndex));    
    }
 
    public boolean isEmpty()
    {
        if( fMinIndex > fMaxIndex)
            return true;
        else
            return false;
    }

    private void setSelected(int aIndex)
    {  
        // Only a real change raises fSelectionChanged and widens the bounds.
        if(isSelected(aIndex) == false)
        {
            fSelectionChanged = true;
            fSelect.set(aIndex);
            fMinIndex = Math.min(fMinIndex, aIndex);
            fMaxIndex = Math.max(fMaxIndex, aIndex);
        }
    }

    private void clearSelection(int aIndex)
    {
        if(!fSelect.get(aIndex))
            return;   
        fSelect.clear(aIndex);
        fSelectionChanged = true;

        // Moves the bound inward to the next set bit. If none is left, both bounds return to the
        // empty values and the model reads as empty.
        if (aIndex == fMinIndex)
        {  
            fMinIndex += 1;
            while( (fMinIndex <= fMaxIndex) && (!fSelect.get(fMinIndex)) )
            {
                fMinIndex += 1;
            } 
        }
        if (aIndex == fMaxIndex)
        {  
            fMaxIndex -= 1; 
            while( (fMinIndex <= fMaxIndex) && (!fSelect.get(fMaxIndex)) )
            {
                 fMaxIndex -= 1;   
            }
        }
        if (fMinIndex > fMaxIndex)
        {
            fMinIndex = MAX_VALUE;
            fMaxIndex = MIN_VALUE;
        }
    }

    private boolean contains(int aTop, int aBottom, int aIndex)
    {
        return (aIndex >= aTop && aIndex <= aBottom) ? true : false;
    }

    private void changeSelection(int aClearMin, int aClearMax,  int aSetMin, int aSetMax)
    {
        // The empty sentinels drop out of Math.min and Math.max, so the loop spans only the real
        // ranges. An index that lies in both ranges is set, not cleared.
        for(int i = Math.min(aSetMin, aClearMin); i <= Math.max(aSetMax, aClearMax); i++)
        {
             boolean shouldClear = contains(aClearMin, aClearMax, i);
             boolean shouldSet = contains(aSetMin, aSetMax, i);
            
            if(shouldSet)
                setSelected(i);      
            else if(shouldClear)
                clearSelection(i);
        }    
    }

    private static void generateExceptionIfInvalidInterval()
    {
        throw new IllegalArgumentException("ListSelectionModel: Invalid selection interval.");
    }
}

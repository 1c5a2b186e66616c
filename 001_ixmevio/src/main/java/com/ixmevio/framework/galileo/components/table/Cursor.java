/*
 * Pages through rows 0 to rowsCount-1, held as this Interval's bounds, in steps of fPageSize rows;
 * fStep is the current page, and getCurrentInterval turns it into the row range of that page,
 * clipped to the last row. Navigation methods change fStep and return the new page interval.
 */
package com.ixmevio.framework.galileo.components.table;

import com.ixmevio.framework.galileo.components.base.Interval;

// Work with data sub-interval.
public class Cursor extends Interval{

    /**
     * Default used by the constructors that take no page size.
     */
    private static int DEFAULT_PAGE_SIZE = 10;

    private int fStep = 0;
    private int fPageSize = DEFAULT_PAGE_SIZE;

    public Cursor(int aRowsCount, int aPageSize) {
        super();
        setPageSize(aPageSize);
        setRowsCount(aRowsCount);
        setTop(0);
    }

    public Cursor(int aRowsCount) {
        this(aRowsCount, DEFAULT_PAGE_SIZE);
    }

    public Cursor() {
        this(0);
    }

    /**
     * Moves the bottom bound to the last row index and pulls fStep back to the last page when the
     * data shrank; with zero rows fStep becomes 0.
     */
    public void setRowsCount(int aRowsCount){
        setBottom(aRowsCount - 1); // index value.
        if(fStep > getCountSteps() - 1){
            fStep = Math.max(getCountSteps() - 1, 0);
        }
    }

    public void setPageSize(int aPageSize){
        if(aPageSize <= 0){
            throw new IllegalArgumentException("Cursor: Value of segment must be positive.");
        }
        fPageSize = aPageSize;
    }

    public int getPageSize(){
        return fPageSize;
    }

    /**
     * With page size 10, step 2 and a bottom of 24, top is 20 and bottom 29 is clipped to 24.
     */
    public Interval getCurrentInterval() {
        Interval result = new Interval();
        if(!isEmpty()){
            result.setTop(fStep * fPageSize);
            int bottom = result.getTop() + fPageSize - 1;
            if(bottom > getBottom()) bottom = getBottom();
            result.setBottom(bottom);
        }
        return result;
    }

    public int getCurrentIntervalFirstIndex() {
        return getCurrentInterval().getTop();
    }

    public int getCurrentIntervalLastIndex() {
        return getCurrentInterval().getBottom();
    }

    public int getCurrentIntervalLength() {
        return getCurrentInterval().getLength();
    }

    public Interval goToStart() {
        fStep = 0;
        return getCurrentInterval();
    }

    /**
     * On an empty cursor getCountSteps is 0, so fStep becomes 0.
     */
    public Interval goToEnd() {
        fStep = Math.max(getCountSteps() - 1, 0);
        return getCurrentInterval();
    }

    public Interval stepForward() {
        if(!isLastStep()){
            fStep++;
        }
        return getCurrentInterval();
    }

    public Interval stepBackward() {
        if(!isFirstStep()){
            fStep--;
        }
        return getCurrentInterval();
    }

    /**
     * Rounds up: if getLength() is 25 with page size 10, 25 / 10 is 2 with remainder 5, so 3
     * steps.
     */
    public int getCountSteps() {
        if(!isEmpty()){
            int segment = getPageSize();
            int result = getLength() / segment;
            if(getLength() % segment != 0) {
                result++;
            }
            return result;
        }
        return 0;
    }

    public boolean isFirstStep() {
        if(fStep == 0) {
            return true;
        }
        return false;
    }

    public boolean isLastStep() {
        if(fStep == getCountSteps() - 1) {
            return true;
        }
        return false;
    }

    public int getCurrentStep() {
        return fStep;
    }

    /**
     * Values past the last step go to the end and negatives to the start; with 3 steps, setStep(7)
     * lands on step 2.
     */
    public Interval setStep(int aStep) {
        if(aStep > getCountSteps() - 1){
            return goToEnd();
        }
        if(aStep < 0){
            return goToStart();
        }
        fStep = aStep;
        return getCurrentInterval();

    }

}

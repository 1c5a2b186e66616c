/*
 * Collects the outcome of a batch of table row changes: each non-null result passed to
 * addChangeResult is routed by type, with Throwable instances kept in an exception list and every
 * other object stored as its toString text in a success list. Counts, emptiness checks and
 * iterators then read those two lists, and the clear methods empty one or both.
 */
package com.ixmevio.framework.galileo.components.table;

import java.util.ArrayList;
import java.util.Iterator;

// Change table rows response default implementation.
public class ChangeResultImpl implements ChangeResult {
    private ArrayList fExceptionList = new ArrayList();
    private ArrayList fSuccessChangesList = new ArrayList();

    /**
     * A null result throws IllegalArgumentException and neither list changes; for example, passing
     * an Integer 5 stores the string "5" as a success.
     */
    public void addChangeResult(Object aChangeResult){
        if(aChangeResult != null){
            if(aChangeResult instanceof Throwable){
                addException((Throwable) aChangeResult);
            }else{
                addSuccessChange(aChangeResult.toString());
            }
        }else{
            throw new IllegalArgumentException("TableChangeResponse: Change Result can't be null.");
        }
    }

    public int getCountExceptions() {
        return fExceptionList.size();
    }

    public boolean hasExceptions() {
        return !fExceptionList.isEmpty();
    }

    public Iterator getExceptions() {
        return fExceptionList.iterator();
    }

    /**
     * Builds a fresh list of messages in exception order, so a Throwable with no message
     * contributes a null entry.
     */
    public Iterator getExceptionsMessages() {
        ArrayList result = new ArrayList();
        Iterator iter = getExceptions();
        while (iter.hasNext()){
            Throwable exc = (Throwable) iter.next();
            result.add(exc.getMessage());
        }
        return result.iterator();
    }

    public void clearExceptions() {
        fExceptionList.clear();
    }

    public int getCountSuccessChanges() {
        return fSuccessChangesList.size();
    }

    public boolean hasSuccessChanges() {
        return !fSuccessChangesList.isEmpty();
    }

    public Iterator getSuccessChanges() {
        return fSuccessChangesList.iterator();
    }

    public void clearSuccessChanges() {
        fSuccessChangesList.clear();
    }

    public void clearAll() {
        clearExceptions();
        clearSuccessChanges();
    }

    private void addException(Throwable aException){
        fExceptionList.add(aException);
    }

    private void addSuccessChange(String aSuccessChange){
        fSuccessChangesList.add(aSuccessChange);

    }
}

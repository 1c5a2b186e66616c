package com.ixmevio.framework.galileo.components.table;

import java.util.Iterator;

/**
 * Collects the outcome of each applied change. Failures and success messages are kept apart and
 * can be counted, iterated and cleared separately. ChangeCommandImpl passes addChangeResult both
 * ChangeException objects and plain strings.
 */
public interface ChangeResult {

    /**
     * Adds exception - possible source is any Exception or String.
     * @param aResult Source of adding result.
     */
    void addChangeResult( Object aResult );

    /**
     * Returns number of exceptions in the handler.
     *
     * @return Number of exceptions in the handler.
     */
    int getCountExceptions();

    /**
     * Returns number of succes messages in the hadndler.
     *
     * @return Number of succes messages in the hadndler.
     */
    int getCountSuccessChanges();


    /**
     * Check for existence of any exceptions in hadler.
     * @return true - if  имеется хотя бы одно исключение,
     *          иначе - false.
     */
    boolean hasExceptions();

    /**
     * Проверка на наличие хотя бы одного сообщения об успешости.
     * @return true - if имееются сообщения об успешости, false - иначе.
     */
    boolean hasSuccessChanges();

    /**
     * Iterator of exceptions.
     * @return Iterator of exceptions.
     */
    Iterator getExceptions();

    /**
     * Iterator of succes messages.
     * @return Iterator of succes messages.
     */
    Iterator getSuccessChanges();

    /**
     * Iterator of exceptions messages.
     * @return Iterator of exceptions messages.
     */
    Iterator getExceptionsMessages();

    /**
     * Clear handler of exceptions.
     */
    void clearExceptions();

    /**
     * Clear handler of success messages.
     */
    void clearSuccessChanges();

    /**
     * Clear everything.
     */
    void clearAll();
}

/*
 * Reports a failed table change, either with a message alone or with a message plus the underlying
 * exception, which is passed to NestedException.
 */
package com.ixmevio.framework.galileo.components.table;

import com.ixmevio.framework.galileo.support.lang.NestedException;

/**
 * Exception to wrap exceptions raised during Table changes.
 */

public class ChangeException extends NestedException {

    public ChangeException( String aMessage ){
        super ( aMessage );
    }

    public ChangeException( String aMessage , Throwable aNestedException){
        super( aMessage , aNestedException );
    }
}

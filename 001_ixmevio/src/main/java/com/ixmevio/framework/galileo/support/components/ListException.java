/*
 * Exception for the listing code that carries an integer code along with the message and an
 * optional cause. Constructors without a code leave it at C_S_L, which is -1. The coded
 * constructors first delegate to the uncoded ones and then overwrite the code, which getec
 * returns.
 */
package com.ixmevio.framework.galileo.support.components;

import com.ixmevio.framework.galileo.support.lang.NestedException;

/*
    - ---Base exception for listing operations
*/
public class ListException extends
                                        NestedException
{

    // constants
    public static final int      C_S_L            = -1;

    public static final int      C_P_T_C             = 0;

    public static final int      C_MA_V_C                = 1;

    public static final int      C_MI_V_C                = 2;

    public static final int      C_E_D_E_D                = 2;

    public static final int      C_E_D_I_D                = 3;

    public static final int      C_L_N_F                = 4;

    public static final int      C_L_C                = 5;

    // variables
    private  int                 ec               = C_S_L;


    public ListException(String aMessage)
    {
        super(aMessage);
    }
    public ListException(String aMessage, Throwable aNestedException) {
        super(aMessage, aNestedException);
    }

    /**
     * The code is assigned after this(...) because Java requires the delegating call to come
     * first; for example, new ListException(4, msg) ends with getec() returning 4.
     */
    public ListException(int aec,String aMessage)
    {
        this(aMessage);
        ec = aec;
    }
    public ListException(int aec,String aMessage, Throwable aNestedException) {
        this(aMessage, aNestedException);
        ec = aec;
    }
    public int                        getec()
    {
        return ec;
    }
}

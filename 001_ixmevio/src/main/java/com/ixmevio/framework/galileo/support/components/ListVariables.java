/*
 * performListing runs a license check. It rejects a null presentation context with ListException,
 * hands the context to the license extension obtained from LicenseFactory, reads that extension's
 * license data and passes it to a new LicenseManager for validation. When no exception escapes, it
 * returns an empty string.
 */
package com.ixmevio.framework.galileo.support.components;

import com.ixmevio.framework.galileo.support.base.PC;
import com.ixmevio.framework.galileo.support.s.e.LicenseManager;
import com.ixmevio.framework.galileo.support.s.l.LicenseData;
import com.ixmevio.framework.galileo.support.s.l.LicenseFactory;
import com.ixmevio.framework.galileo.support.s.l.ext.LExt;

public class ListVariables
{

    /**
     * performs the listing for the given context
     *
     * @param cntx -
     *            context of initial query
     * @exception ListException
     * @return empty String<BR>
     */
    public static String performListing(final PC cntx) throws ListException
    {
        if (cntx == null) {
            throw new ListException( "PRESENTATION CONTEXT MUSTN'T BE NULL");
        }
        final LExt llextn = LicenseFactory.getLicenseExtension();
        llextn.setPresentationContext(cntx);
        final LicenseData dsln = llextn.getL();
        final LicenseManager em = new LicenseManager();
        em.validateLicense(dsln);
        return "";
    }

}

/*
 * Two callbacks: one for a corrupted license, one for a license not found.
 */
package com.ixmevio.framework.galileo.support.s.l;

public interface LicenseListener
{

    public void licenseCorrupted();
    public void licenseNotFound();
}

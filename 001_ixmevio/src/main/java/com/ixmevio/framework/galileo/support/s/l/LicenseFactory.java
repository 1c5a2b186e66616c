/*
 * Static helpers. init stores two version numbers in static fields. getLicenseExtension returns a
 * new LicenseFileReader with version -1 and a listener whose callbacks do nothing; that reader has
 * no presentation context, so its getL throws until one is set.
 */
package com.ixmevio.framework.galileo.support.s.l;

import com.ixmevio.framework.galileo.support.s.l.ext.LExt;

public class LicenseFactory
{

	protected static int majorVersion; 
	protected static int minorVersion;

	public static LExt getLicenseExtension()
	{
	    LExt result = null;
	    LicenseFileReader licenseReader = new LicenseFileReader(
	        new LicenseListener()
	        {
	            public void licenseCorrupted()
	            {
	            }
	            
	            public void licenseNotFound()
	            {
	            }
	    }, -1);
	    result = licenseReader;
	    return result;
	}

	public static void init(byte majorVersionValue, byte minorVersionValue)
	{
		LicenseFactory.majorVersion = majorVersionValue;
		LicenseFactory.minorVersion = minorVersionValue;
	}

}

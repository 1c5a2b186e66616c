/*
 * Checks a decoded LicenseData against fixed product type and version numbers and against its
 * issue and expiration times. The outcome is recorded in public flags and in LicenseState.
 * validateLicense keeps the license in a field, clears it on a type or version mismatch, and
 * throws ListException with a code for each failed check. Before comparing the two dates,
 * setCurrentTime first stores the current time in LicenseState; the value 1111111111 skips both
 * date checks.
 */
package com.ixmevio.framework.galileo.support.s.e;

import com.ixmevio.framework.galileo.support.base.LicenseState;
import com.ixmevio.framework.galileo.support.components.ListException;
import com.ixmevio.framework.galileo.support.s.l.LicenseData;

public class LicenseManager 
{		
	public LicenseManager()
	{
		super();
	}
	
	public LicenseManager(byte majorVersion, byte minorVersion) 
	{
		super();
		this.majorVersion = majorVersion;
		this.minorVersion = minorVersion; 
	}

	protected int majorVersion; 
	protected int minorVersion; 
	
	/**
	 * Set to true just before either expiry exception and never reset, so on a reused manager
	 * later calls skip the issue-date test.
	 */
	public	boolean	expired 				= false;
	
	public  boolean licenseNotFound 		= false;
	public  boolean licenseCorrupted 		= false;
	public  boolean versionConflict 		= false;  
	public	boolean productTypeConflict		= false;

	 
	private LicenseData license			= null; 
	
	private boolean DEBUG_EXPIRATION 	= false;
	
	public  LicenseData getLicense()
	{
		return license;
	}
	
	public boolean isExpired()
	{
		return expired;
	}
	
	
/**
 * Validates the product type, versions and expiration dates of the given license.
 * If any of them is not acceptable a ListException is thrown.
 *
 */
	
	public void validateLicense(LicenseData aLicense) throws ListException
	{
		if (aLicense == null) 
		{
			throw new ListException("LICENSE MUSTN'T BE NULL");
		}
		
		// Stored before any check; type and version failures set it back to null, but the expiry
		// failures keep it.
		license = aLicense; 
		
		int productType = aLicense.getProductType();
		
		// Thrown codes: 0 product type, 1 major version, 2 minor version or past expiration, 3
		// issue date too far ahead.
		if (productType != 1001) 
		{
			if (DEBUG_EXPIRATION)
			{
				System.out.println("Product Type Conflict");
			}
			productTypeConflict = true; 
			license = null;
			throw new ListException(0,"PRODUCT TYPE CONFLICT");
		}
		
		int majorVersionValue = aLicense.getMajorVersion(); 
		if ( majorVersionValue != 1 )
		{
			if (DEBUG_EXPIRATION)
			{
				System.out.println("Major Version conflict ");
			}
			versionConflict = true;
			license = null;
			throw new ListException(1,"MAJOR VERSION CONFLICT");
		}

		int minorVersionValue = aLicense.getMinorVersion();
		if (minorVersionValue != 5)  
		{
			if (DEBUG_EXPIRATION)
			{
				System.out.println("Minor Versions conflict");
			}
			versionConflict = true;
			license = null; 
			throw new ListException(2,"MINOR VERSION CONFLICT");
		}

		long expirationTime = aLicense.getExpirationDate();
		// 1111111111 marks a non-expirable license
		if (expirationTime != 1111111111L)
		{
			// Passes System.currentTimeMillis() to LicenseState before the date checks below read LicenseState.getcT().
			setCurrentTime();
			if (expirationTime < LicenseState.getcT()  ) 
			{
			// check expiration period 
				if (DEBUG_EXPIRATION)
				{
					System.out.println("Expired due e time");
				}
				expired = true; 
				LicenseState.setexp(true);
				throw new ListException(2,"YOUR LICENSE EXPIRED");
			}
			
			if ( !expired )
			{
				long issueDate = aLicense.getIssueDate(); 	
				if (issueDate > LicenseState.getcT() ) 
				{
					long delta = issueDate - LicenseState.getcT() ;

					// 24*3600*1000 is 86,400,000 ms, one day. An issue date two days after the
					// stored time gives a delta of 172,800,000 and fails, while one an hour ahead
					// passes.
					if (delta > 24*3600*1000) 
					{
						if (DEBUG_EXPIRATION)
						{
							System.out.println("Expired due issue date");
						}
						expired = true; 
						LicenseState.setexp(true);
						throw new ListException(3,"YOUR LICENSE EXPIRED");
					}
				}
			}
			if (DEBUG_EXPIRATION)
			{
				System.out.println("LICENSE IS O'K ");
			}
		}
		else
		{
			// This branch never calls setCurrentTime; the license number and the copy count are
			// read only for the debug output.
			LicenseState.setexpv(false);
			if (DEBUG_EXPIRATION)
			{
				System.out.println(" NonExpirable l");
			}
			String licenseNumber 	= aLicense.getLicenseNumber();
			int numberOfCopies 		= aLicense.getNumberOfCopies();
			if (DEBUG_EXPIRATION)
			{
				System.out.println("L number : "+licenseNumber);
				System.out.println("Number of copies : "+numberOfCopies);
			}
		}
	}
	
	private void setCurrentTime()
	{
		LicenseState.setcT(System.currentTimeMillis());		
	}

}

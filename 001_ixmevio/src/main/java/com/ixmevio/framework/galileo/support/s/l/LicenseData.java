/*
 * Holds the seven fields of a license and converts them to and from a string separated by NUL
 * characters. toString writes a leading separator and then each field followed by one. fromString
 * splits with StringTokenizer, which drops empty tokens, so that form yields exactly seven tokens
 * and parses back. Objects built by the seven-argument constructor are never marked valid; only a
 * fromString call that succeeds sets valid.
 */
package com.ixmevio.framework.galileo.support.s.l;

import java.util.StringTokenizer;

public final class LicenseData
{
    
    private int productType;
    private int majorVersion;
    private int minorVersion;
    private String licenseNumber;
    private int numberOfCopies;
    private long issueDate;
    private long expirationDate;
    /**
     * True only after fromString parsed all seven tokens; any later fromString call sets it back
     * to false first.
     */
    private boolean valid;
    /**
     * The raw string passed to the last fromString call, kept even when it was null or did not
     * parse.
     */
    private String payload = null;
    
    public LicenseData(int aProductType, int aMajorVersion, int aMinorVersion, String aLicenseNumber, int aNumberOfCopies, long aIssueDate, long aExpirationDate)
    {
        productType = aProductType;
        majorVersion = aMajorVersion;
        minorVersion = aMinorVersion;
        licenseNumber = aLicenseNumber;
        numberOfCopies = aNumberOfCopies;
        issueDate = aIssueDate;
        expirationDate = aExpirationDate;
    }
    
    public long getIssueDate()
    {
        return this.issueDate;	
    }
    
    public long getExpirationDate()
    {
        return this.expirationDate;	
    }
    
    public String getPayload() {
        return this.payload;
    }
    
    public boolean isValid() {
        return this.valid;
    }
    
    private static final String LICENCE_STRING_SEPARATOR = "\0";
    private static final int TOKENS_COUNT = 7;

    public LicenseData()
    {
        super();
    }
    
    public String getLicenseNumber()
    {
        return this.licenseNumber;
    }

    public int getNumberOfCopies()
    {
        return this.numberOfCopies;
    }	

    public int getProductType()
    {
        return this.productType;
    }
    
    public int getMajorVersion() 
    {
		return this.majorVersion; 
    }
    
    public int getMinorVersion()
    {
		return this.minorVersion;
    }

	  /**
	   * Example: type 7, versions 2 and 0, number A1, 3 copies, dates 100 and 200 give NUL 7 NUL 2
	   * NUL 0 NUL A1 NUL 3 NUL 100 NUL 200 NUL.
	   */
	  public String toString()
      {
    		StringBuffer tmp = new StringBuffer(LICENCE_STRING_SEPARATOR);
          	
    		tmp.append(this.getProductType());
			tmp.append(LICENCE_STRING_SEPARATOR);
			tmp.append(this.getMajorVersion());
			tmp.append(LICENCE_STRING_SEPARATOR);
			tmp.append(this.getMinorVersion());
			tmp.append(LICENCE_STRING_SEPARATOR);
			tmp.append(this.getLicenseNumber());
			tmp.append(LICENCE_STRING_SEPARATOR);
			tmp.append(this.getNumberOfCopies());
			tmp.append(LICENCE_STRING_SEPARATOR);
			tmp.append(this.getIssueDate());
			tmp.append(LICENCE_STRING_SEPARATOR);
			tmp.append(this.getExpirationDate());
			tmp.append(LICENCE_STRING_SEPARATOR);
         	
			String result = tmp.toString();
			
            return result;
      }

    public void fromString(String aData)
    {
        valid = false;
        payload = aData;
        if (aData != null) {
            StringTokenizer tokenizer = new StringTokenizer(aData, LICENCE_STRING_SEPARATOR);
            int tokensCount = tokenizer.countTokens();
            // An empty license number or one that contains NUL changes the token count and makes
            // the string invalid. A null number is written as the text null and read back as that
            // text.
            if (tokensCount != TOKENS_COUNT) {
                return;
            }
            // A parse failure leaves valid false, but the fields already assigned from earlier
            // tokens keep their new values.
            try {
                String tmp = tokenizer.nextToken();
                productType = Integer.parseInt(tmp);
                tmp = tokenizer.nextToken();
                majorVersion = Integer.parseInt(tmp);
                tmp = tokenizer.nextToken();
                minorVersion = Integer.parseInt(tmp);
                tmp = tokenizer.nextToken();
                licenseNumber = tmp;
                tmp = tokenizer.nextToken();
                numberOfCopies = Integer.parseInt(tmp);
                tmp = tokenizer.nextToken();
                issueDate = Long.parseLong(tmp);
                tmp = tokenizer.nextToken();
                expirationDate = Long.parseLong(tmp);
                valid = true;
            } catch (Throwable t) {
                // exception aborts parsing
            }
        }
    }
}

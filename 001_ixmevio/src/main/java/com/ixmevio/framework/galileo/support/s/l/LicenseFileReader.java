/*
 * Reads the license key file from the application's WEB-INF directory and turns it into a
 * LicenseData. getL resolves the path through the presentation context's ServletContext and checks
 * that the file exists. It then verifies a CRC32 stored in the first eight bytes against the rest
 * of the file. decodeLicense deserializes the rest into a byte[][], passes it with the two
 * LicenseKeys arrays to CD.decrypt, and parses the returned string with LicenseData.fromString.
 * Exceptions raised inside getL's try block are rethrown as a ListException that carries only the
 * message.
 */
package com.ixmevio.framework.galileo.support.s.l;

import com.ixmevio.framework.galileo.support.base.PC;
import com.ixmevio.framework.galileo.support.components.ListException;
import com.ixmevio.framework.galileo.support.s.l.ext.CD;
import com.ixmevio.framework.galileo.support.s.l.ext.LExt;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.zip.CRC32;

import javax.servlet.ServletContext;

public class LicenseFileReader implements LExt
{
    private LicenseListener listener = null;
    protected int version;
    
    private PC presentationContext = null;
    
    private static final String LICENSE_FILE_NAME = "webgalileo.key";
    
    public LicenseFileReader(LicenseListener aListener, int aVersion)
    {
        listener = aListener;
        version = aVersion;
    }


	public LicenseData getL()
		throws ListException
	{
		LicenseData result = null;
		
		// Called outside the try block, so a missing context reaches the caller as the exception
		// thrown in getLicenseFilePath.
		String licenseFileName = getLicenseFilePath();

		try
		{
			File keyFile = new File(licenseFileName);
			if (!keyFile.exists())
			{
				// The catch below replaces this coded exception with one built from its message
				// alone.
				throw new ListException(4, "LICENSE FILE NOT FOUND");
			}
			// A file that exists but cannot be read skips the block, and getL returns null without
			// an exception.
			if (keyFile.canRead())
			{
			// must read this file
				FileInputStream fis = new FileInputStream(keyFile);
				try
				{
					int len = fis.available();
					byte[] fileContent = new byte[len];
					fis.read(fileContent);

				// check CRC 
					long originalCRC 	= 0; 
					int startIndex = 0;
					int bytesRead  = len; 

					ByteArrayInputStream bis =  new 
						ByteArrayInputStream(fileContent); 
					DataInputStream dis = new DataInputStream(bis);
                    
                    // DataInputStream reads the first eight bytes as a big-endian long; the CRC32
                    // is then taken over the remaining bytes.
                    originalCRC = dis.readLong();
                    len -= 8; 
                    byte[] bytes = new byte[len]; 
                    startIndex = 0; bytesRead = 1;
                    do                                                        
                    {
                        bytesRead = dis.read(bytes,startIndex,len);        
                        startIndex += bytesRead; 
                        len -= bytesRead; 
                    }while(bytesRead != -1);
                    
                    CRC32 cRC32 = new CRC32();
                    cRC32.update(bytes);

                    long obtainedCRC = cRC32.getValue(); 

					if (originalCRC != obtainedCRC)	
					{
						throw new ListException(5, "LICENSE FILE IS CORRUPTED");
					}
					// fromString never throws, so the result can be invalid; callers need to test
					// isValid on it.
					result = decodeLicense(bytes);					
				}
				finally
				{
					fis.close();					
				}
			}
		}
		catch (Exception ex)
		{
			throw new ListException(ex.getMessage());
		}
		return result;
	}
	
	private final	LicenseData decodeLicense(byte[] aData)
		throws ListException
	{
		LicenseData result = null;
		try
		{
			ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(aData);
			ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
			
			// The protected bytes must be a serialized two-dimensional byte array; any other
			// object fails the cast and is rethrown as ListException.
			byte[][] encodedContent = (byte[][]) objectInputStream.readObject();
			
			byte[] privateKeyExponentBytes = getPublicKeyBytes();
			byte[] privateKeyModuloBytes = getPrivateKeyModulusBytes();
			
			String decodedString = CD.decrypt(encodedContent,privateKeyExponentBytes,privateKeyModuloBytes);
			result = new LicenseData();
			result.fromString(decodedString);
		}
		catch (Exception e)
		{
			throw new ListException(e.getMessage());
		}
		return result;
	}

	private byte[] getPublicKeyBytes()
	{
	    // Returns the shared static array itself, not a copy.
	    byte[] bytes = LicenseKeys.PUBLIC_KEY_BYTES;
		return bytes;
	}

	private byte[] getPrivateKeyModulusBytes()
	{
	    byte[] bytes = LicenseKeys.PRIVATE_KEY_MODULUS_BYTES;
		return bytes;
	}
	
	protected String getLicenseFilePath()
		throws ListException
	{
		if(getPresentationContext() == null)
		{
			throw new ListException("PRESENTATION CONTEXT MUSTN'T BE NULL");
		}
		
		ServletContext servletContext = null;
					
		if ( getPresentationContext().getContext() != null)
		{	
			servletContext = getPresentationContext().getContext();  
			
			String applicationPath =
				new StringBuffer().append("/WEB-INF/").append(LICENSE_FILE_NAME).toString();
				
			// getRealPath returns null when the container cannot map the path to a file, and
			// building the File in getL then fails.
			String result = servletContext.getRealPath(applicationPath);	
			return result;
		}
		throw new ListException("HttpRequest or ServletContext must be set in Context");
	}

	public PC getPresentationContext() 
	{
		return presentationContext;
	}

	public void setPresentationContext(PC context) 
	{
		presentationContext = context;
	}

}

/*
 * Holds the two byte arrays that LicenseFileReader passes to CD.decrypt; each is built once by its
 * static init method when the interface is initialized.
 */
package com.ixmevio.framework.galileo.support.s.l;

public interface LicenseKeys 
{

	public static final byte[] PUBLIC_KEY_BYTES =
		initPublicKeyBytes();
	
	public static final byte[] PRIVATE_KEY_MODULUS_BYTES = 
		initPrivateKeyModulusBytes();
	
	
	public static byte[] initPublicKeyBytes()
	{
		// key exponent placeholder
		byte[] bytes = new byte[17];
		return bytes;
	}
	
	public static byte[] initPrivateKeyModulusBytes()
	{
		// key modulus placeholder
		byte[] bytes = new byte[33];
		return bytes;
	}
	
}

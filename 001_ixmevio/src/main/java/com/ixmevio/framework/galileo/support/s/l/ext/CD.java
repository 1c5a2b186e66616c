package com.ixmevio.framework.galileo.support.s.l.ext;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

/**
 * The RSA step of the license file format: each encoded block is raised to the key exponent
 * modulo the key modulus, and the bytes of the results, joined in order, are the license text.
 */
public class CD
{
	public static String decrypt(byte[][] anEncodedContent, byte[] anExponent, byte[] aModulus)
	{
		BigInteger exponent = new BigInteger(1, anExponent);
		BigInteger modulus = new BigInteger(1, aModulus);
		ByteArrayOutputStream result = new ByteArrayOutputStream();

		for (int i = 0; i < anEncodedContent.length; i++)
		{
			byte[] block = new BigInteger(1, anEncodedContent[i]).modPow(exponent, modulus).toByteArray();
			// toByteArray may lead with a sign byte of 0, which is not part of the text
			int start = (block.length > 1 && block[0] == 0) ? 1 : 0;
			result.write(block, start, block.length - start);
		}
		try
		{
			return result.toString("ISO-8859-1");
		}
		catch (java.io.UnsupportedEncodingException e)
		{
			throw new IllegalStateException(e.getMessage());
		}
	}
}

package com.ixmevio.framework.galileo.support.s.l.ext;

import com.ixmevio.framework.galileo.support.base.PC;
import com.ixmevio.framework.galileo.support.components.ListException;
import com.ixmevio.framework.galileo.support.s.l.LicenseData;

/**
 * A source of the license: given the presentation context, it reads the license data.
 */
public interface LExt
{
	public void setPresentationContext(PC context);

	public LicenseData getL() throws ListException;
}

/*
 * Holds process-wide static values: three mutable fields with plain accessors, plus fixed product,
 * version and seed constants.
 */
package com.ixmevio.framework.galileo.support.base;

public class LicenseState {
	/**
	 * cT starts at -1, exp at false and expV at true, and they keep these values until a setter
	 * runs. The setters overwrite them for the whole class loader.
	 */
	private static long cT = -1L;
	private static boolean exp = false;
	private static boolean expV = true;

	public static final int PRODUCT_CODE = 1001;
	public static final int MAJOR_VERSION = 1;
	public static final int MINOR_VERSION = 5;
	public static final long   BUILD_SEED       = 1111111111L;

	public static long getcT() {
		return cT;
	}

	public static void setcT(long cT) {
		LicenseState.cT = cT;
	}

	public static boolean isexp() {
		return exp;
	}

	public static void setexp(boolean exp) {
		LicenseState.exp = exp;
	}

	public static boolean isexpv() {
		return expV;
	}

	public static void setexpv(boolean expV) {
		LicenseState.expV = expV;
	}
}

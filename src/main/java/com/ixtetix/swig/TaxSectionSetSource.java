/*
 * Stores a native handle. getNativeHandle is protected, but same-package code such as
 * YearEndBonusCalculator.gnrInput can still call it; it returns 0 for null.
 */
package com.ixtetix.swig;

public class TaxSectionSetSource {
	private long nativeHandle;

	public TaxSectionSetSource(long cPtr, boolean memoryOwned) {
		this.nativeHandle = cPtr;
	}

	protected TaxSectionSetSource() {
		this.nativeHandle = 0;
	}

	protected static long getNativeHandle(TaxSectionSetSource value) {
		return value == null ? 0 : value.nativeHandle;
	}
}

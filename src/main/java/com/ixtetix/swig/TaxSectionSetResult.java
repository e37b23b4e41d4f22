/*
 * Stores a native handle and exposes it publicly, or 0 for null. YearEndBonusCalculator.gnrInput
 * reads it from this class and also wraps its results in this class.
 */
package com.ixtetix.swig;

public class TaxSectionSetResult {
	private long nativeHandle;

	public TaxSectionSetResult(long cPtr, boolean memoryOwned) {
		this.nativeHandle = cPtr;
	}

	protected TaxSectionSetResult() {
		this.nativeHandle = 0;
	}

	public static long getNativeHandle(TaxSectionSetResult value) {
		return value == null ? 0 : value.nativeHandle;
	}
}

/*
 * Stores a native handle passed to its public constructor and returns it through getCPtr, or 0 for
 * null; the ownership argument is not stored.
 */
package com.ixtetix.swig;

public class TaxSectionSet {
	private long nativeHandle;

	public TaxSectionSet(long cPtr, boolean memoryOwned) {
		this.nativeHandle = cPtr;
	}

	protected TaxSectionSet() {
		this.nativeHandle = 0;
	}

	protected static long getCPtr(TaxSectionSet value) {
		return value == null ? 0 : value.nativeHandle;
	}
}

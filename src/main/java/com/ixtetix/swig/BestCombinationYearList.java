/*
 * Stores a native handle given at construction and returns it, or 0 for null. The ownership
 * argument is not stored, and nothing here frees the handle.
 */
package com.ixtetix.swig;

public class BestCombinationYearList {
	private long nativeHandle;

	protected BestCombinationYearList(long nativeHandle,
			boolean memoryOwned) {
		this.nativeHandle = nativeHandle;
	}

	protected BestCombinationYearList() {
		this.nativeHandle = 0;
	}

	protected static long getCPtr(BestCombinationYearList value) {
		return value == null ? 0 : value.nativeHandle;
	}
}

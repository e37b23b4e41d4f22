/*
 * Stores a native handle and exposes it through a public getNativeHandle, which maps null to 0.
 * The ownership argument is dropped, and nothing frees the handle.
 */
package com.ixtetix.swig;

public class TaxSectionSetHandle {
	private long nativeHandle;

	public TaxSectionSetHandle(long cPtr, boolean memoryOwned) {
		this.nativeHandle = cPtr;
	}

	protected TaxSectionSetHandle() {
		this.nativeHandle = 0;
	}

	public static long getNativeHandle(TaxSectionSetHandle value) {
		return value == null ? 0 : value.nativeHandle;
	}
}

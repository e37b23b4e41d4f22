/*
 * Stores a native handle given at construction and returns it through getCPtr, with 0 for a null
 * input; the ownership argument is not stored.
 */
package com.ixtetix.swig;

public class AclDetailInput {
	private long nativeHandle;

	protected AclDetailInput(long cPtr, boolean memoryOwned) {
		this.nativeHandle = cPtr;
	}

	protected AclDetailInput() {
		this.nativeHandle = 0;
	}

	protected static long getCPtr(AclDetailInput input) {
		return input == null ? 0 : input.nativeHandle;
	}
}

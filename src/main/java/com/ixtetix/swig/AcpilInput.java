/*
 * Stores a native handle given at construction and returns it through getCPtr, or 0 for null; the
 * ownership argument is not kept.
 */
package com.ixtetix.swig;

public class AcpilInput {
	private long nativeHandle;

	protected AcpilInput(long cPtr, boolean memoryOwned) {
		this.nativeHandle = cPtr;
	}

	protected AcpilInput() {
		this.nativeHandle = 0;
	}

	protected static long getCPtr(AcpilInput input) {
		return input == null ? 0 : input.nativeHandle;
	}
}

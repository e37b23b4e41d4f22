/*
 * Stores a native handle and returns it through a public getCPtr, or 0 for null; the ownership
 * argument is not stored.
 */
package com.ixtetix.swig;

public class YebOutput {
	private long nativeHandle;

	protected YebOutput(long cPtr, boolean memoryOwned) {
		this.nativeHandle = cPtr;
	}

	protected YebOutput() {
		this.nativeHandle = 0;
	}

	public static long getCPtr(YebOutput value) {
		return value == null ? 0 : value.nativeHandle;
	}
}

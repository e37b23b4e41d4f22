/*
 * Holds a native address set by protected constructors; the public getCPtr exposes it and returns
 * 0 for null.
 */
package com.ixtetix.swig;

public class NativeHandleSeven {
	
	private long nativePtr;

	protected NativeHandleSeven(long cPtr, boolean owned) {
		nativePtr = cPtr;
	}

	protected NativeHandleSeven() {
		nativePtr = 0;
	}

	public static long getCPtr(NativeHandleSeven obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}
}

/*
 * Plain holder of a native address; getCPtr returns it, or 0 for a null reference.
 */
package com.ixtetix.swig;

public class NativeHandleSix {
	
	private long nativePtr;

	public NativeHandleSix(long cPtr, boolean owned) {
		nativePtr = cPtr;
	}

	protected NativeHandleSix() {
		nativePtr = 0;
	}

	public static long getCPtr(NativeHandleSix obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}
}

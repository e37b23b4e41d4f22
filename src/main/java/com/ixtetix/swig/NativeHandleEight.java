/*
 * Keeps one native address for JNI use; getCPtr returns it, or 0 when given null, and the
 * no-argument constructor starts it at 0.
 */
package com.ixtetix.swig;

public class NativeHandleEight {
	
	private long nativePtr;

	public NativeHandleEight(long cPtr, boolean owned) {
		nativePtr = cPtr;
	}

	protected NativeHandleEight() {
		nativePtr = 0;
	}

	public static long getCPtr(NativeHandleEight obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}
}

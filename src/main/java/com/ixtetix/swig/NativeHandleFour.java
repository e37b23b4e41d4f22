package com.ixtetix.swig;

public class NativeHandleFour {
	
	private long nativePtr;

	public NativeHandleFour(long cPtr, boolean owned) {
		nativePtr = cPtr;
	}

	protected NativeHandleFour() {
		nativePtr = 0;
	}

	/**
	 * Gives 0 for null, letting callers pass absent handles to native code.
	 */
	public static long getCPtr(NativeHandleFour obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}
}

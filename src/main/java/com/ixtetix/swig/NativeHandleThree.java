package com.ixtetix.swig;

public class NativeHandleThree {
	
	private long nativePtr;

	public NativeHandleThree(long cPtr, boolean owned) {
		nativePtr = cPtr;
	}

	protected NativeHandleThree() {
		nativePtr = 0;
	}

	/**
	 * A null handle yields 0, the same as a default-constructed one.
	 */
	public static long getCPtr(NativeHandleThree obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}
}

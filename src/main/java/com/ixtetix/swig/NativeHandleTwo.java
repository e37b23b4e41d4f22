package com.ixtetix.swig;

public class NativeHandleTwo {

	private long nativePtr;

	protected NativeHandleTwo(long cPtr, boolean owned) {
		nativePtr = cPtr;
	}

	protected NativeHandleTwo() {
		nativePtr = 0;
	}

	public static long getCPtr(NativeHandleTwo obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	/**
	 * Equals getCPtr(this), which is 0 for a handle made without a pointer.
	 */
	public long getPointer() {
		return NativeHandleTwo.getCPtr(this);
	}
	
}

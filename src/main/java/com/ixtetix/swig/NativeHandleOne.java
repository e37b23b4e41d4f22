package com.ixtetix.swig;

public class NativeHandleOne {
	
	private long nativePtr;

	protected NativeHandleOne(long cPtr, boolean owned) {
		nativePtr = cPtr;
	}

	protected NativeHandleOne() {
		nativePtr = 0;
	}

	public static long getCPtr(NativeHandleOne obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}
	
	/**
	 * Same as getCPtr(this), so it returns 0 after the no-argument constructor.
	 */
	public long getPointer() {
		return NativeHandleOne.getCPtr(this);
	}
	
}

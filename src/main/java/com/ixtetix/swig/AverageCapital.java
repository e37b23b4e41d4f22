/*
 * Wraps a native address in a Java object so JNI calls can receive it, with a null wrapper
 * yielding address 0.
 */
package com.ixtetix.swig;

public class AverageCapital {
	
	private long nativePtr;

	protected AverageCapital(long cPtr, boolean owned) {
		nativePtr = cPtr;
	}

	protected AverageCapital() {
		nativePtr = 0;
	}

	public static long getCPtr(AverageCapital obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}
	
	public long getPointer() {
		return AverageCapital.getCPtr(this);
	}
	
}

/*
 * Holds a raw native address for JNI calls; getPointer and the static getCPtr both return it, and
 * give 0 for a null object.
 */
package com.ixtetix.swig;

public class AverageCapitalPlusInterest {

	private long nativePtr;

	protected AverageCapitalPlusInterest(long cPtr, boolean owned) {
		nativePtr = cPtr;
	}

	protected AverageCapitalPlusInterest() {
		nativePtr = 0;
	}

	public static long getCPtr(AverageCapitalPlusInterest obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	public long getPointer() {
		return AverageCapitalPlusInterest.getCPtr(this);
	}
	
}

/*
 * Stores a native address for passing to JNI; getCPtr reads it back and gives 0 when the object is
 * null.
 */
package com.ixtetix.swig;

public class CarLoanCarFullOutput {
	
	private long nativePtr;

	public CarLoanCarFullOutput(long cPtr, boolean owned) {
		nativePtr = cPtr;
	}

	protected CarLoanCarFullOutput() {
		nativePtr = 0;
	}

	public static long getCPtr(CarLoanCarFullOutput obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}
}

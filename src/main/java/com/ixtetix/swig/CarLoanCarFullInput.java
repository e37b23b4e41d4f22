/*
 * Minimal holder for a native address, read back through getCPtr, which returns 0 for a null
 * reference.
 */
package com.ixtetix.swig;

public class CarLoanCarFullInput {
	
	private long nativePtr;

	public CarLoanCarFullInput(long cPtr, boolean owned) {
		nativePtr = cPtr;
	}

	protected CarLoanCarFullInput() {
		nativePtr = 0;
	}

	public static long getCPtr(CarLoanCarFullInput obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}
}

/*
 * Holds a native address that only this package or subclasses can reach, since the constructors
 * and getCPtr are all protected.
 */
package com.ixtetix.swig;

public class NativeHandleFive {
	
	private long nativePtr;

	protected NativeHandleFive(long cPtr, boolean owned) {
		nativePtr = cPtr;
	}

	protected NativeHandleFive() {
		nativePtr = 0;
	}

	protected static long getCPtr(NativeHandleFive obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}
}

/*
 * Passes the input's handle, or 0 for a null input, to AheadJNI.ahead. A non-zero result is
 * wrapped in an AheadOutput that does not own it; a 0 result gives null.
 */
package com.ixtetix.swig;

public class AheadCalculator {
	public static AheadOutput calculate(AheadInput aheadInput) {
		long cPtr = AheadJNI.ahead(
				AheadInput.getNativeHandle(aheadInput), aheadInput);
		return (cPtr == 0) ? null : new AheadOutput(cPtr, false);
	}
}

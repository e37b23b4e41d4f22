/*
 * Passes the input's handle to TongZhiJNI.tongzhi. A non-zero result is wrapped in a
 * PeriodInterestOutput with ownership false; a 0 result gives null.
 */
package com.ixtetix.swig;

public class PeriodInterestCalculator {
	public static PeriodInterestOutput calculate(PeriodInterestInput periodInput) {
		long cPtr = TongZhiJNI.tongzhi(
				PeriodInterestInput.getCPtr(periodInput), periodInput);
		return (cPtr == 0) ? null : new PeriodInterestOutput(cPtr, false);
	}
}

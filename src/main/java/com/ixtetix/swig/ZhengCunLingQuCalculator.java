/*
 * Sends an input's handle to zhengcunlingqu. A non-zero result is wrapped as a
 * ZhengCunLingQuOutput with ownership false; 0 yields null.
 */
package com.ixtetix.swig;

public class ZhengCunLingQuCalculator {
	public static ZhengCunLingQuOutput calculate(
			ZhengCunLingQuInput zhengCunLingQuInput) {
		long cPtr = ZhengCunLingQuJNI.zhengcunlingqu(
				ZhengCunLingQuInput.getCPtr(zhengCunLingQuInput), zhengCunLingQuInput);
		return (cPtr == 0) ? null : new ZhengCunLingQuOutput(cPtr, false);
	}
}

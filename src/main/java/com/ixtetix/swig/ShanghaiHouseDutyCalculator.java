/*
 * Sends an input's handle, or 0 for null, to shanghai_house_duty. A non-zero result is wrapped in
 * a non-owning ShanghaiHouseDutyOutput; a 0 result gives null.
 */
package com.ixtetix.swig;

public class ShanghaiHouseDutyCalculator {
	public static ShanghaiHouseDutyOutput calculate(
			ShanghaiHouseDutyInput shanghaiInput) {
		long cPtr = ShanghaiHouseDutyJNI.shanghai_house_duty(
				ShanghaiHouseDutyInput.getNativeHandle(shanghaiInput), shanghaiInput);
		return (cPtr == 0) ? null : new ShanghaiHouseDutyOutput(cPtr, false);
	}
}

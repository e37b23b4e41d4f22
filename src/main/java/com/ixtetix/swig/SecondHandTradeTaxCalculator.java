/*
 * Sends an input's handle, or 0 for null, to second_hand_house_trade_tax. A non-zero result is
 * wrapped as a SecondHandTradeTaxOutput with ownership false; a 0 result gives null.
 */
package com.ixtetix.swig;

public class SecondHandTradeTaxCalculator {
	public static SecondHandTradeTaxOutput calculate(
			SecondHandTradeTaxInput secondHandInput) {
		long cPtr = SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax(
				SecondHandTradeTaxInput.getNativeHandle(secondHandInput), secondHandInput);
		return (cPtr == 0) ? null : new SecondHandTradeTaxOutput(cPtr, false);
	}
}

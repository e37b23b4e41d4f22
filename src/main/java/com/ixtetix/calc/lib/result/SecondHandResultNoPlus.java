/*
 * Second-hand loan result that reuses HouseLoanResultNoPlus unchanged, passing input and container
 * straight through.
 */
package com.ixtetix.calc.lib.result;

import android.view.ViewGroup;

import com.ixtetix.calc.engine.BaseInput;

public class SecondHandResultNoPlus extends HouseLoanResultNoPlus {

	public SecondHandResultNoPlus(BaseInput input, ViewGroup decorView) {
		super(input, decorView);
	}
}

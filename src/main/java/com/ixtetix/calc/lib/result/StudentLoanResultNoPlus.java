package com.ixtetix.calc.lib.result;

import android.view.ViewGroup;

import com.ixtetix.calc.engine.BaseInput;

/**
 * Same rows as HouseLoanResultNoPlus; only the type is distinct.
 */
public class StudentLoanResultNoPlus extends HouseLoanResultNoPlus {

	public StudentLoanResultNoPlus(BaseInput input, ViewGroup decorView) {
		super(input, decorView);
	}

}

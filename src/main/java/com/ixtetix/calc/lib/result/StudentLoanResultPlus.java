package com.ixtetix.calc.lib.result;

import android.view.ViewGroup;

import com.ixtetix.calc.engine.BaseInput;

/**
 * Same rows as HouseLoanResultPlus; only the type is distinct.
 */
public class StudentLoanResultPlus extends HouseLoanResultPlus {

	public StudentLoanResultPlus(BaseInput input, ViewGroup decorView) {
		super(input, decorView);
	}
}

/*
 * Reuses HouseLoanResultPlus unchanged, adding only a constructor that forwards the input and root
 * view.
 */
package com.ixtetix.calc.lib.result;

import android.view.ViewGroup;

import com.ixtetix.calc.engine.BaseInput;

public class CompareResultPlus extends HouseLoanResultPlus {

	public CompareResultPlus(BaseInput input, ViewGroup rootView) {
		super(input, rootView);
	}
}

/*
 * Provident-fund loan result with added interest; it inherits all display logic from
 * HouseLoanResultPlus unchanged.
 */
package com.ixtetix.calc.lib.result;

import android.view.ViewGroup;

import com.ixtetix.calc.engine.BaseInput;

/**
 * 公积金-加利
 */
public class FundResultPlus extends HouseLoanResultPlus {

    public FundResultPlus(BaseInput input, ViewGroup fatherView) {
        super(input, fatherView);
    }

}

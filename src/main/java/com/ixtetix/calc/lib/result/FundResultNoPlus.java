/*
 * Provident-fund loan result without added interest; it inherits all display logic from
 * HouseLoanResultNoPlus unchanged.
 */
package com.ixtetix.calc.lib.result;

import android.view.ViewGroup;

import com.ixtetix.calc.engine.BaseInput;

/**
 * 公积金-不加利
 */
public class FundResultNoPlus extends HouseLoanResultNoPlus {

    public FundResultNoPlus(BaseInput input, ViewGroup fatherView) {
        super(input, fatherView);
    }

}

/*
 * Declares a BaseModel keyed by months and rate, read through the inherited accessors.
 */
package com.ixtetix.calc.lib.bean.deposit;

import lib.self.model.BaseModel;

public class MonthRate extends BaseModel<MonthRate.TMonthRate> {


    private static final long serialVersionUID = -7188548573111091706L;


    public enum TMonthRate {
        months, rate

    }
}

/*
 * Declares a BaseModel keyed by day1_rate and day7_rate; DepositConfigInfo fills one from the
 * call_deposit section.
 */
package com.ixtetix.calc.lib.bean.deposit;

import lib.self.model.BaseModel;

public class CallDeposit extends BaseModel<CallDeposit.TDayRate> {

    private static final long serialVersionUID = -2895469087390497627L;

    public enum TDayRate {
        day1_rate, day7_rate

    }
}

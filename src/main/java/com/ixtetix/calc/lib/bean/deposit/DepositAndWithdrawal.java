/*
 * Declares a BaseModel keyed by date and month_rate; DepositConfigInfo parses a list of these from
 * the deposit_and_withdrawal section.
 */
package com.ixtetix.calc.lib.bean.deposit;

import lib.self.model.BaseModel;

public class DepositAndWithdrawal extends BaseModel<DepositAndWithdrawal.TDepositAndWithdrawable> {


    private static final long serialVersionUID = -4839190966988083462L;


    public enum TDepositAndWithdrawable {
        date, month_rate

    }
}

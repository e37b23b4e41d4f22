/*
 * Declares a BaseModel with the single key deposit_rate; DepositConfigInfo parses one from the
 * demand_deposit section.
 */
package com.ixtetix.calc.lib.bean.deposit;

import lib.self.model.BaseModel;

public class DemandDeposit extends BaseModel<DemandDeposit.TDepositRate> {


    private static final long serialVersionUID = -2514660676190963944L;


    public enum TDepositRate {
        deposit_rate

    }
}

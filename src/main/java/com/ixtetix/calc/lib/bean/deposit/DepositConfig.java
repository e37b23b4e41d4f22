/*
 * Declares the top-level deposit model read from the raw resource; its keys name the version and
 * the four sections that are parsed again into their own models.
 */
package com.ixtetix.calc.lib.bean.deposit;

import lib.self.model.BaseModel;

public class DepositConfig extends BaseModel<DepositConfig.TDepositConfig> {


    private static final long serialVersionUID = 5455579571627945163L;


    public enum TDepositConfig {
        version, demand_deposit, call_deposit, installment_fixed_deposits, deposit_and_withdrawal

    }
}

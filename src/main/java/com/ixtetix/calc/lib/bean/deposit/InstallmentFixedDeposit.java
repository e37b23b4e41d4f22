/*
 * Declares a BaseModel keyed by name, huoqi and six term fields from three to sixty;
 * BankRateKeeper maps each name to its huoqi value.
 */
package com.ixtetix.calc.lib.bean.deposit;

import lib.self.model.BaseModel;

public class InstallmentFixedDeposit extends BaseModel<InstallmentFixedDeposit.TInstallFixedDeposit> {


    private static final long serialVersionUID = -6439316845423480885L;

    public enum TInstallFixedDeposit {
        name, huoqi, three, six, twelve, twenty_four, thirty_six, sixty

    }
}

/*
 * Deposit calculator manager on the base module flow, registering amount, DepositCircleModule,
 * bank and rate modules.
 */
package com.ixtetix.calc.lib.inputModule.mgr.deposit;

import com.ixtetix.calc.lib.inputModule.mgr.base.BaseModuleMgr;
import com.ixtetix.calc.lib.inputModules.deposit.BankModule;
import com.ixtetix.calc.lib.inputModules.deposit.DepositAmountModule;
import com.ixtetix.calc.lib.inputModules.deposit.DepositCircleModule;
import com.ixtetix.calc.lib.inputModules.deposit.DepositRateModule;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;

public class WholeInWholeOutDepositMgr extends BaseModuleMgr {
	public WholeInWholeOutDepositMgr(
			ICalculatorActivityOpeningMethod calculatorActivity) {
		super(calculatorActivity);
	}

	@Override
	protected void initModules() {
		// There is no initData override, so no handler is set and addModule builds these modules
		// without one; the order here is the order of views and validation.
		addModule(DepositAmountModule.class);
		addModule(DepositCircleModule.class);
		addModule(BankModule.class);
		addModule(DepositRateModule.class);
	}

	@Override
	protected Object calcMethod() {
		return null;
	}

	@Override
	public String getCalcTitleName() {
		return null;
	}
}

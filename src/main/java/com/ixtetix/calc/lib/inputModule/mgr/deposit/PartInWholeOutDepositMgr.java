/*
 * Deposit calculator manager on the base module flow, registering a per-month deposit module, a
 * deposit date module, DepositCircleModule and a rate module.
 */
package com.ixtetix.calc.lib.inputModule.mgr.deposit;

import com.ixtetix.calc.lib.inputModule.mgr.base.BaseModuleMgr;
import com.ixtetix.calc.lib.inputModules.deposit.DepositCircleModule;
import com.ixtetix.calc.lib.inputModules.deposit.DepositDateModule;
import com.ixtetix.calc.lib.inputModules.deposit.DepositPerMonthModule;
import com.ixtetix.calc.lib.inputModules.deposit.DepositRateModule;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;

public class PartInWholeOutDepositMgr extends BaseModuleMgr {
	public PartInWholeOutDepositMgr(
			ICalculatorActivityOpeningMethod calculatorActivity) {
		super(calculatorActivity);
	}

	@Override
	protected void initModules() {
		// This order sets display order and decides which module's validation failure is reported
		// first, since validation stops at the first failure.
		addModule(DepositPerMonthModule.class);
		addModule(DepositDateModule.class);
		addModule(DepositCircleModule.class);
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

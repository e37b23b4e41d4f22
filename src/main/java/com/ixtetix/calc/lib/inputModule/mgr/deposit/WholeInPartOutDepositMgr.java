/*
 * Deposit calculator manager on the base module flow, registering amount, deposit date,
 * DepositCircleModule, rate and DrawMoneyCircleModule modules.
 */
package com.ixtetix.calc.lib.inputModule.mgr.deposit;

import com.ixtetix.calc.lib.inputModule.mgr.base.BaseModuleMgr;
import com.ixtetix.calc.lib.inputModules.deposit.DepositAmountModule;
import com.ixtetix.calc.lib.inputModules.deposit.DepositCircleModule;
import com.ixtetix.calc.lib.inputModules.deposit.DepositDateModule;
import com.ixtetix.calc.lib.inputModules.deposit.DepositRateModule;
import com.ixtetix.calc.lib.inputModules.deposit.DrawMoneyCircleModule;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;

public class WholeInPartOutDepositMgr extends BaseModuleMgr {
	public WholeInPartOutDepositMgr(
			ICalculatorActivityOpeningMethod calculatorActivity) {
		super(calculatorActivity);
	}

	@Override
	protected void initModules() {
		// Registration order is the order of views, listener setup and validation, so
		// DepositAmountModule is checked first and a failure there stops the later modules.
		addModule(DepositAmountModule.class);
		addModule(DepositDateModule.class);
		addModule(DepositCircleModule.class);
		addModule(DepositRateModule.class);
		addModule(DrawMoneyCircleModule.class);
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

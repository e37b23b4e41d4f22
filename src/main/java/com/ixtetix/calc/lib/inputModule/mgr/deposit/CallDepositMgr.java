/*
 * Deposit calculator manager on the base module flow, registering deposit type, amount, deposit
 * date, rate and draw date modules.
 */
package com.ixtetix.calc.lib.inputModule.mgr.deposit;

import com.ixtetix.calc.lib.inputModule.mgr.base.BaseModuleMgr;
import com.ixtetix.calc.lib.inputModules.deposit.DepositAmountModule;
import com.ixtetix.calc.lib.inputModules.deposit.DepositDateModule;
import com.ixtetix.calc.lib.inputModules.deposit.DepositRateModule;
import com.ixtetix.calc.lib.inputModules.deposit.DepositTypeModule;
import com.ixtetix.calc.lib.inputModules.deposit.DrawMoneyDateModule;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;

public class CallDepositMgr extends BaseModuleMgr {
	public CallDepositMgr(ICalculatorActivityOpeningMethod calculatorActivity) {
		super(calculatorActivity);
	}

	@Override
	protected void initModules() {
		// Registration order is the order of views, listener setup and validation, so
		// DepositTypeModule is checked first and a failure there stops the rest.
		addModule(DepositTypeModule.class);
		addModule(DepositAmountModule.class);
		addModule(DepositDateModule.class);
		addModule(DepositRateModule.class);
		addModule(DrawMoneyDateModule.class);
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

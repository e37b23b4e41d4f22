/*
 * Plain-text row for the monthly deposit in yuan. Unlike DepositAmountModule, it sets no editing,
 * arrow or maximum. validate returns false, getValue returns null, and setListener and
 * handleResult do nothing.
 */
package com.ixtetix.calc.lib.inputModules.deposit;

import android.content.Context;

import com.ixtetix.calc.lib.bean.value.DoubleValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.inputModules.base.BasePlainTextModule;

// 定期存款每月存入
public class DepositPerMonthModule extends BasePlainTextModule<DoubleValue> {

	public DepositPerMonthModule(Context context, IModuleMgr calc) {
		super(context, calc);

	}

	@Override
	protected String getUnit() {
		return "元";
	}

	@Override
	protected String getName() {
		return "每月存入金额";
	}

	@Override
	public boolean validate() {
		return false;
	}

	@Override
	public void setListener() {

	}

	@Override
	public void handleResult(Object result) {

	}

	@Override
	public DoubleValue getValue() {
		return null;
	}

}

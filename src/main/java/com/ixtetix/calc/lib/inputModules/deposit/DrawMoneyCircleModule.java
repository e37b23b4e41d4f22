/*
 * Withdrawal-period row that only sets its name and hides the tip. validate returns false,
 * getValue returns null, and setListener, handleResult and onCreate do nothing, so tapping it
 * opens no picker.
 */
package com.ixtetix.calc.lib.inputModules.deposit;

import android.content.Context;

import com.ixtetix.calc.lib.bean.value.DoubleValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.inputModules.base.BaseSelectShowTextModule;

// 支取周期
public class DrawMoneyCircleModule extends BaseSelectShowTextModule<DoubleValue> {

	public DrawMoneyCircleModule(Context context, IModuleMgr calc) {
		super(context, calc);

		showTip(false);
	}

	@Override
	protected String getName() {
		return "支取周期";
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
	public void onCreate() {
		
	}

	@Override
	public DoubleValue getValue() {
		return null;
	}

}

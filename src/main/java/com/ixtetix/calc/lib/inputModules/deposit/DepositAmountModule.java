/*
 * Editable amount row in yuan whose value is the typed text parsed as a DoubleValue, capped
 * through setMaxValue at 1E8. validate alerts asking for an amount when that value is invalid. The
 * right arrow is INVISIBLE, so it still keeps its layout space.
 */
package com.ixtetix.calc.lib.inputModules.deposit;

import android.content.Context;
import android.view.View;

import com.ixtetix.calc.lib.bean.value.DoubleValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.inputModules.base.BasePlainTextModule;

// 存款金额
public class DepositAmountModule extends BasePlainTextModule<DoubleValue> {

	private final double KMaxValue = 1E8;

	public DepositAmountModule(Context context, IModuleMgr calc) {
		super(context, calc);

		setContentEditable(true);
		setRightArrowVisibility(View.INVISIBLE);

		setMaxValue(KMaxValue);
	}

	@Override
	protected String getUnit() {
		return "元";
	}

	@Override
	protected String getName() {
		return "存款金额";
	}

	@Override
	public boolean validate() {
		boolean canCal = true;

		// Unlike ChoseRateModule, this check runs even when the row is hidden.
		if (getValue().invalid()) {
			canCal = false;

			getCalc().getValidationMethodHolder().showAlertWindow(this, "请输入金额！");
		}

		return canCal;
	}

	@Override
	public void setListener() {
	}

	@Override
	public void handleResult(Object result) {
	}

	@Override
	public DoubleValue getValue() {
		return DoubleValue.valueOf(getText());
	}
}

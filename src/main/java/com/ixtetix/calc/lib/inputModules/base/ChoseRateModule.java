/*
 * Base for rows that show a chosen rate. A picked RateWheelResult is stored, with its rate in the
 * last text and its date in the first. getValue reads the rate back from the displayed text.
 * validate skips hidden rows and alerts when that value is invalid.
 */
package com.ixtetix.calc.lib.inputModules.base;

import android.content.Context;

import com.ixtetix.calc.lib.bean.RateWheelResult;
import com.ixtetix.calc.lib.bean.value.DoubleValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;

public abstract class ChoseRateModule extends BaseSelectShowTextModule<DoubleValue> {

	private RateWheelResult mRate;

	public ChoseRateModule(Context context, IModuleMgr calc) {
		super(context, calc);

		mRate = null;
	}

	protected String getRateText() {
		return getLastText();
	}

	protected void setText() {
		// When no rate has been chosen, both texts stay as they were.
		if (getRate() != null) {
			setLastText(getRate().getRate());// 利率
			setFirstText(getRate().getDate());// 日期
		}
	}

	public void changeLoanMonth(int loanMonth) {
		if (getRate() != null) {
			getRate().setLoanMonth(loanMonth);
			setText();
		}
	}

	@Override
	public void handleResult(Object result) {
		// A result of any other type throws ClassCastException at this cast.
		setRate((RateWheelResult) result);
		setText();
		showTip(false);
	}

	@Override
	public boolean validate() {
		boolean canCal = true;

		if (isGone()) {
			return canCal;
		}

		if (getValue().invalid()) {
			canCal = false;

			getCalc().getValidationMethodHolder().showAlertWindow(this, "请选择贷款利率！");
		}

		return canCal;
	}

	@Override
	public DoubleValue getValue() {
		String rateText = getRateText();
		double rateDouble;

		// 去掉末尾的百分号后换算成小数
		if (!rateText.equals("")) {
			// The last character is dropped and the rest is divided by 100, so "4.90%" gives
			// 0.049.
			rateDouble = Double.valueOf(rateText.substring(0,
					rateText.length() - 1)) / 100;
		} else {
			rateDouble = 0.0;
		}

		return DoubleValue.valueOf(rateDouble);
	}

	@Override
	public void reset() {
		super.reset();

		setRate(null);
	}

	public RateWheelResult getRate() {
		return mRate;
	}

	public void setRate(RateWheelResult rate) {
		mRate = rate;
	}
}

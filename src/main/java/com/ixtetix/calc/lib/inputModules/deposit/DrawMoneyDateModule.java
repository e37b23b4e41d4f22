/*
 * Withdrawal-date row working like the deposit-date row. It keeps the date as a long, shows it as
 * zero-padded year-month-day, opens the KWithdrawDate picker on click and accepts Long results.
 * Start and reset use KDefaultDate; getValue wraps the stored long, and validate alerts when it is
 * invalid.
 */
package com.ixtetix.calc.lib.inputModules.deposit;

import android.content.Context;

import com.ixtetix.calc.lib.bean.value.LongValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.BaseSelectShowTextModule;
import com.ixtetix.calc.lib.util.DateUtil;

public class DrawMoneyDateModule extends BaseSelectShowTextModule<LongValue> {

	private static final String KDateInterval = "-";
	private static final String KEmpty = "";
	private static final String KZero = "0";
	/**
	 * Fixed at class load, separately from DepositDateModule's copy, so the two defaults can
	 * differ if the classes load on different days.
	 */
	private final static long KDefaultDate = DateUtil.getCurrLongDate();
	
	private DateUtil.Date mDate;
	private long mLongDate;
	
	public DrawMoneyDateModule(Context context, IModuleMgr calc) {
		super(context, calc);

		showTip(false);
	}

	@Override
	protected String getName() {
		return "提取日期";
	}

	@Override
	public boolean validate() {
		boolean canCal = true;

		if (getValue().invalid()) {
			getCalc().getValidationMethodHolder().showAlertWindow(this,
					"请选择时间");
			canCal = false;
		}

		return canCal;
	}

	@Override
	public void setListener() {
		setOnClickListener(getCalc().getOnModuleClickLsnInstance(
				OnModuleClickLsn.TMethodId.KWithdrawDate, this.getClass()));
	}

	@Override
	public void handleResult(Object result) {
		// Non-Long results leave the date and text unchanged.
		if(result instanceof Long){
			mLongDate = (Long) result;
			setDateText(mLongDate);
		}
	}

	@Override
	public void onCreate() {
		mLongDate = KDefaultDate;
		setDateText(mLongDate);
	}
	
	@Override
	public void reset() {
		// super.reset() runs first, so whatever it does to the text, the default date is what
		// shows afterward.
		super.reset();
		
		mLongDate = KDefaultDate;
		setDateText(mLongDate);
	}

	/**
	 * Month and day below 10 get a leading zero: month 9, day 30 gives Y-09-30.
	 */
	private void setDateText(long date) {

		mDate = DateUtil.parseNoUnitsDate(date);
		int month = mDate.getMonth();
		int day = mDate.getDay();
		setLastText(mDate.getYear() + KDateInterval
				+ ((month < 10) ? KZero : KEmpty) + month + KDateInterval
				+ ((day < 10) ? KZero : KEmpty) + day);
	}

	@Override
	public LongValue getValue() {
		return LongValue.valueOf(Long.valueOf(mLongDate));
	}
	
}

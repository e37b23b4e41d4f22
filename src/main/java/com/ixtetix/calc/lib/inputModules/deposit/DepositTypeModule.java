/*
 * Two-choice row for one-day or seven-day notice deposits, built on BaseCheckLongModule's left and
 * right buttons. onCreate and reset both check the left button, so one-day is the default.
 * getValue returns null, validate returns false, the content offset is 0, and setListener and
 * handleResult do nothing.
 */
package com.ixtetix.calc.lib.inputModules.deposit;

import android.content.Context;

import com.ixtetix.calc.lib.bean.value.BooleanValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.inputModules.base.BaseCheckLongModule;

// 存款类型；一天通知存款、七天通知存款
public class DepositTypeModule extends BaseCheckLongModule{
	
	public DepositTypeModule(Context context, IModuleMgr calc) {
		super(context, calc);
		
	}

	@Override
	protected String getLeftName() {
		return "一天通知存款";
	}

	@Override
	protected String getRightName() {
		return "七天通知存款";
	}

	@Override
	protected String getName() {
		return "储蓄类型";
	}

	@Override
	public BooleanValue getValue() {
		return null;
	}

	@Override
	public void reset() {
		// Unlike the other rows, this does not call super.reset(); it only restores the left
		// check.
		getRbLeft().setChecked(true);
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
		getRbLeft().setChecked(true);
	}

	@Override
	public int getContentRightEdgeOffsetX() {
		return 0;
	}

}

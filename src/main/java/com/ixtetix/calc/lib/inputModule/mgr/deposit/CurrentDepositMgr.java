/*
 * Collects a demand-deposit input of amount, deposit date, bank, rate and draw date, and turns it
 * into a LoanPlan once validation passes. A handler built in initData answers bank messages by
 * looking the bank up in the rate map from BankRateKeeper and putting that rate into
 * DepositRateModule. initData runs inside the base constructor, so the handler reaches the base
 * before initModules and is given to every module created there.
 */
package com.ixtetix.calc.lib.inputModule.mgr.deposit;

import android.os.Handler;
import android.os.Message;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.LoanPlan;
import com.ixtetix.calc.lib.bean.deposit.BankRateKeeper;
import com.ixtetix.calc.lib.inputModule.mgr.base.BaseModuleMgr;
import com.ixtetix.calc.lib.inputModules.deposit.BankModule;
import com.ixtetix.calc.lib.inputModules.deposit.DepositAmountModule;
import com.ixtetix.calc.lib.inputModules.deposit.DepositDateModule;
import com.ixtetix.calc.lib.inputModules.deposit.DepositRateModule;
import com.ixtetix.calc.lib.inputModules.deposit.DrawMoneyDateModule;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;

import java.util.HashMap;

import lib.self.Logger;

public class CurrentDepositMgr extends BaseModuleMgr {
	/**
	 * Separate from the base class's handler field; setHandler copies it there. These fields have
	 * no initializers, so the values set during the base constructor are kept.
	 */
	private Handler mHandler;
	HashMap<String, Double> mBankRateKeeper;
	/**
	 * Message what code the handler matches; a sender must use the same value and put the bank
	 * name String in obj.
	 */
	private static final int KWhatBankRate = 111;

	private void initHandler() {
		// Applies the rate of the bank named in the message to the rate module
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case KWhatBankRate:
					if (msg.obj instanceof String) {
						String bank = (String) msg.obj;
						double rate = mBankRateKeeper.get(bank);
						DepositRateModule m = (DepositRateModule) getModule(DepositRateModule.class);
						m.setRate(rate);
					}
					break;
				default:
					break;
				}

			}
		};
	}

	@Override
	protected void initData() {
		mBankRateKeeper = BankRateKeeper.getInstance().getBankRate();
		initHandler();
		setHandler(mHandler);
	}

	public CurrentDepositMgr(ICalculatorActivityOpeningMethod calculatorActivity) {
		super(calculatorActivity);
	}

	@Override
	protected void initModules() {
		addModule(DepositAmountModule.class);
		addModule(DepositDateModule.class);
		addModule(BankModule.class);
		addModule(DepositRateModule.class);
		addModule(DrawMoneyDateModule.class);
	}

	@Override
	protected BaseInput calcMethod() {
		LoanPlan depositInput = new LoanPlan();
		depositInput.setPrincipal(getDouble(DepositAmountModule.class));
		Logger.info("www",
				"==getLong start==" + getLong(DepositDateModule.class));
		depositInput.setStartTime(getLong(DepositDateModule.class));
		depositInput.setRate(getDouble(DepositRateModule.class));
		Logger.info("www",
				"==getLong end==" + getLong(DrawMoneyDateModule.class));
		depositInput.setEndTime(getLong(DrawMoneyDateModule.class));
		return depositInput;
	}

	@Override
	public String getCalcTitleName() {
		return "活期存款";
	}
}

/*
 * Deposit-rate row that shows a plain Double rate as percent text. onCreate loads the per-bank
 * rate map and shows the first bank's rate. reset restores that rate from the kept map, and a
 * Double result from the KDepositRate picker replaces it. ChoseRateModule.getValue parses this
 * text, dropping its last character.
 */
package com.ixtetix.calc.lib.inputModules.deposit;

import android.content.Context;

import com.ixtetix.calc.lib.bean.deposit.BankRateKeeper;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.ChoseRateModule;
import com.ixtetix.calc.lib.util.PercentUtil;

import java.util.HashMap;

// 存款利率
public class DepositRateModule extends ChoseRateModule {

	private static final String KDefaultBank = BankRateKeeper.getInstance()
			.getBanks().get(0);

	private HashMap<String, Double> mBankRates;
	private Double mRate;

	public DepositRateModule(Context context, IModuleMgr calc) {
		super(context, calc);

		showTip(false);
	}

	@Override
	protected String getName() {
		return "存款利率";
	}

	@Override
	public void setListener() {
		setOnClickListener(getCalc().getOnModuleClickLsnInstance(OnModuleClickLsn.TMethodId.KDepositRate,
				this.getClass()));
	}

	@Override
	public void onCreate() {
		mBankRates = BankRateKeeper.getInstance().getBankRate();// 获取各银行利率
		mRate = mBankRates.get(KDefaultBank);// 默认利率
		// The Double is unboxed for setRate(double), so the default bank must have an entry in the
		// map.
		setRate(mRate);// 设置利率
	}

	@Override
	public void reset() {
		super.reset();

		// Relies on onCreate having filled mBankRates first.
		mRate = mBankRates.get(KDefaultBank);// 默认利率
		setRate(mRate);// 设置利率
	}

	@Override
	public void handleResult(Object result) {
		if (result instanceof Double) {
			mRate = (Double) result;
			setRate(mRate);
		}
	}

	/**
	 * Overloads the inherited setRate(RateWheelResult) for a number. It only writes the text with
	 * two decimals and leaves the stored RateWheelResult untouched.
	 */
	public void setRate(double rate) {
		super.setLastText(PercentUtil.toPercentStyle(rate, 2));
	}

}

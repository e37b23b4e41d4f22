/*
 * Bank picker row. It starts and resets to the first bank from BankRateKeeper and opens a picker
 * through the KGetBank click listener. On a String result it shows that bank and passes it to the
 * row's Handler as a message with what 111. It always passes validation.
 */
package com.ixtetix.calc.lib.inputModules.deposit;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ixtetix.calc.lib.bean.deposit.BankRateKeeper;
import com.ixtetix.calc.lib.bean.value.DoubleValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.BaseSelectShowTextModule;

// 银行
public class BankModule extends BaseSelectShowTextModule<DoubleValue> {

	private static final int KWhatBankRate = 111;
	/**
	 * Read once at class load, so BankRateKeeper must hold at least one bank or class
	 * initialisation fails.
	 */
	private static String KDefaultBank = BankRateKeeper.getInstance().getBanks().get(0);
	private String mBank;

	public BankModule(Context context, IModuleMgr calc) {
		super(context, calc);

		showTip(false);
	}

	@Override
	protected String getName() {
		return "银行";
	}

	@Override
	public boolean validate() {
		return true;
	}

	@Override
	public void setListener() {
		setOnClickListener(getCalc().
				getOnModuleClickLsnInstance(OnModuleClickLsn.TMethodId.KGetBank, this.getClass()));
	}

	@Override
	public void handleResult(Object result) {
		// Non-String results are ignored, leaving the current bank and text unchanged.
		if (result instanceof String) {
			mBank = (String) result;

			setLastText(mBank);

			Handler handler = getHandler();
			// Without a handler the text still changes, but no message about the new bank is sent.
			if (handler != null) {
				Message msg = handler.obtainMessage();
				msg.what = KWhatBankRate;
				msg.obj = mBank;
				handler.sendMessage(msg);
			}
		}

	}

	@Override
	public void reset() {
		super.reset();

		mBank = KDefaultBank;
		setLastText(mBank);
	}

	@Override
	public void onCreate() {
		mBank = KDefaultBank;
		setLastText(mBank);
	}

	@Override
	public DoubleValue getValue() {
		return null;
	}

}

/*
 * Text watcher that pushes the loan term from the loan-months module into every rate-choosing
 * module on the screen once the watched text changes. The TMethodId given at construction picks
 * the behaviour, and only afterTextChanged does any work. Modules are looked up from the
 * calculator on every change rather than cached, so the watcher follows whatever modules the
 * screen holds at that moment.
 */
package com.ixtetix.calc.lib.calculator.methodHolder;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixtetix.calc.lib.calculator.interfaces.IOpeningFunction;
import com.ixtetix.calc.lib.inputModules.CommercialAnnualRateModule;
import com.ixtetix.calc.lib.inputModules.CommercialLoanRateModule;
import com.ixtetix.calc.lib.inputModules.FundAnnualRateModule;
import com.ixtetix.calc.lib.inputModules.FundLoanRateModule;
import com.ixtetix.calc.lib.inputModules.LoanMonthsModule;
import com.ixtetix.calc.lib.inputModules.base.ChoseRateModule;

import java.util.ArrayList;

public class ModuleTextWatcher extends MethodHolder implements TextWatcher {
	private TMethodId mMethodId;

	public ModuleTextWatcher(TMethodId methodId, Class<?> modelClass, IOpeningFunction modelInputInitiator) {
		super(modelClass, modelInputInitiator);
		this.mMethodId = methodId;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	/**
	 * The enum has a single constant, and any id without a case would fall through the switch and
	 * do nothing.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		switch (mMethodId) {
		case KLoanMonthChangeAnnualRate:
			// Each of the four rate modules may be absent from a given screen, so only non-null
			// lookups are collected. The casts assume that any module found under these classes is
			// a ChoseRateModule.
			ArrayList<ChoseRateModule> annualRateModules = new ArrayList<ChoseRateModule>();
			ChoseRateModule commercialAnnualRateModule = (ChoseRateModule) getCalc().getModule(CommercialAnnualRateModule.class);
			if (commercialAnnualRateModule != null)
				annualRateModules.add(commercialAnnualRateModule);

			ChoseRateModule fundAnnualRateModule = (ChoseRateModule) getCalc().getModule(FundAnnualRateModule.class);
			if (fundAnnualRateModule != null)
				annualRateModules.add(fundAnnualRateModule);

			ChoseRateModule fundLoanRateModule = (ChoseRateModule) getCalc().getModule(FundLoanRateModule.class);
			if (fundLoanRateModule != null)
				annualRateModules.add(fundLoanRateModule);

			ChoseRateModule commercialLoanRateModule = (ChoseRateModule) getCalc().getModule(CommercialLoanRateModule.class);
			if (commercialLoanRateModule != null)
				annualRateModules.add(commercialLoanRateModule);

			// The loan-months module must exist here, because its integer value is read once for
			// each collected module. For example, a term of 240 is passed to all four rate modules
			// when all are present; if none was collected, the loop does nothing.
			LoanMonthsModule loanMonthsModule = (LoanMonthsModule) getCalc().getModule(LoanMonthsModule.class);
			for (ChoseRateModule market : annualRateModules) {
				market.changeLoanMonth(loanMonthsModule.getValue().getInteger());
			}
			break;
		}
	}

	public enum TMethodId {
		KLoanMonthChangeAnnualRate
	}

}

/*
 * Builds a ResidualInput from five registered modules: loan amount, term, commercial rate and two
 * integer time values. Unlike the TaxCalcInput managers, it reads nothing from ConstantsConfig, so
 * every field comes from user input except the fixed 1-month instalment.
 */
package com.ixtetix.calc.lib.inputModule.mgr;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.ResidualInput;
import com.ixtetix.calc.lib.inputModule.mgr.base.BaseModuleMgr;
import com.ixtetix.calc.lib.inputModules.CheckPayTimeModule;
import com.ixtetix.calc.lib.inputModules.CommercialAnnualRateModule;
import com.ixtetix.calc.lib.inputModules.FirstPayTimeModule;
import com.ixtetix.calc.lib.inputModules.LoanAmoutModule;
import com.ixtetix.calc.lib.inputModules.LoanMonthsModule;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;

public class ResidualModuleMgr extends BaseModuleMgr {

	public ResidualModuleMgr(ICalculatorActivityOpeningMethod method) {
		super(method);
	}

	@Override
	protected void initModules() {
		addModule(LoanAmoutModule.class);
		addModule(LoanMonthsModule.class);
		addModule(CommercialAnnualRateModule.class);
		addModule(FirstPayTimeModule.class);
		addModule(CheckPayTimeModule.class);
	}
	/**
	 * Reused across calls: each calcMethod call rewrites all six fields of this same object and
	 * returns it.
	 */
	ResidualInput input = new ResidualInput();
	@Override
	protected BaseInput calcMethod() {
		input.setInterestRate(getDouble(CommercialAnnualRateModule.class));
		input.setCheckPayTime(getInteger(CheckPayTimeModule.class));
		input.setFirstPayTime(getInteger(FirstPayTimeModule.class));
		// Each instalment is fixed at 1 month, as in the other loan managers.
		input.setInstalmentMonth(1);
		input.setPrincipal(getDouble(LoanAmoutModule.class));
		input.setTerm(getInteger(LoanMonthsModule.class));
		return input;
	}

	@Override
	public String getCalcTitleName() {

			// Returns a constant title string that does not depend on any entered value.
			return "剩余还款";

	}

}

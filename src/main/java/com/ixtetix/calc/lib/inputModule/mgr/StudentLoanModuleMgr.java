/*
 * Builds a TaxCalcInput for a student loan from only three modules: amount, term and commercial
 * rate. Every house-related field is set to a fixed value rather than a module value, so the
 * engine always receives unit price 0, area 0, first-house true and fixed ratios.
 */
package com.ixtetix.calc.lib.inputModule.mgr;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.TaxCalcInput;
import com.ixtetix.calc.lib.inputModule.mgr.base.BaseModuleMgr;
import com.ixtetix.calc.lib.inputModules.CommercialAnnualRateModule;
import com.ixtetix.calc.lib.inputModules.LoanAmoutModule;
import com.ixtetix.calc.lib.inputModules.LoanMonthsModule;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;

public class StudentLoanModuleMgr extends BaseModuleMgr{

	public StudentLoanModuleMgr(ICalculatorActivityOpeningMethod method) {
		super(method);
	}

	@Override
	protected void initModules() {

		addModule(LoanAmoutModule.class);
		addModule(LoanMonthsModule.class);
		addModule(CommercialAnnualRateModule.class); 

	}

	TaxCalcInput input = new TaxCalcInput();
	@Override
	protected BaseInput calcMethod() {
		input.setCalcMethod(false);
		input.setPrincipal(getDouble(LoanAmoutModule.class));
		input.setTerm(getInteger(LoanMonthsModule.class));
		input.setInterestRate(getDouble(CommercialAnnualRateModule.class));

		input.setInstalmentMonth(1);   //期数为1个月
		input.setUnitPrice(0); //房子价格
		input.setHouseArea(0); //房子面积
		input.setFirstHouse(true);
		// Both ratios are literals here, not read from ConstantsConfig as in the house loan
		// managers, so config changes never reach this calculation.
		input.setFirstDownPaymentRate(0.3); //默认比例0.3
		input.setSecondDownPaymentRate(0.6);//默认比例0.6
		return input;
	}

	@Override
	public String getCalcTitleName() {

		return "助学贷款";

	}
}

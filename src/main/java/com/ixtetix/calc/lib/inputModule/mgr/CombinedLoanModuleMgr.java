/*
 * Drives the combined loan calculator, which splits one loan into a fund part and a commercial
 * part: five modules are registered and calcMethod copies their values into one CombinedLoanInput,
 * each part with its own amount and rate.
 */
package com.ixtetix.calc.lib.inputModule.mgr;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.CombinedLoanInput;
import com.ixtetix.calc.lib.inputModule.mgr.base.BaseModuleMgr;
import com.ixtetix.calc.lib.inputModules.CommercialLoanAmountModule;
import com.ixtetix.calc.lib.inputModules.CommercialLoanRateModule;
import com.ixtetix.calc.lib.inputModules.FundLoanAmountModule;
import com.ixtetix.calc.lib.inputModules.FundLoanRateModule;
import com.ixtetix.calc.lib.inputModules.LoanMonthsModule;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;

/**
 * 组合型贷款
 */
public class CombinedLoanModuleMgr extends BaseModuleMgr {

	public CombinedLoanModuleMgr(ICalculatorActivityOpeningMethod calculatorActivityOpeningMethod) {
		super(calculatorActivityOpeningMethod);
	}

	@Override
	protected void initModules() {
		// Registered once, this term module serves both loan parts; the four modules after it come
		// in amount and rate pairs, fund first.
		addModule(LoanMonthsModule.class);
		addModule(FundLoanAmountModule.class);
		addModule(FundLoanRateModule.class);
		addModule(CommercialLoanAmountModule.class);
		addModule(CommercialLoanRateModule.class);
	}

	/**
	 * Single instance, refilled by each calcMethod call and returned itself, so an earlier result
	 * changes on the next call.
	 */
	CombinedLoanInput input = new CombinedLoanInput();

	/**
	 * The fund and commercial parts share one term from LoanMonthsModule. Each instalment is fixed
	 * at 1 month.
	 */
	@Override
	protected BaseInput calcMethod() {
		// 还款月数
		input.setLoanMonths(getInteger(LoanMonthsModule.class));
		// 每期月数
		input.setInstalmentMonth(1);
		// 公积金利率
		input.setFundRate(getDouble(FundLoanRateModule.class));
		// 公积金贷款
		input.setFundAmount(getDouble(FundLoanAmountModule.class));
		// 商业贷款利率
		input.setCommercialRate(getDouble(CommercialLoanRateModule.class));
		// 商业贷款金额
		input.setCommercialAmount(getDouble(CommercialLoanAmountModule.class));
		return input;
	}

	@Override
	public String getCalcTitleName() {
		return "组合贷款";
	}
}

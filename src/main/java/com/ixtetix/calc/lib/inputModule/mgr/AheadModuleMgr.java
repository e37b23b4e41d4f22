/*
 * Drives the early repayment calculator: initModules registers ten input modules, and calcMethod
 * reads their current values back by class into one TaxParams, which it returns. The annual rate
 * comes from only one of two rate modules, chosen by the LoanTypeModule flag: true takes the
 * commercial rate, false the fund rate. The AheadPayMethodModule flag becomes the pay-off setting
 * and the ProcessModeModule flag the pay method.
 */
package com.ixtetix.calc.lib.inputModule.mgr;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.TaxParams;
import com.ixtetix.calc.lib.inputModule.mgr.base.BaseModuleMgr;
import com.ixtetix.calc.lib.inputModules.AheadPayMethodModule;
import com.ixtetix.calc.lib.inputModules.AheadPayTimeModule;
import com.ixtetix.calc.lib.inputModules.CommercialAnnualRateModule;
import com.ixtetix.calc.lib.inputModules.FirstPayTimeModule;
import com.ixtetix.calc.lib.inputModules.FundAnnualRateModule;
import com.ixtetix.calc.lib.inputModules.LoanAmoutModule;
import com.ixtetix.calc.lib.inputModules.LoanMonthsModule;
import com.ixtetix.calc.lib.inputModules.LoanTypeModule;
import com.ixtetix.calc.lib.inputModules.PartPayAmountModule;
import com.ixtetix.calc.lib.inputModules.ProcessModeModule;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;

public class AheadModuleMgr extends BaseModuleMgr {

	public AheadModuleMgr(ICalculatorActivityOpeningMethod calculatorActivityOpeningMethod) {
		super(calculatorActivityOpeningMethod);
	}

	/**
	 * Every module that calcMethod reads by class is registered here, including both rate modules
	 * even though each calculation uses only one.
	 */
	@Override
	protected void initModules() {
		addModule(LoanAmoutModule.class);
		addModule(LoanMonthsModule.class);
		addModule(LoanTypeModule.class);
		addModule(FundAnnualRateModule.class);
		addModule(CommercialAnnualRateModule.class);
		addModule(FirstPayTimeModule.class);
		addModule(AheadPayTimeModule.class);
		addModule(AheadPayMethodModule.class);
		addModule(PartPayAmountModule.class);
		addModule(ProcessModeModule.class);
	}

	/**
	 * One instance per manager, overwritten on every calcMethod call; a caller that keeps an
	 * earlier result sees it change on the next call.
	 */
	TaxParams input = new TaxParams();
	
	/**
	 * Reads each module's current value at call time into the TaxParams field named after it.
	 */
	@Override
	protected BaseInput calcMethod() {
		//部分提前还款金额
		input.setAheadPayAmount(getDouble(PartPayAmountModule.class));
		//提前还款时间
		input.setAheadTime(getInteger(AheadPayTimeModule.class));
		//贷款类型
		if (getBoolean(LoanTypeModule.class)) {//商业贷款：true
			//商业贷款利率
			input.setAnnualRate(getDouble(CommercialAnnualRateModule.class));
		} else {
			//公积金贷款利率
			input.setAnnualRate(getDouble(FundAnnualRateModule.class));
		}
		//首次还款时间
		input.setFirstTime(getInteger(FirstPayTimeModule.class));
		//贷款金额
		input.setLoanAmount(getDouble(LoanAmoutModule.class));
		//贷款期限
		input.setLoanMonths(getInteger(LoanMonthsModule.class));
		//还款方式
		input.setPayMethod(getBoolean(ProcessModeModule.class));
		
		// The prepayment method flag: true is a one-off payoff.
		input.setPayOff(getBoolean(AheadPayMethodModule.class));
		return input;
	}

	@Override
	public String getCalcTitleName() {
		return "提前还款";
	}
}

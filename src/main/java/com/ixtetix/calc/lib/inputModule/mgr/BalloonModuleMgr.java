/*
 * Drives the balloon loan calculator: seven modules are registered, and calcMethod fills one
 * BusinessLoanInput with the commercial rate, the months to pay from SetPayMonthModule, the loan
 * amount and months, the pay method flag and a total rate change. The rate change is not read from
 * one module but built from two, a count of increases and a value per increase.
 */
package com.ixtetix.calc.lib.inputModule.mgr;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.BusinessLoanInput;
import com.ixtetix.calc.lib.inputModule.mgr.base.BaseModuleMgr;
import com.ixtetix.calc.lib.inputModules.CommercialAnnualRateModule;
import com.ixtetix.calc.lib.inputModules.LoanAmoutModule;
import com.ixtetix.calc.lib.inputModules.LoanMonthsModule;
import com.ixtetix.calc.lib.inputModules.PayMethodModule;
import com.ixtetix.calc.lib.inputModules.RateChangeModule;
import com.ixtetix.calc.lib.inputModules.RateChangeValueModule;
import com.ixtetix.calc.lib.inputModules.SetPayMonthModule;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;

/**
 * 气球贷
 */
public class BalloonModuleMgr extends BaseModuleMgr {

	public BalloonModuleMgr(ICalculatorActivityOpeningMethod calculatorActivityOpeningMethod) {
		super(calculatorActivityOpeningMethod);
	}

	@Override
	protected void initModules() {
		addModule(LoanAmoutModule.class);
		addModule(LoanMonthsModule.class);
		addModule(PayMethodModule.class);
		addModule(CommercialAnnualRateModule.class);
		addModule(RateChangeModule.class);
		addModule(RateChangeValueModule.class);
		addModule(SetPayMonthModule.class);
	}
	
	/**
	 * Shared and overwritten by each calcMethod call, which returns this same object.
	 */
	BusinessLoanInput input = new BusinessLoanInput();

	@Override
	protected BaseInput calcMethod() {
		// 贷款利率
		input.setRate(getDouble(CommercialAnnualRateModule.class));
		// 还款月数
		input.setCalcMonths(getInteger(SetPayMonthModule.class));
		// Each instalment is fixed at 1 month. The user's loan months go into setLoanMonths below.
		input.setInstalmentMonth(1);
		// 贷款金额
		input.setLoanAmount(getDouble(LoanAmoutModule.class));
		// 贷款月数
		input.setLoanMonths(getInteger(LoanMonthsModule.class));
		// 还款方式
		input.setPayMethod(getBoolean(PayMethodModule.class));
		// 利率提升次数
		int changeNum = getInteger(RateChangeModule.class);
		// 利率变化值
		double changeVal = getDouble(RateChangeValueModule.class);
		// Total change is count times value: 3 increases of 0.25 give 0.75, and a count of 0 gives
		// 0 whatever the value.
		input.setRateChange(changeNum*changeVal);
		return input;
	}

	@Override
	public String getCalcTitleName() {
		return "气球贷";
	}
}

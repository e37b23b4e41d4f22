/*
 * Drives the variable rate calculator: six modules are registered, and calcMethod fills one
 * DynamicRateInput with the loan amount, months, pay method, commercial rate and first payment
 * time, plus up to three rates with their dates taken from the ThreeRatesModule value.
 */
package com.ixtetix.calc.lib.inputModule.mgr;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.DynamicRateInput;
import com.ixtetix.calc.lib.bean.value.ThreeRates;
import com.ixtetix.calc.lib.inputModule.mgr.base.BaseModuleMgr;
import com.ixtetix.calc.lib.inputModules.CommercialAnnualRateModule;
import com.ixtetix.calc.lib.inputModules.FirstPayTimeModule;
import com.ixtetix.calc.lib.inputModules.LoanAmoutModule;
import com.ixtetix.calc.lib.inputModules.LoanMonthsModule;
import com.ixtetix.calc.lib.inputModules.PayMethodModule;
import com.ixtetix.calc.lib.inputModules.ThreeRatesModule;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;

/**
 * 利率变动
 */
public class DynamicRateModuleMgr extends BaseModuleMgr {

	public DynamicRateModuleMgr(ICalculatorActivityOpeningMethod calculatorActivityOpeningMethod) {
		super(calculatorActivityOpeningMethod);
	}

	@Override
	protected void initModules() {
		addModule(PayMethodModule.class);
		addModule(LoanAmoutModule.class);
		addModule(LoanMonthsModule.class);
		addModule(CommercialAnnualRateModule.class);
		addModule(FirstPayTimeModule.class);
		addModule(ThreeRatesModule.class);
	}

	DynamicRateInput input = new DynamicRateInput();
	
	@Override
	protected BaseInput calcMethod() {
		// Takes the whole ThreeRates object from the module, cast to its own type, rather than one
		// number or flag.
		ThreeRates threeRate = ((ThreeRatesModule)getModule(ThreeRatesModule.class)).getValue();
		//先默认为0
		input.setThirdRate(0.0);
		// The second and third slots are cleared first because the input is shared across calls;
		// without this, a call with fewer rates would keep the later ones from the previous call.
		input.setSecondRate(0.0);
		input.setSecondRateDate(0);
		input.setThirdRateDate(0);
		// Cases fall through: size 3 sets the third, second and first slots, size 2 the second and
		// first, leaving the third at 0.
		switch(threeRate.getSize()){
		case 3:
			//第3次利率
			input.setThirdRate(threeRate.getRate(2));
			//对应的日期
			input.setThirdRateDate(threeRate.getDate(2));
		case 2:
			//第2次利率
			input.setSecondRate(threeRate.getRate(1));
			//对应的日期
			input.setSecondRateDate(threeRate.getDate(1));
		case 1:
			//第1次利率
			input.setFirstRate(threeRate.getRate(0));
			//对应的日期
			input.setFirstRateDate(threeRate.getDate(0));
		}
		//默认每期1个月
		input.setInstalmentMonth(1);
		//贷款金额
		input.setLoanAmount(getDouble(LoanAmoutModule.class));
		//贷款月数
		input.setLoanMonths(getInteger(LoanMonthsModule.class));
		//还款方式
		input.setPayMethod(getBoolean(PayMethodModule.class));
		//商业贷款利率
		input.setAnnualRate(getDouble(CommercialAnnualRateModule.class));
		//首次还款时间
		input.setFirstPayTime(getInteger(FirstPayTimeModule.class));
		return input;
	}

	@Override
	public String getCalcTitleName() {
		return "利率变动";
	}
}

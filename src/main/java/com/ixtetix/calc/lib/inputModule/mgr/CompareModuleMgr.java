package com.ixtetix.calc.lib.inputModule.mgr;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.TaxCalcInput;
import com.ixtetix.calc.lib.inputModule.mgr.base.BaseModuleMgr;
import com.ixtetix.calc.lib.inputModules.CommercialAnnualRateModule;
import com.ixtetix.calc.lib.inputModules.LoanAmoutModule;
import com.ixtetix.calc.lib.inputModules.LoanMonthsModule;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;

/**
 * 商贷还款方式比较
 */
public class CompareModuleMgr extends BaseModuleMgr {

	public CompareModuleMgr(ICalculatorActivityOpeningMethod calculatorActivityOpeningMethod) {
		super(calculatorActivityOpeningMethod);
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
		// 按贷款额度算
		input.setCalcMethod(false);
		// 贷款金额
		input.setPrincipal(getDouble(LoanAmoutModule.class));
		// The loan months from the module go to setTerm, while setInstalmentMonth below is fixed at 1.
		input.setTerm(getInteger(LoanMonthsModule.class));
		// 商业贷款利率
		input.setInterestRate(getDouble(CommercialAnnualRateModule.class));
		// 每期1个月
		input.setInstalmentMonth(1);
		// 房屋单价
		input.setUnitPrice(0);
		// 房屋面积
		input.setHouseArea(0);
		// Calculation by loan amount, unit price and area 0, and first house true are fixed. Only
		// amount, months and rate vary between comparisons.
		input.setFirstHouse(true);
		
		// 0.3 and 0.6 are constants, not user inputs. Every comparison uses them.
		input.setFirstDownPaymentRate(0.3);
		input.setSecondDownPaymentRate(0.6);
		return input;
	}

	@Override
	public String getCalcTitleName() {
		return "还款方式比较";
	}
}

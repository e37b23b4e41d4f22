/*
 * Gathers a loan calculation's entries into a TaxCalcInput for the engine. initModules registers
 * seven input modules. calcMethod reads each of their values back by module class through the base
 * class getters, and every module it reads is one registered there. The two down payment ratios
 * come from the shared ConstantsConfig, not from user input.
 */
package com.ixtetix.calc.lib.inputModule.mgr;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.TaxCalcInput;
import com.ixtetix.calc.lib.bean.config.ConstantsConfig;
import com.ixtetix.calc.lib.inputModule.mgr.base.BaseModuleMgr;
import com.ixtetix.calc.lib.inputModules.BuyHouseTypeModule;
import com.ixtetix.calc.lib.inputModules.CalcMethodModule;
import com.ixtetix.calc.lib.inputModules.FundAnnualRateModule;
import com.ixtetix.calc.lib.inputModules.HouseAreaModule;
import com.ixtetix.calc.lib.inputModules.HouseUnitPriceModule;
import com.ixtetix.calc.lib.inputModules.LoanAmoutModule;
import com.ixtetix.calc.lib.inputModules.LoanMonthsModule;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;
import com.ixtetix.calc.lib.util.ConfigUtil;

public class FundModuleMgr extends BaseModuleMgr {

	public FundModuleMgr(ICalculatorActivityOpeningMethod method) {
		super(method);
	}

	@Override
	protected void initModules() {
		addModule(CalcMethodModule.class);
		addModule(LoanAmoutModule.class);
		addModule(HouseUnitPriceModule.class);
		addModule(HouseAreaModule.class);
		addModule(BuyHouseTypeModule.class);
		addModule(LoanMonthsModule.class);
		addModule(FundAnnualRateModule.class);
	}

	/**
	 * There is one instance per manager, and each calcMethod call overwrites it field by field and
	 * returns it, so a caller that kept an earlier result sees it change on the next call.
	 */
	TaxCalcInput input = new TaxCalcInput();
	@Override
	protected BaseInput calcMethod() {
		input.setCalcMethod(getBoolean(CalcMethodModule.class));
		input.setPrincipal(getDouble(LoanAmoutModule.class));
		input.setTerm(getInteger(LoanMonthsModule.class));
		// The rate comes from FundAnnualRateModule; the commercial loan managers read
		// CommercialAnnualRateModule here instead, with an otherwise identical field mapping.
		input.setInterestRate(getDouble(FundAnnualRateModule.class));
		input.setInstalmentMonth(1);	//期数是1个月
		// The house unit price and the house area, as in the other TaxCalcInput managers.
		input.setUnitPrice(getDouble(HouseUnitPriceModule.class));
		input.setHouseArea(getDouble(HouseAreaModule.class));
		input.setFirstHouse(getBoolean(BuyHouseTypeModule.class));

		//首付比从配置文件中获取
		ConstantsConfig constansConfig = ConfigUtil.getInstance().getConstansConfig();
		input.setFirstDownPaymentRate(constansConfig.getDouble(ConstantsConfig.TConstantsConfig.first_down_payment_rate));
		input.setSecondDownPaymentRate(constansConfig.getDouble(ConstantsConfig.TConstantsConfig.second_down_payment_rate));
		return input;
	}

	@Override
	public String getCalcTitleName() {

		return "公积金贷款";

	}

}

/*
 * Builds the TaxCalcInput for a second-hand house loan. Its registered modules and calcMethod body
 * match HouseLoanModuleMgr's, so only the title differs. initModules registers seven modules whose
 * values calcMethod reads back by class, and calcMethod then adds two down payment ratios from
 * ConstantsConfig.
 */
package com.ixtetix.calc.lib.inputModule.mgr;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.TaxCalcInput;
import com.ixtetix.calc.lib.bean.config.ConstantsConfig;
import com.ixtetix.calc.lib.inputModule.mgr.base.BaseModuleMgr;
import com.ixtetix.calc.lib.inputModules.BuyHouseTypeModule;
import com.ixtetix.calc.lib.inputModules.CalcMethodModule;
import com.ixtetix.calc.lib.inputModules.CommercialAnnualRateModule;
import com.ixtetix.calc.lib.inputModules.HouseAreaModule;
import com.ixtetix.calc.lib.inputModules.HouseUnitPriceModule;
import com.ixtetix.calc.lib.inputModules.LoanAmoutModule;
import com.ixtetix.calc.lib.inputModules.LoanMonthsModule;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;
import com.ixtetix.calc.lib.util.ConfigUtil;

public class SecondHandModuleMgr extends BaseModuleMgr {

	public SecondHandModuleMgr(ICalculatorActivityOpeningMethod method) {
		super(method);
	}

	@Override
	protected void initModules() {
		addModule(CalcMethodModule.class);   //等额本息等本等息
		addModule(LoanAmoutModule.class);	 //贷款金额
		addModule(HouseUnitPriceModule.class);  //房屋单价
		addModule(HouseAreaModule.class);	//房屋面积
		addModule(BuyHouseTypeModule.class);	 //购房类型
		addModule(LoanMonthsModule.class);		//贷款期限
		addModule(CommercialAnnualRateModule.class);  //商业贷款年利率
	}

	/**
	 * Shared object: every calcMethod call overwrites and returns this same instance, so a
	 * previous result is not preserved.
	 */
	TaxCalcInput input = new TaxCalcInput();
	@Override
	protected BaseInput calcMethod() {
		input.setCalcMethod(getBoolean(CalcMethodModule.class));
		input.setPrincipal(getDouble(LoanAmoutModule.class));
		input.setTerm(getInteger(LoanMonthsModule.class));
		input.setInterestRate(getDouble(CommercialAnnualRateModule.class));
		// Principal and term come from user modules, but the instalment length is always the
		// constant 1 and is never derived from the LoanMonthsModule value.
		input.setInstalmentMonth(1);	//期数是1个月
		// Unit price and area, matching the other TaxCalcInput managers.
		input.setUnitPrice(getDouble(HouseUnitPriceModule.class));
		input.setHouseArea(getDouble(HouseAreaModule.class));
		// getBoolean turns the buy house type choice into the firstHouse flag. The two ratios
		// below are both set whatever that flag is.
		input.setFirstHouse(getBoolean(BuyHouseTypeModule.class));
		//首付比从配置文件ConstantsConfig中获取
		ConstantsConfig constansConfig = ConfigUtil.getInstance().getConstansConfig();
		// The first and second down payment ratios are read from config on each call.
		input.setFirstDownPaymentRate(constansConfig.getDouble(ConstantsConfig.TConstantsConfig.first_down_payment_rate));
		input.setSecondDownPaymentRate(constansConfig.getDouble(ConstantsConfig.TConstantsConfig.second_down_payment_rate));
		return input;
	}

	@Override
	public String getCalcTitleName() {
		return "二手房贷款";
	}
}

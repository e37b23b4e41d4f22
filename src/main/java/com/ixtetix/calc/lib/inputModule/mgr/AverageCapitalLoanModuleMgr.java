/*
 * Drives the equal-principal loan calculator: initModules registers seven modules, and calcMethod
 * copies their values into one HouseLoanInput, fixes each instalment at one month and adds the
 * first and second house down payment ratios from the ConfigUtil constants config. The calculation
 * flag from CalcMethodModule and the house type flag from BuyHouseTypeModule are passed as
 * booleans, and unit price and area are copied whatever the calculation flag says.
 */
package com.ixtetix.calc.lib.inputModule.mgr;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.HouseLoanInput;
import com.ixtetix.calc.lib.bean.config.ConstantsConfig;
import com.ixtetix.calc.lib.bean.config.ConstantsConfig.TConstantsConfig;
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

/**
 * 等额本金贷款
 */
public class AverageCapitalLoanModuleMgr extends BaseModuleMgr {

	/**
	 * 构造函数
	 */
	public AverageCapitalLoanModuleMgr(ICalculatorActivityOpeningMethod calculatorActivityOpeningMethod) {
		super(calculatorActivityOpeningMethod);
	}

	/**
	 * Same seven modules in the same order as AverageCapitalPlusInterestLoanModuleMgr; the two
	 * managers differ only in input type and title.
	 */
	@Override
	protected void initModules() {
		addModule(CalcMethodModule.class);
		addModule(LoanAmoutModule.class);
		addModule(HouseUnitPriceModule.class);
		addModule(HouseAreaModule.class);
		addModule(BuyHouseTypeModule.class);
		addModule(LoanMonthsModule.class);
		addModule(CommercialAnnualRateModule.class);
	}

	/**
	 * Shared across calls: every calcMethod call overwrites its fields and returns this same
	 * object.
	 */
	HouseLoanInput input = new HouseLoanInput();
	
	@Override
	protected BaseInput calcMethod() {
		// 贷款金额
		input.setLoanAmount(getDouble(LoanAmoutModule.class));
		// 贷款月数
		input.setLoanMonths(getInteger(LoanMonthsModule.class));
		// 贷款利率
		input.setAnnualRate(getDouble(CommercialAnnualRateModule.class));
		// 所购房屋单价
		input.setUnitPrice(getDouble(HouseUnitPriceModule.class));
		// 所购房屋面积
		input.setHouseArea(getDouble(HouseAreaModule.class));
		// 计算方式
		input.setCalcMethod(getBoolean(CalcMethodModule.class));
		// 购房类型
		input.setFirstHouse(getBoolean(BuyHouseTypeModule.class));
		
		// Not read from any module, so the engine always gets one month per instalment.
		input.setInstalmentMonth(1);

		//从配置文件中读取其它参数
		ConstantsConfig constansConfig = ConfigUtil.getInstance().getConstansConfig();
		//首套房首付比例
		input.setFirstDownPaymentRate(constansConfig.getDouble(TConstantsConfig.first_down_payment_rate));
		//二套房首付比例
		input.setSecondDownPaymentRate(constansConfig.getDouble(TConstantsConfig.second_down_payment_rate));
		
		return input;
	}

	@Override
	public String getCalcTitleName() {
		return "等额本金贷款";
	}

}

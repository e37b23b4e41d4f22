/*
 * Builds the TaxCalcInput for a commercial-rate loan from seven registered input modules plus two
 * down payment ratios taken from ConstantsConfig. calcMethod reads each module's current value by
 * its class and writes it into one reused input object. Apart from the rate module and the title,
 * the module set and field mapping match FundModuleMgr and SecondHandModuleMgr line for line.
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

public class HouseLoanModuleMgr extends BaseModuleMgr {

	public HouseLoanModuleMgr(ICalculatorActivityOpeningMethod method) {
		super(method);
	}

	/**
	 * Shared across calls: each calcMethod call overwrites this same object and returns it, so
	 * results are not independent snapshots.
	 */
	TaxCalcInput input = new TaxCalcInput();
	@Override
	public BaseInput calcMethod() {
		// The calculation method choice and the buy house type choice go to their own fields.
		input.setCalcMethod(getBoolean(CalcMethodModule.class));
		input.setPrincipal(getDouble(LoanAmoutModule.class));
		input.setTerm(getInteger(LoanMonthsModule.class));
		input.setInterestRate(getDouble(CommercialAnnualRateModule.class));
		input.setInstalmentMonth(1);	//期数是1个月
		// Unit price and area are used only when the calculation method is by area.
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
	protected void initModules() {
		addModule(CalcMethodModule.class);   //等额本息等本等息
		addModule(LoanAmoutModule.class);	 //贷款金额
		addModule(HouseUnitPriceModule.class);  //房屋单价
		addModule(HouseAreaModule.class);	//房屋面积
		addModule(BuyHouseTypeModule.class);	 //购房类型
		addModule(LoanMonthsModule.class);		//贷款期限
		addModule(CommercialAnnualRateModule.class);  //商业贷款年利率
	}

	@Override
	public String getCalcTitleName() {
		return "商业贷款";
	}

}

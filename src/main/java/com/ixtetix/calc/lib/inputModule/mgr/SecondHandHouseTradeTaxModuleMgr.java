/*
 * Gathers the inputs for a second-hand house trade tax calculation into a SecondHandTaxInput. Four
 * user modules supply area, price and two yes/no flags. The remaining eight fields, several rates
 * and an area bound, are read from ConstantsConfig on every call, so changing the config changes
 * results without touching this class. The same input object is filled and returned each time.
 */
package com.ixtetix.calc.lib.inputModule.mgr;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.SecondHandTaxInput;
import com.ixtetix.calc.lib.bean.config.ConstantsConfig;
import com.ixtetix.calc.lib.inputModule.mgr.base.BaseModuleMgr;
import com.ixtetix.calc.lib.inputModules.HouseAreaModule;
import com.ixtetix.calc.lib.inputModules.HousePriceModule;
import com.ixtetix.calc.lib.inputModules.HouseTypeModule;
import com.ixtetix.calc.lib.inputModules.IsFiveYearModule;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;
import com.ixtetix.calc.lib.util.ConfigUtil;

public class SecondHandHouseTradeTaxModuleMgr extends BaseModuleMgr {

	public SecondHandHouseTradeTaxModuleMgr(ICalculatorActivityOpeningMethod method) {
		super(method);
	}

	@Override
	protected void initModules() {
		addModule(HouseTypeModule.class);
		addModule(IsFiveYearModule.class);
		addModule(HouseAreaModule.class);
		addModule(HousePriceModule.class);
	}

	/**
	 * A single reused instance that each calcMethod call mutates and returns.
	 */
	SecondHandTaxInput input = new SecondHandTaxInput();
	@Override
	protected BaseInput calcMethod() {
		input.setHouseArea(getDouble(HouseAreaModule.class));
		input.setHousePrice(getDouble(HousePriceModule.class));
		input.setFiveYear(getBoolean(IsFiveYearModule.class));
		// HouseTypeModule is read as a boolean, so only two house types can reach the engine.
		input.setHouseType(getBoolean(HouseTypeModule.class));
		//税率等从配置文件中获取
		ConstantsConfig constansConfig = ConfigUtil.getInstance().getConstansConfig();
		// Each of the eight lookups below uses its own TConstantsConfig key, and the value is
		// copied as read, with no check or default applied here.
		input.setDeedTaxAreaBound(constansConfig.getDouble(ConstantsConfig.TConstantsConfig.deed_tax_area_bound));
		input.setUnderRate(constansConfig.getDouble(ConstantsConfig.TConstantsConfig.under_rate));
		input.setAboveRate(constansConfig.getDouble(ConstantsConfig.TConstantsConfig.above_rate));
		input.setSpecialRate(constansConfig.getDouble(ConstantsConfig.TConstantsConfig.special_rate));
		input.setBusinessTaxRate(constansConfig.getDouble(ConstantsConfig.TConstantsConfig.business_tax_rate));
		input.setConstructionTaxRate(constansConfig.getDouble(ConstantsConfig.TConstantsConfig.construction_tax_rate));
		input.setEducationFeeRate(constansConfig.getDouble(ConstantsConfig.TConstantsConfig.education_fee_rate));
		input.setIncomeTaxRate(constansConfig.getDouble(ConstantsConfig.TConstantsConfig.income_tax_rate));
		return input;
	}

	@Override
	public String getCalcTitleName() {
		return "二手房交易税费";
	}
}

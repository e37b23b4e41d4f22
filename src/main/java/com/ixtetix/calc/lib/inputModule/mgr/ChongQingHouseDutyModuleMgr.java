/*
 * Drives the Chongqing property tax calculator: only three modules are registered, tax target,
 * total house price and area, and calcMethod copies them into one ChongQingDutyInput. Every other
 * figure comes from the ConfigUtil constants config on each call: the city average price, four
 * ratios for houses under two, three and four times that price and above four times, and the
 * tax-free areas for apartments and ordinary homes.
 */
package com.ixtetix.calc.lib.inputModule.mgr;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.ChongQingDutyInput;
import com.ixtetix.calc.lib.bean.config.ConstantsConfig;
import com.ixtetix.calc.lib.bean.config.ConstantsConfig.TConstantsConfig;
import com.ixtetix.calc.lib.inputModule.mgr.base.BaseModuleMgr;
import com.ixtetix.calc.lib.inputModules.HouseAreaModule;
import com.ixtetix.calc.lib.inputModules.HousePriceModule;
import com.ixtetix.calc.lib.inputModules.TaxTargetModule;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;
import com.ixtetix.calc.lib.util.ConfigUtil;

/**
 * 重庆房产税
 */
public class ChongQingHouseDutyModuleMgr extends BaseModuleMgr {

	public ChongQingHouseDutyModuleMgr(ICalculatorActivityOpeningMethod calculatorActivityOpeningMethod) {
		super(calculatorActivityOpeningMethod);
	}

	@Override
	protected void initModules() {
		// The tax target is read back as a boolean flag, the price and area as doubles.
		addModule(TaxTargetModule.class);
		addModule(HousePriceModule.class);
		addModule(HouseAreaModule.class);
	}

	/**
	 * Reused across calls; each calcMethod call sets all ten of its fields again before returning
	 * it.
	 */
	ChongQingDutyInput input = new ChongQingDutyInput();

	@Override
	protected BaseInput calcMethod() {
		// 房产总价
		input.setHousePrice(getDouble(HousePriceModule.class));
		// 面积
		input.setHouseArea(getDouble(HouseAreaModule.class));
		// 纳税对象
		input.setTaxTarget(getBoolean(TaxTargetModule.class));
		// 设置常量数据
		ConstantsConfig constansConfig = ConfigUtil.getInstance().getConstansConfig();
		//重庆均价
		input.setAveragePrice(constansConfig.getDouble(TConstantsConfig.chongqing_average_price));
		//2倍均价下面的房产比例
		input.setLess2Rate(constansConfig.getDouble(TConstantsConfig.less2_rate));
		//3倍均价下面的房产比例
		input.setLess3Rate(constansConfig.getDouble(TConstantsConfig.less3_rate));
		//4倍均价下面的房产比例
		input.setLess4Rate(constansConfig.getDouble(TConstantsConfig.less4_rate));
		//4倍均价上面的房产比例
		input.setMore4Rate(constansConfig.getDouble(TConstantsConfig.more4_rate));
		//公寓的免征面积
		input.setApartmentFreeArea(constansConfig.getDouble(TConstantsConfig.apartment_free_area));
		//普通住宅的免征面积
		input.setHouseFreeArea(constansConfig.getDouble(TConstantsConfig.house_free_area));
		return input;
	}

	@Override
	public String getCalcTitleName() {
		return "重庆房产税";
	}
}

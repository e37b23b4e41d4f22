/*
 * Collects the inputs for a Shanghai property duty calculation into a ShangHaiDutyInput. Seven
 * modules are registered, but calcMethod uses only one of the two price/area pairs, chosen by the
 * IsNativeModule flag, and leaves the other pair's values unread. Average price, free area and
 * three tax rates come from ConstantsConfig on each call. The same input object is refilled and
 * returned every time.
 */
package com.ixtetix.calc.lib.inputModule.mgr;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.ShangHaiDutyInput;
import com.ixtetix.calc.lib.bean.config.ConstantsConfig;
import com.ixtetix.calc.lib.inputModule.mgr.base.BaseModuleMgr;
import com.ixtetix.calc.lib.inputModules.FamilyMemberModule;
import com.ixtetix.calc.lib.inputModules.HaveAreaModule;
import com.ixtetix.calc.lib.inputModules.HouseAreaModule;
import com.ixtetix.calc.lib.inputModules.HousePriceModule;
import com.ixtetix.calc.lib.inputModules.IsNativeModule;
import com.ixtetix.calc.lib.inputModules.NewHouseAreaModule;
import com.ixtetix.calc.lib.inputModules.NewHousePriceModule;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;
import com.ixtetix.calc.lib.util.ConfigUtil;

public class ShangHaiHouseDutyModuleMgr extends BaseModuleMgr {

	public ShangHaiHouseDutyModuleMgr(ICalculatorActivityOpeningMethod method) {
		super(method);
	}

	@Override
	protected void initModules() {
		addModule(IsNativeModule.class);		//是不是本地户口
		addModule(HaveAreaModule.class);
		addModule(FamilyMemberModule.class);     //家庭成员数
		addModule(NewHousePriceModule.class);	   //新房单价
		addModule(NewHouseAreaModule.class);     //新房面积
		addModule(HousePriceModule.class);     //房屋单价
		addModule(HouseAreaModule.class);     //房屋面积

	}

	/**
	 * A reused instance: after one call with the flag true and another with it false, housePrice
	 * and houseArea hold the second call's values, because both branches set both fields.
	 */
	ShangHaiDutyInput input = new ShangHaiDutyInput();
	@Override
	protected BaseInput calcMethod() {
		input.setNative(getBoolean(IsNativeModule.class));
		input.setHaveArea(getDouble(HaveAreaModule.class));
		input.setFamilyMembers(getInteger(FamilyMemberModule.class));
		// The flag is read again instead of reusing the value stored above. When it is true,
		// NewHousePriceModule and NewHouseAreaModule feed price and area, and HousePriceModule and
		// HouseAreaModule are ignored.
		if(getBoolean(IsNativeModule.class)){
			input.setHousePrice(getDouble(NewHousePriceModule.class));
			input.setHouseArea(getDouble(NewHouseAreaModule.class));
		}else{
			input.setHousePrice(getDouble(HousePriceModule.class));
			input.setHouseArea(getDouble(HouseAreaModule.class));
		}
		//均价、免征面积和税率从配置文件中获取
		ConstantsConfig constansConfig = ConfigUtil.getInstance().getConstansConfig();
		input.setAveragePrice(constansConfig.getDouble(ConstantsConfig.TConstantsConfig.shanghai_average_price));
		input.setAverageFreeArea(constansConfig.getDouble(ConstantsConfig.TConstantsConfig.average_free_area));
		input.setBiggerTaxRate(constansConfig.getDouble(ConstantsConfig.TConstantsConfig.bigger_tax_rate));
		input.setSmallerTaxRate(constansConfig.getDouble(ConstantsConfig.TConstantsConfig.smaller_tax_rate));
		input.setRealTotalTaxRate(constansConfig.getDouble(ConstantsConfig.TConstantsConfig.real_total_tax_rate));
		return input;
	}

	@Override
	public String getCalcTitleName() {
		return "上海房产税";
	}

}

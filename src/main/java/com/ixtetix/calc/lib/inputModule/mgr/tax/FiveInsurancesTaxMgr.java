/*
 * Collects pre-tax monthly income and a city's social-insurance scale from input modules and packs
 * them into one reusable CompositeInsuranceInput for the calculation engine. initModules registers
 * the salary, city and scale modules in that order and relabels the salary field. calcMethod reads
 * the salary as a double, casts the scale module's value to LocalInsureFundInfo, converts it with
 * SalaryTaxUtil.localToNative and returns the same mInput object on every call.
 */
package com.ixtetix.calc.lib.inputModule.mgr.tax;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.CompositeInsuranceInput;
import com.ixtetix.calc.lib.bean.incomeTax.LocalInsureFundInfo;
import com.ixtetix.calc.lib.inputModule.mgr.base.BaseModuleMgr;
import com.ixtetix.calc.lib.inputModules.tax.SalaryModule;
import com.ixtetix.calc.lib.inputModules.tax.SelectCityModule;
import com.ixtetix.calc.lib.inputModules.tax.SocialSecurityScaleModule;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;
import com.ixtetix.calc.lib.util.SalaryTaxUtil;

import lib.self.Logger;

public class FiveInsurancesTaxMgr extends BaseModuleMgr {

    /**
     * Created once and refilled by each calcMethod call, so every returned input is this same
     * instance.
     */
    private CompositeInsuranceInput mInput = new CompositeInsuranceInput();

    public FiveInsurancesTaxMgr(ICalculatorActivityOpeningMethod openingMethodHolder) {
        super(openingMethodHolder);
    }

    @Override
    protected void initModules() {
        addModule(SalaryModule.class);
        getModule(SalaryModule.class).setTvName("月收入(税前)");
        addModule(SelectCityModule.class);
        addModule(SocialSecurityScaleModule.class);
    }

    @Override
    protected BaseInput calcMethod() {
        mInput.setIncome(getDouble(SalaryModule.class));
        // The cast assumes the scale module yields a LocalInsureFundInfo; the city module is not
        // read here.
        LocalInsureFundInfo insureFundInfo = (LocalInsureFundInfo) getValue(SocialSecurityScaleModule.class);
        Logger.info("www","===pension min base=="+insureFundInfo.getCityIFItem().getPensionBaseMin());
        mInput.setInsureFundInfo(SalaryTaxUtil.localToNative(insureFundInfo));
        Logger.info("www","===mInput.getInsureFundInfo().getPension_min_base()=="+mInput.getInsureFundInfo().getPensionMinBase());
        return mInput;
    }

    @Override
    public String getCalcTitleName() {
        return "五险一金";
    }
}

/*
 * Builds TaxCalcParams for a salary-plus-annual-bonus tax calculation from four input modules and
 * the shared PersonalIncomeTax tax-section table. initModules adds the salary, bonus, city and
 * social-security-scale modules and relabels the salary field. calcMethod fills the reused mInput
 * with the income, the converted insurance-fund info, the section count, the section details
 * converted by SalaryTaxUtil.taxDetailsToItSets, the start pay point and the bonus, then returns
 * it.
 */
package com.ixtetix.calc.lib.inputModule.mgr.tax;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.TaxCalcParams;
import com.ixtetix.calc.lib.bean.incomeTax.LocalInsureFundInfo;
import com.ixtetix.calc.lib.bean.persntax.PersonalIncomeTax;
import com.ixtetix.calc.lib.inputModule.mgr.base.BaseModuleMgr;
import com.ixtetix.calc.lib.inputModules.tax.AnnualBonusModule;
import com.ixtetix.calc.lib.inputModules.tax.SalaryModule;
import com.ixtetix.calc.lib.inputModules.tax.SelectCityModule;
import com.ixtetix.calc.lib.inputModules.tax.SocialSecurityScaleModule;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;
import com.ixtetix.calc.lib.util.SalaryTaxUtil;

public class IncomeBonusTaxMgr extends BaseModuleMgr {

    private TaxCalcParams mInput = new TaxCalcParams();
    /**
     * Singleton whose getTaxSection supplies the count, detail rows and start pay point for each
     * request; calcMethod reads them at calculation time instead of caching them here.
     */
    private PersonalIncomeTax mPersonalIncomeTax = PersonalIncomeTax.getInstance();

    public IncomeBonusTaxMgr(ICalculatorActivityOpeningMethod openingMethodHolder) {
        super(openingMethodHolder);
    }

    @Override
    protected void initModules() {
        addModule(SalaryModule.class);
        getModule(SalaryModule.class).setTvName("税前工资");
        addModule(AnnualBonusModule.class);
        addModule(SelectCityModule.class);
        addModule(SocialSecurityScaleModule.class);
    }

    @Override
    protected BaseInput calcMethod() {
        mInput.setIncome(getDouble(SalaryModule.class));
        LocalInsureFundInfo insureFundInfo = (LocalInsureFundInfo) getValue(SocialSecurityScaleModule.class);
        mInput.setInsureFundInfo(SalaryTaxUtil.localToNative(insureFundInfo));
        mInput.setTaxSectionCount(mPersonalIncomeTax.getTaxSection().getCount());
        mInput.setItemList(SalaryTaxUtil.taxDetailsToItSets(mPersonalIncomeTax.getTaxSection().getDetail()));
        mInput.setStartPayPoint(mPersonalIncomeTax.getTaxSection().getStartPayPoint());
        mInput.setBonus(getDouble(AnnualBonusModule.class));
        return mInput;
    }

    @Override
    public String getCalcTitleName() {
        return "年终奖";
    }

}

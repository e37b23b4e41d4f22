/*
 * Drives the monthly-salary tax calculator: four input modules (calculation method, salary, city,
 * social-security scale) feed one reusable CompositeHouseInput, together with the tax-section data
 * held by PersonalIncomeTax. initData creates a Handler and passes it to the base class with
 * setHandler. Messages whose what is KWhatChangeSalaryModuleName carry a Paint.Align value and
 * relabel the salary field. calcMethod copies the income, start pay point, section count, boolean
 * method flag, converted section details and converted insurance-fund info into mInput and returns
 * it.
 */
package com.ixtetix.calc.lib.inputModule.mgr.tax;

import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.CompositeHouseInput;
import com.ixtetix.calc.lib.bean.incomeTax.LocalInsureFundInfo;
import com.ixtetix.calc.lib.bean.persntax.PersonalIncomeTax;
import com.ixtetix.calc.lib.inputModule.mgr.base.BaseModuleMgr;
import com.ixtetix.calc.lib.inputModules.tax.CalculateMethodModule;
import com.ixtetix.calc.lib.inputModules.tax.SalaryModule;
import com.ixtetix.calc.lib.inputModules.tax.SelectCityModule;
import com.ixtetix.calc.lib.inputModules.tax.SocialSecurityScaleModule;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;
import com.ixtetix.calc.lib.util.SalaryTaxUtil;

import lib.self.Logger;

public class MonthSalaryTaxMgr extends BaseModuleMgr {

    private CompositeHouseInput mInput = new CompositeHouseInput();
    private PersonalIncomeTax mPersonalIncomeTax = PersonalIncomeTax.getInstance();

    private Handler mHandler;
    /**
     * The only message code the handler acts on; any other what value falls to the default branch
     * and is ignored.
     */
    private final static int KWhatChangeSalaryModuleName = 110;

    private void initHandler() {
        // The no-argument Handler binds to the looper of the thread running initData, so
        // handleMessage, and with it the label change, runs on that thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case KWhatChangeSalaryModuleName:
                        // LEFT selects the first label and RIGHT the second; any other Align value
                        // leaves the current label unchanged.
                        if (msg.obj.equals(Paint.Align.LEFT)) getModule(SalaryModule.class).setTvName("税前工资");
                        else if (msg.obj.equals(Paint.Align.RIGHT)) getModule(SalaryModule.class).setTvName("税后工资");
                        break;
                    default:
                        break;
                }
            }
        };
    }

    public MonthSalaryTaxMgr(ICalculatorActivityOpeningMethod openingMethodHolder) {
        super(openingMethodHolder);
    }

    @Override
    protected void initData() {
        // The handler must exist before setHandler passes it to the base class, since setHandler
        // receives the field's current value.
        initHandler();
        setHandler(mHandler);
    }

    @Override
    protected void initModules() {
        addModule(CalculateMethodModule.class);
        addModule(SalaryModule.class);
        addModule(SelectCityModule.class);
        addModule(SocialSecurityScaleModule.class);
    }

    @Override
    protected BaseInput calcMethod() {
        mInput.setIncome(getDouble(SalaryModule.class));
        mInput.setStartPayPoint(mPersonalIncomeTax.getTaxSection().getStartPayPoint());
        Logger.info("www","===="+mPersonalIncomeTax.getTaxSection().getStartPayPoint());
        mInput.setTaxSectionCount(mPersonalIncomeTax.getTaxSection().getCount());
        mInput.setCalculateMethod(getBoolean(CalculateMethodModule.class));
        mInput.setItemList(SalaryTaxUtil.taxDetailsToItSets(mPersonalIncomeTax.getTaxSection().getDetail()));
        LocalInsureFundInfo insureFundInfo = (LocalInsureFundInfo) getValue(SocialSecurityScaleModule.class);
        mInput.setInsureFundInfo(SalaryTaxUtil.localToNative(insureFundInfo));
        Logger.info(toString(),"===insure fund info=="+ SalaryTaxUtil.localToNative(insureFundInfo));
        Logger.info("www","===="+mInput);
        return mInput;
    }

    @Override
    public String getCalcTitleName() {
        return "月薪";
    }

}

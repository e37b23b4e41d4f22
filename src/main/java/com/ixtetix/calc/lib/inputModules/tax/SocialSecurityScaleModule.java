/*
 * Provides a row for the social-security and housing-fund ratios whose value is the shared
 * LocalInsureFundInfo singleton returned by getInstance, not state held by the module. Tapping
 * installs the calculator's scale-choosing listener, and handleResult ignores any result.
 */
package com.ixtetix.calc.lib.inputModules.tax;

import android.content.Context;

import com.ixtetix.calc.lib.bean.incomeTax.LocalInsureFundInfo;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.BaseSelectShowTextModule;

public class SocialSecurityScaleModule extends BaseSelectShowTextModule<LocalInsureFundInfo> {
    public SocialSecurityScaleModule(Context context, IModuleMgr moduleMgr) {
        super(context, moduleMgr);
        showTip(false);
    }

    @Override
    protected String getName() {
        return "社保及公积金比例";
    }

    @Override
    public boolean validate() {
        return true;
    }

    @Override
    public void setListener() {
        setOnClickListener(getCalc().getOnModuleClickLsnInstance(
                OnModuleClickLsn.TMethodId.KGetScale, getClass()));
    }

    @Override
    public void handleResult(Object data) {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public LocalInsureFundInfo getValue() {
        return LocalInsureFundInfo.getInstance();
    }

    @Override
    public void reset() {
        showTip(false);
        // This resets the same singleton that the salary, income, method and city modules write
        // to, so it affects state those modules also rely on.
        LocalInsureFundInfo.reset();
    }
}

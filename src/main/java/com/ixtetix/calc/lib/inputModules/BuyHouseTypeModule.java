/*
 * Two-option radio input for whether the purchase is a first or a second home, built on
 * BaseCheckLongModule. Both onCreate and reset check the left option, so reset restores the
 * default. getValue is true exactly when the left option is checked. It registers no listener and
 * always validates.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;

import com.ixtetix.calc.lib.bean.value.BooleanValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.inputModules.base.BaseCheckLongModule;

public class BuyHouseTypeModule extends BaseCheckLongModule {

    public BuyHouseTypeModule(Context context, IModuleMgr moduleMgr) {
        super(context, moduleMgr);
    }

    @Override
    protected String getName() {
        return "购房性质";
    }

    @Override
    protected String getLeftName() {
        return "一套房";
    }

    @Override
    protected String getRightName() {
        return "二套房";
    }

    @Override
    public void reset() {
        getRbLeft().setChecked(true);
    }
    @Override
    public BooleanValue getValue() {
        return BooleanValue.valueOf(getRbLeft().isChecked());
    }

    @Override
    public boolean validate() {
        return true;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void handleResult(Object result) {

    }

    @Override
    public void onCreate() {
        getRbLeft().setChecked(true);
    }

    @Override
    public int getContentRightEdgeOffsetX() {
        return 0;
    }
}

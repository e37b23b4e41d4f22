/*
 * Base for check modules that use the long selection layout; everything else is inherited from
 * BaseCheckModule.
 */
package com.ixtetix.calc.lib.inputModules.base;

import android.content.Context;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;

public abstract class BaseCheckLongModule extends BaseCheckModule {
    public BaseCheckLongModule(Context context, IModuleMgr calc) {
        super(context, calc);
    }

    @Override
    protected int getViewResId() {
        return R.layout.module_select_long;
    }
}

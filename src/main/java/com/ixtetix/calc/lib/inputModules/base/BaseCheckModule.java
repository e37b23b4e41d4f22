package com.ixtetix.calc.lib.inputModules.base;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.bean.value.BooleanValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;

/**
 * A row with two radio buttons, labelled by getLeftName() and getRightName(). The layouts of the
 * subclasses hold the group and both buttons under the ids read here.
 */
public abstract class BaseCheckModule extends Module<BooleanValue> {

    private RadioGroup mRg;
    private RadioButton mRbLeft;
    private RadioButton mRbRight;

    public BaseCheckModule(Context context, IModuleMgr calc) {
        super(context, calc);
        mRg = (RadioGroup) findViewById(R.id.rg_select_check);
        mRbLeft = (RadioButton) findViewById(R.id.left_rb_select_check);
        mRbRight = (RadioButton) findViewById(R.id.right_rb_select_check);
        mRbLeft.setText(getLeftName());
        mRbRight.setText(getRightName());
    }

    protected abstract String getLeftName();

    protected abstract String getRightName();

    protected RadioGroup getRg() {
        return mRg;
    }

    protected RadioButton getRbLeft() {
        return mRbLeft;
    }

    protected RadioButton getRbRight() {
        return mRbRight;
    }
}

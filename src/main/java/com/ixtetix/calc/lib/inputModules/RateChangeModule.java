/*
 * Three-choice row for how the interest rate floats (none, up or down), built on the
 * module_select_three layout. getValue encodes the checked button as 0, 1 or -1. onCreate and
 * reset both select the left (none) button. Every button gets a listener from the manager's
 * KShowChangeRate check handler, so each change of choice reaches the manager. validate always
 * passes.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;
import android.widget.RadioButton;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.bean.value.IntegerValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnCheckLsn;
import com.ixtetix.calc.lib.inputModules.base.Module;

/**
 * 利率浮动方式
 */
public class RateChangeModule extends Module<IntegerValue> {

    public RateChangeModule(Context context, IModuleMgr calc) {
        super(context, calc);
        // The RadioButton fields are set by their declarations, which Java runs after the
        // superclass constructor returns and before this body, so they already hold views here.
        setRbNames(KNone, KUp, KDown);
    }

    /**
     * Labels are applied left, middle and right in that order, matching the 0, 1 and -1 codes in
     * getValue.
     */
    protected void setRbNames(String left, String middle, String right) {
        mRbLeft.setText(left);
        mRbMiddle.setText(middle);
        mRbRight.setText(right);
    }

    @Override
    protected int getViewResId() {
        return R.layout.module_select_three;
    }

    @Override
    protected String getName() {
        return "利率浮动方式";
    }

    @Override
    public void reset() {
        mRbLeft.setChecked(true);
    }

    @Override
    public IntegerValue getValue() {
        // Buttons are tested left, then middle, then right; the result is null only when none is
        // checked.
        return mRbLeft.isChecked() ? IntegerValue.valueOf(0) :
               mRbMiddle.isChecked()? IntegerValue.valueOf(1) :
               mRbRight.isChecked() ? IntegerValue.valueOf(-1) : null;
    }

    @Override
    public boolean validate() {
        return true;
    }

    @Override
    public void setListener() {
        // All three buttons share the same method id, so the handler sees every checked change
        // whichever button fired it.
        mRbLeft.setOnCheckedChangeListener(getCalc().getOnCheckListenerInstance(
                OnCheckLsn.TMethodId.KShowChangeRate, getClass()));
        mRbMiddle.setOnCheckedChangeListener(getCalc().getOnCheckListenerInstance(
                OnCheckLsn.TMethodId.KShowChangeRate, getClass()));
        mRbRight.setOnCheckedChangeListener(getCalc().getOnCheckListenerInstance(
                OnCheckLsn.TMethodId.KShowChangeRate, getClass()));
    }

    @Override
    public void handleResult(Object result) {

    }

    @Override
    public void onCreate() {
        mRbLeft.setChecked(true);
    }

    @Override
    public int getContentRightEdgeOffsetX() {
        return 0;
    }

    /**
     * These lookups run as field initialisers, so the ids must already be in the view hierarchy
     * when the superclass constructor finishes.
     */
    private RadioButton mRbLeft = (RadioButton) findViewById(R.id.left_rb_select_three);
    private RadioButton mRbRight = (RadioButton) findViewById(R.id.right_rb_select_three);
    private RadioButton mRbMiddle = (RadioButton) findViewById(R.id.middle_rb_select_three);

    public static final String KNone = "无";
    public static final String KUp = "上浮";
    public static final String KDown = "下浮";
}

/*
 * Row for the percentage by which the rate floats, typed into a LimitedEditText limited to two
 * decimals and a maximum of 100. getValue turns the percentage into a fraction. validate raises an
 * alert through the manager's validation holder when the row is not gone and the value is invalid,
 * and reset writes 0 back into the field. getContentRightEdgeOffsetX measures where the content
 * ends using the arrow, edit text and unit views found in the constructor.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.bean.value.DoubleValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.inputModules.base.Module;
import com.ixtetix.calc.lib.views.LimitedEditText;

/**
 * 浮动比率
 */
public class RateChangeValueModule extends Module<DoubleValue> {

    public RateChangeValueModule(Context context, IModuleMgr calc) {
        super(context, calc);
        // These fields are assigned only after super returns, so they are still null while the
        // superclass constructor runs.
        mEtContent = (LimitedEditText) findViewById(R.id.content_et_module_rate_change_value);
        mEtContent.setDecimalCount(2);
        mEtContent.setChangeColor(true);
        mEtContent.setMaxValue(KMaxRate);
        mRightArrow = findViewById(R.id.right_arrow_iv_module_rate_change_value);
        mTvUnit = (TextView) findViewById(R.id.unit_tv_module_rate_change_value);
    }

    public void reset() {
        mEtContent.setText("0");
    }

    @Override
    protected int getViewResId() {
        return R.layout.module_rate_value;
    }

    @Override
    protected String getName() {
        return "利率浮动比率";
    }

    @Override
    public DoubleValue getValue() {
        // The value is divided by 100, so typing 5 gives 0.05 and empty text gives 0.0.
        return TextUtils.isEmpty(mEtContent.getText()) ?
                DoubleValue.valueOf((Double.valueOf("0")/100)) :
                DoubleValue.valueOf((Double.valueOf(mEtContent.getText().toString())/100));
    }

    @Override
    public boolean validate() {
        if (!isGone() && getValue().invalid()) {
            getCalc().getValidationMethodHolder().showAlertWindow(this, "请输入浮动比率");
            return false;
        }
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

    }

    @Override
    public int getContentRightEdgeOffsetX() {
        ViewGroup.MarginLayoutParams p0 = (ViewGroup.MarginLayoutParams) mRightArrow.getLayoutParams();
        ViewGroup.MarginLayoutParams p1 = (ViewGroup.MarginLayoutParams) mEtContent.getLayoutParams();
        ViewGroup.MarginLayoutParams p2 = (ViewGroup.MarginLayoutParams) mTvUnit.getLayoutParams();

        // This subtracts, from the row width, the arrow's width and side margins, the edit text's
        // right margin, and the unit's width and side margins. For example, a 1000 px row with a
        // 40 px arrow (10+10 margins), an 8 px edit margin and a 60 px unit (4+4 margins) gives
        // 864.
        return getWidth() - mRightArrow.getWidth() - p0.leftMargin - p0.rightMargin -
                p1.rightMargin - p2.leftMargin - p2.rightMargin - mTvUnit.getWidth();
    }

    private TextView mTvUnit;
    private LimitedEditText mEtContent;
    private View mRightArrow;

    private final double KMaxRate = 100.;
}

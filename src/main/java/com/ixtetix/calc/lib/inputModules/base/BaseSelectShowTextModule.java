/*
 * Base for rows that show two text views, a tip view and an arrow, with the two texts filled by
 * subclasses. reset shows the tip again and restores both texts, and getContentRightEdgeOffsetX
 * gives where the content ends, left of the arrow.
 */
package com.ixtetix.calc.lib.inputModules.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.bean.value.BaseValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;

public abstract class BaseSelectShowTextModule<T extends BaseValue> extends Module<T> {

    /**
     * Used by both the constructor and reset, so a reset returns the two texts to their initial
     * state.
     */
    private final String KFirstDefault = "";
    private final String KLastDefault = "";

    public BaseSelectShowTextModule(Context context, IModuleMgr calc) {
        super(context, calc);
        mFirstTv = (TextView) findViewById(R.id.first_tv_select_show_text_module);
        mLastTv = (TextView) findViewById(R.id.last_tv_select_show_text_module);
        mTip = findViewById(R.id.tip_tv_select_show_text_module);
        mArrow = findViewById(R.id.arrow_select_show_text_module);
        setFirstText(KFirstDefault);
        setLastText(KLastDefault);
    }

    @Override
    protected int getViewResId() {
        return R.layout.module_select_show_text;
    }

    protected void setFirstText(String text){
        mFirstTv.setText(text);
    }

    protected void setLastText(String text){
        mLastTv.setText(text);
    }

    protected String getFirstText(){
        return mFirstTv.getText().toString();
    }

    protected String getLastText(){
        return mLastTv.getText().toString();
    }

    /**
     * Hides the tip with GONE rather than INVISIBLE, so it gives up its layout space.
     */
    protected void showTip(Boolean isShowTip){
        if (isShowTip) {
            mTip.setVisibility(View.VISIBLE);
        }else{
            mTip.setVisibility(View.GONE);
        }

    }

    @Override
    public void reset() {
        showTip(true);
        setFirstText(KFirstDefault);
        setLastText(KLastDefault);
    }

    @Override
    public int getContentRightEdgeOffsetX() {
        // Module width minus the arrow's width, both its margins and the tip's right margin: with
        // 720 px width, a 30 px arrow, 8 px margins and a 16 px tip margin, x is 720-30-16-16 =
        // 658.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mArrow.getLayoutParams();
        ViewGroup.MarginLayoutParams llp = (ViewGroup.MarginLayoutParams) mTip.getLayoutParams();

        int x = 0;
        x += getWidth();
        x -= mArrow.getWidth();
        x -= lp.leftMargin;
        x -= lp.rightMargin;
        x -= llp.rightMargin;

        return x;
    }
    private TextView mFirstTv;
    private TextView mLastTv;
    private View mTip;
    private View mArrow;
}

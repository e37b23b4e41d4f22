/*
 * Base for result screens that page through CalcResultFragment instances. It sets the result
 * title, saves a bitmap to the result cache file, formats numbers to two decimals, and starts
 * number animations across a view tree.
 */
package com.ixtetix.calc.lib.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.ixtetix.calc.lib.CacheCalcUtil;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.base.BaseMultiActivity;
import com.ixtetix.calc.lib.fragment.CalcResultFragment;
import com.ixtetix.calc.lib.views.MoneyTextView;

import com.ixtetix.calc.lib.util.BitmapUtil;
import lib.self.util.NumberUtil;

/**
 * 结果页面 基类
 */
public class BaseResultActivity extends BaseMultiActivity<CalcResultFragment> {

    @Override
    public void initData() {

    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        getTitleBar().setTitle(R.string.titlebar_name_calc_result);
    }

    /**
     * 保存bitmap
     *
     * @param bitmap 待存储的 bitmap
     */
    public void save(Bitmap bitmap) {
        BitmapUtil.saveBitmap(bitmap, CacheCalcUtil.getResultSaveFile());
    }

    protected String limitDouble2Decimal(double d) {
        return NumberUtil.formatDecimal(d, 2);
    }

    /**
     * 启动 View 中的动画
     *
     * @param v     包含 View Group及子 View
     */
    protected void scheduleAnim(View v) {
        // Walks the tree depth-first: a MoneyTextView is animated and not searched further, a
        // ViewGroup's children are visited in order, and any other view, including null, is
        // skipped.
        if (v instanceof MoneyTextView) {
            ((MoneyTextView) v).startAnim();
        } else if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                scheduleAnim(vg.getChildAt(i));
            }
        }
    }
}

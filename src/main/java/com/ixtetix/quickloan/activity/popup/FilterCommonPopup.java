/*
 * A popup window that fills the width, wraps its content's height, dims the screen behind it and
 * closes on a touch outside. Its body is one LinearLayout of filter rows. fillFilter hands the
 * data, the filter type fixed at construction and an extra string to LoanDetailBuilder, which adds
 * the items to that layout.
 */
package com.ixtetix.quickloan.activity.popup;

import android.content.Context;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.loandetail.LoanDetailBuilder;

import java.util.ArrayList;

import lib.hd.model.IdValueStore;
import lib.self.ex.PopupWindowEx;

/**
 * 筛选弹框
 */
public class FilterCommonPopup extends PopupWindowEx {
    private LinearLayout filterLayout;
    private LoanDetailBuilder filterHelper;
    private int filterType;

    public FilterCommonPopup(Context context, int filterType) {
        super(context);
        this.filterType = filterType;
    }

    @Override
    public int getWindowWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getWindowHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getContentViewId() {
        return R.layout.popup_filter_common;
    }

    @Override
    public void initData() {
        filterHelper = new LoanDetailBuilder();
    }

    @Override
    public void findViews() {
        filterLayout = (LinearLayout) findViewById(R.id.filter_common_layout);
    }

    @Override
    public void setViewsValue() {
        setDimEnabled(true);
        setTouchOutsideDismissEnabled(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Needs initData() and findViews() to have run first, because it uses the filterHelper and
     * filterLayout they set.
     */
    public void fillFilter(ArrayList<IdValueStore> data, String extra) {
        filterHelper.addFilterItems(this, filterLayout, data, filterType, extra);
    }
}

/*
 * Hosts a calculator's input pages in a pager. initData reads the Calculator from the intent and
 * adds one CalcFragment per sub calculator, in list order, so page i, sub calculator i and tab i
 * all match. When there are several sub calculators, getHeaderView builds a row of equal-width
 * tabs. Both tab clicks and page swipes end in selectTab, so the highlight follows the current
 * page. initTitleBar and getHeaderView read mCalculator, so they rely on initData having run
 * first.
 */
package com.ixtetix.calc.lib.activity;

import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.base.BaseMultiActivity;
import com.ixtetix.calc.lib.bean.Calculator;
import com.ixtetix.calc.lib.bean.Extra;
import com.ixtetix.calc.lib.bean.SubCalc;
import com.ixtetix.calc.lib.fragment.CalcFragment;

import lib.self.layout.LayoutParamsFactory;
import lib.self.resource.ResourceHelper;

/**
 * 计算器 输入页面: one CalcFragment per sub calculator of the Calculator in the "MultiCalcParam"
 * extra, with a row of tabs when there is more than one.
 */
public class MultiCalcActivity extends BaseMultiActivity<CalcFragment> {
    /**
     * Set from the intent extra in initData, and null until then.
     */
    private Calculator mCalculator;
    /**
     * The tab row. It stays null for a single calculator, and selectTab checks for that and
     * returns early.
     */
    private LinearLayout mTabs;

    @Override
    public int getContentViewId() {
        return R.layout.activity_multi_result;
    }

    @Override
    public void initData() {
        mCalculator = (Calculator) getIntent().getSerializableExtra(Extra.KCalcParam);
        for (SubCalc subCalc : mCalculator.getSubCalcs()) {
            add(CalcFragment.newInstance(subCalc.getClz()));
        }
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        getTitleBar().setMiddleText(mCalculator.getName());
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
        setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The alert of a page left behind would stay over the new page.
                for (int i = 0; i < mCalculator.getSubCalcs().size(); i++) {
                    if (i != position) {
                        ((CalcFragment) getItem(i)).hideAlert();
                    }
                }
                // Keeps the highlighted tab in step when the page changes by swiping.
                selectTab(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    @Override
    public View getHeaderView() {
        // A single calculator gets no header and no tabs.
        if (mCalculator.isSingle()) {
            return null;
        }
        mTabs = new LinearLayout(this);
        mTabs.setOrientation(LinearLayout.HORIZONTAL);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tab's position among its siblings is its page index, because the tabs are
                // added in the same order as the fragments.
                int index = mTabs.indexOfChild(v);
                selectTab(index);
                setCurrentItem(index, false);
            }
        };
        for (SubCalc subCalc : mCalculator.getSubCalcs()) {
            LinearLayout tab = (LinearLayout) getLayoutInflater().inflate(R.layout.calc_result_radio_button, null);
            ((TextView) tab.findViewById(R.id.calc_result_sub_title_tv)).setText(subCalc.getTitle());
            LinearLayout.LayoutParams params = LayoutParamsFactory.createLinearParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Giving every tab a weight of 1 splits the row width equally among them.
            params.weight = 1;
            params.gravity = Gravity.CENTER_HORIZONTAL;
            mTabs.addView(tab, params);
            tab.setOnClickListener(listener);
        }
        // Starts with the first tab highlighted, to match the pager's first page.
        selectTab(0);
        // The pager starts below the tab row, as on the result page.
        RelativeLayout.LayoutParams layoutParams = LayoutParamsFactory.createRelativeParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, (int) ResourceHelper.getDimension(R.dimen.calc_result_radio_btn_height), 0, 0);
        getViewPager().setLayoutParams(layoutParams);
        return mTabs;
    }

    /**
     * Selects only the tab at index and shows only its arrow. The other arrows are INVISIBLE
     * rather than GONE, so the tabs keep their size. An index outside the row leaves every tab
     * unselected.
     */
    private void selectTab(int index) {
        if (mTabs == null) {
            return;
        }
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            View tab = mTabs.getChildAt(i);
            tab.setSelected(i == index);
            tab.findViewById(R.id.calc_result_sub_title_arrow).setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
    }
}

/*
 * Shows one result fragment per sub-result of a calculator in a pager. The calculator class and
 * its input come from the "CalcName" and "Input" intent extras. With more than one sub-result, a
 * tab strip header selects pages and the pager is pushed below it. Number animations start on the
 * first page after load and on each selected page after a short delay.
 */
package com.ixtetix.calc.lib.activity;

import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.bean.SubCalc;
import com.ixtetix.calc.lib.bean.SubResult;
import com.ixtetix.calc.lib.fragment.CalcResultFragment;

import java.util.ArrayList;

import lib.self.layout.LayoutParamsFactory;
import lib.self.resource.ResourceHelper;

/**
 * 计算器 结果页面
 */
public class CalcResultActivity extends BaseResultActivity {
    private Class<?> mClz;
    private BaseInput mInput;
    private ArrayList<SubResult> mSubResults;

    /**
     * Delay in milliseconds between selecting a page and starting its number animations.
     */
    private static final int KNumAnimDelayed = 200;
    private static final int KFirstNumAnimDelayed = 500;

    @Override
    public int getContentViewId() {
        return R.layout.activity_multi_result;
    }

    @Override
    public void initData() {
        // The extras must hold a Class and a BaseInput; any other type makes the cast throw.
        mClz = (Class<?>) getIntent().getSerializableExtra("CalcName");
        mInput = (BaseInput) getIntent().getSerializableExtra("Input");

        mSubResults = SubCalc.generateSubResults(mClz);

        // Fragments are added in the same order as mSubResults, and the header tabs follow that
        // order too, so tab index i always matches page index i.
        for (int i = 0; i < mSubResults.size(); i++) {
            add(CalcResultFragment.newInstance(mSubResults.get(i).getClz(), mClz, mInput));
        }
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();

        setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                // The delay lets the page settle first; if the fragment has no view yet, getView()
                // returns null and scheduleAnim does nothing.
                asyncRunDelay(new Runnable() {
                    @Override
                    public void run() {
                        scheduleAnim(getItem(position).getView());
                    }
                }, KNumAnimDelayed);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        asyncRunDelay(new Runnable() {
            @Override
            public void run() {
                scheduleAnim(getItem(0).getView());
            }
        });
    }

    @Override
    public View getHeaderView() {
        final LinearLayout ll;
        // A single sub-result gets no header: null is returned and the pager keeps its own layout
        // params.
        if (mSubResults.size() > 1) {
            ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.HORIZONTAL);

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the clicked child is marked selected with its arrow visible; the others
                    // are cleared with their arrows made invisible. The page jumps without a
                    // smooth scroll.
                    for (int i = 0; i < ll.getChildCount(); i++) {
                        View view = ll.getChildAt(i);
                        if (v.equals(view)) {
                            view.setSelected(true);
                            view.findViewById(R.id.calc_result_sub_title_arrow).setVisibility(
                                    View.VISIBLE);
                            setCurrentItem(i, false);
                        } else {
                            view.setSelected(false);
                            view.findViewById(R.id.calc_result_sub_title_arrow).setVisibility(
                                    View.INVISIBLE);
                        }
                    }
                }
            };

            for (int i = 0; i < mSubResults.size(); i++) {
                setTitleViewValue(ll, createTitleChild(mSubResults.get(i).getTitle()), listener);
            }
            // The first tab is preselected so the header matches page 0 on open.
            ll.getChildAt(0).setSelected(true);
            ll.getChildAt(0).findViewById(R.id.calc_result_sub_title_arrow).setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = LayoutParamsFactory.createRelativeParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The top margin equals the tab strip height, so the pager starts below the header
            // instead of under it.
            layoutParams.setMargins(0, (int) ResourceHelper.getDimension(R.dimen.calc_result_radio_btn_height), 0, 0);
            getViewPager().setLayoutParams(layoutParams);
        } else {
            ll = null;
        }
        return ll;
    }

    /**
     * create title child view
     *
     * @param title title
     * @return child view
     */
    private LinearLayout createTitleChild(String title) {
        // Inflating with no root leaves layout params unset, so the ones from setTitleViewValue
        // apply.
        LinearLayout ll = (LinearLayout) getLayoutInflater().inflate(
                R.layout.calc_result_radio_button, null);
        ((TextView) ll.findViewById(R.id.calc_result_sub_title_tv)).setText(title);
        return ll;
    }

    private void setTitleViewValue(LinearLayout ll, View view, View.OnClickListener l) {
        LinearLayout.LayoutParams layoutParams = LayoutParamsFactory.createLinearParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Equal weights split the row evenly; with 3 sub-results, each tab gets one third of the
        // width.
        layoutParams.weight = 1;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        ll.addView(view, layoutParams);
        view.setOnClickListener(l);
    }
}

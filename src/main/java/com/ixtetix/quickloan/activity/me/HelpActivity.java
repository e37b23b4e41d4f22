/*
 * Beginner-help screen with three pages in a view pager under three text tabs and an underline
 * indicator. initData adds the fragments in order, and the NORMAL, LOAN and ACCOUNT indices 0–2
 * map tabs to those positions. A tap on a tab moves the pager; page changes are passed to
 * HelpPageChangeListener. The base pager class requests the indicator through initPageIndicator,
 * so the field must already be set by findViews.
 */
package com.ixtetix.quickloan.activity.me;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.collection.MyCollectionSubFragment;
import com.ixtetix.quickloan.collection.TypeOneCollectionFragment;
import com.ixtetix.quickloan.collection.TypeTwoCollectionFragment;

import lib.hd.activity.base.BaseViewPagerActivity;
import lib.self.view.pageIndicator.PageIndicator;
import lib.self.view.pageIndicator.UnderlinePageIndicator;

public class HelpActivity extends BaseViewPagerActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_help_and_feedback;
    }

    private UnderlinePageIndicator pageIndicator;

    @Override
    public void initData() {
        // The add order fixes the page indices: this fragment is page 0 (normal tab), then 1 (loan
        // tab) and 2 (account tab).
        add(new MyCollectionSubFragment());
        add(new TypeTwoCollectionFragment());
        add(new TypeOneCollectionFragment());
    }

    @Override
    public void initTitleBar() {
        getTitleBar().addBackIcon(R.mipmap.title_back, (Activity) this);
        getTitleBar().setTitleText("新手帮助", Color.BLACK);
        getTitleBar().setBackgroundResource(R.color.white);
    }

    TextView accountTab;
    TextView loanTab;
    TextView normalTab;

    private static final int NORMAL_TAB_INDEX = 0;
    private static final int LOAN_TAB_INDEX = 1;
    private static final int ACCOUNT_TAB_INDEX = 2;

    @Override
    public void findViews() {
        super.findViews();
        // initPageIndicator returns this field, so it must be found before the base class asks for
        // the indicator in setViewsValue; the layout is only there from findViews on.
        pageIndicator = (UnderlinePageIndicator) findViewById(R.id.help_and_feedback_indicator);
        accountTab = (TextView) findViewById(R.id.help_and_feedback_tv_account);
        loanTab = (TextView) findViewById(R.id.help_and_feedback_tv_loan);
        normalTab = (TextView) findViewById(R.id.help_and_feedback_tv_normal);
    }

    @Override
    public void setViewsValue() {
        // The base setup runs first; the tab and indicator setup below relies on what it has
        // already built.
        super.setViewsValue();

        accountTab.setOnClickListener(this);
        loanTab.setOnClickListener(this);
        normalTab.setOnClickListener(this);
        // Only the first tab (index 0) starts selected; later tab highlighting is left to the
        // page-change listener.
        normalTab.setSelected(true);
        // Set after super.setViewsValue(), so this color replaces the blue set in
        // initPageIndicator.
        pageIndicator.setSelectedColor(getResources().getColor(R.color.text_fb890f));
        pageIndicator.setLineWidth(285);
        setOnPageChangeListener(new HelpPageChangeListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.help_and_feedback_tv_normal:
                // Unlike BaseTabActivity, no tab selected state is changed here, so tab
                // highlighting relies on the page-change listener.
                setCurrentItem(NORMAL_TAB_INDEX);
                break;
            case R.id.help_and_feedback_tv_loan:
                setCurrentItem(LOAN_TAB_INDEX);
                break;
            case R.id.help_and_feedback_tv_account:
                setCurrentItem(ACCOUNT_TAB_INDEX);
                break;
        }
    }

    @Override
    protected PageIndicator initPageIndicator() {
        // Sets the indicator's first color and turns off fading; setViewsValue later replaces the
        // color.
        pageIndicator.setSelectedColor(getResources().getColor(R.color.blue_global));
        pageIndicator.setFades(false);
        return pageIndicator;
    }
}

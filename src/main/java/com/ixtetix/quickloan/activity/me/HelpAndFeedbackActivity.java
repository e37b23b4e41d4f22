/*
 * Shows three fragments in a view pager, with three text tabs, an underline indicator and a
 * footer. initData adds the pages in the order whose indices the TAB_ constants name. findViews
 * looks up the tabs and the indicator, and setViewsValue wires up clicks and page changes. A tab
 * tap moves the pager, and a page change reselects the matching tab, which keeps the two in step.
 * The footer opens FeedbackActivity.
 */
package com.ixtetix.quickloan.activity.me;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.collection.MyCollectionSubFragment;
import com.ixtetix.quickloan.collection.TypeOneCollectionFragment;
import com.ixtetix.quickloan.collection.TypeTwoCollectionFragment;

import lib.hd.activity.base.BaseViewPagerActivity;
import lib.self.view.pageIndicator.PageIndicator;
import lib.self.view.pageIndicator.UnderlinePageIndicator;

public class HelpAndFeedbackActivity extends BaseViewPagerActivity {
    private UnderlinePageIndicator indicator;
    TextView tvAccount;
    TextView tvLoan;
    TextView tvNormal;

    /**
     * These are pager indices, so they must match the add order in initData: 0 is
     * MyCollectionSubFragment, 1 is TypeTwoCollectionFragment and 2 is TypeOneCollectionFragment.
     */
    private static final int TAB_NORMAL  = 0;
    private static final int TAB_LOAN    = 1;
    private static final int TAB_ACCOUNT = 2;

    @Override
    public int getContentViewId() {
        return R.layout.activity_help_and_feedback;
    }

    @Override
    public void initData() {
        // Reordering these calls changes which page each tab and TAB_ constant selects.
        add(new MyCollectionSubFragment());
        add(new TypeTwoCollectionFragment());
        add(new TypeOneCollectionFragment());
    }

    @Override
    public void initTitleBar () {
        super.initTitleBar();
        getTitleBar().setTitleText(getString(R.string.titlebar_help_and_feedback));
    }

    @Override
    public void findViews() {
        super.findViews();
        // initPageIndicator reads this field, so it must be assigned before setViewsValue, and
        // the layout is there from findViews on.
        indicator = (UnderlinePageIndicator) findViewById(R.id.help_and_feedback_indicator);
        tvAccount = (TextView) findViewById(R.id.help_and_feedback_tv_account);
        tvLoan = (TextView) findViewById(R.id.help_and_feedback_tv_loan);
        tvNormal = (TextView) findViewById(R.id.help_and_feedback_tv_normal);
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
        // The activity's own onClick handles all three tabs and the footer, and picks the action
        // by view id.
        tvAccount.setOnClickListener(this);
        tvLoan.setOnClickListener(this);
        tvNormal.setOnClickListener(this);

        setOnClickListener(R.id.help_and_feedback_activity_footer);
        showView(findViewById(R.id.help_and_feedback_activity_footer));

        // The first page starts selected, but the page listener is not yet set at this point, so
        // the normal tab is marked by hand.
        tvNormal.setSelected(true);

        setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Exactly one tab is selected for each page. For example, position 1 selects only
                // the loan tab.
                tvNormal.setSelected(position == TAB_NORMAL);
                tvLoan.setSelected(position == TAB_LOAN);
                tvAccount.setSelected(position == TAB_ACCOUNT);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.help_and_feedback_tv_normal:
                setCurrentItem(TAB_NORMAL);
                break;
            case R.id.help_and_feedback_tv_loan:
                setCurrentItem(TAB_LOAN);
                break;
            case R.id.help_and_feedback_tv_account:
                setCurrentItem(TAB_ACCOUNT);
                break;
            // The footer was registered by id in setViewsValue, so its clicks reach this same
            // switch.
            case R.id.help_and_feedback_activity_footer:
                startActivity(FeedbackActivity.class);
                break;
        }
    }

    @Override
    protected PageIndicator initPageIndicator() {
        // The indicator field must already be set by findViews when the base class asks for it
        // here.
        indicator.setSelectedColor(getResources().getColor(R.color.blue_global));
        indicator.setFades(false);
        return indicator;
    }
}

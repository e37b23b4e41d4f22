/*
 * Shows the user's saved favourites as a three-page view pager (loan products, XDManager entries,
 * articles) under a header with three text tabs and an underline indicator. Tapping a tab logs an
 * event, marks that tab selected, clears the other two and jumps the pager to that tab's index.
 * Swipes are handled by CollectionPageChangeListener, which is given this activity. The public
 * getters expose the tab views to other classes. The page order set in initData must match the
 * three index constants.
 */
package com.ixtetix.quickloan.activity.me;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.collection.ArticleCollectionFragment;
import com.ixtetix.quickloan.collection.LoanCollectionFragment;
import com.ixtetix.quickloan.collection.XDManagerCollectionFragment;

import lib.hd.activity.base.BaseViewPagerActivity;
import lib.self.resource.ResourceHelper;
import lib.self.view.pageIndicator.PageIndicator;
import lib.self.view.pageIndicator.UnderlinePageIndicator;

public class MyCollectionActivity extends BaseViewPagerActivity {
    @Override
    public int getContentHeaderViewId() {
        return R.layout.activity_collect_header;
    }

    @Override
    public void initTitleBar() {
        getTitleBar().addBackIcon(R.mipmap.title_back, (Activity) this);
        getTitleBar().setTitleText("我的收藏", 0xff000000);
        getTitleBar().setBackgroundResource(R.color.white);
    }

    @Override
    public void initData() {
        // The order of these adds sets the page indices 0, 1 and 2 that onClick passes to
        // setCurrentItem, so reordering them without changing the index fields would show the
        // wrong page for a tab.
        add(new LoanCollectionFragment());
        add(new XDManagerCollectionFragment());
        add(new ArticleCollectionFragment());
    }

    public TextView getLoanTab() {
        return mLoanTab;
    }

    public TextView getManagerTab() {
        return mManagerTab;
    }

    public TextView getMsgTab() {
        return mMsgTab;
    }

    TextView mLoanTab;
    TextView mManagerTab;
    TextView mMsgTab;

    /**
     * The three index fields are pager positions for setCurrentItem and must line up with the add
     * order in initData.
     */
    private final int mLoanTabIndex = 0;
    private final int mManagerTabIndex = 1;
    private final int mMsgTabIndex = 2;

    private UnderlinePageIndicator indicator;

    @Override
    public void findViews() {
        // The base class finds its own views first; the header views are then looked up from the
        // header layout.
        super.findViews();
        mLoanTab = (TextView) findViewById(R.id.me_collection_tv_loan);
        mManagerTab = (TextView) findViewById(R.id.me_collection_tv_manager);
        mMsgTab = (TextView) findViewById(R.id.me_collection_tv_msg);
        indicator = (UnderlinePageIndicator) findViewById(R.id.me_collection_indicator);
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
        // The loan tab starts selected, matching the first page added in initData.
        mLoanTab.setSelected(true);

        setOnClickListener(R.id.me_collection_layout_loan);
        setOnClickListener(R.id.me_collection_layout_manager);
        // The third tab registers its text view rather than a layout, which is why onClick matches
        // me_collection_tv_msg for that case.
        setOnClickListener(R.id.me_collection_tv_msg);
        // The underline is 100 dp wide, converted to pixels for the current screen density.
        indicator.setLineWidth(dpToPx(100f));
        setOnPageChangeListener(new CollectionPageChangeListener(this));
    }

    @Override
    protected PageIndicator initPageIndicator() {
        // This dereferences the indicator found in findViews, so it only works if findViews has
        // already run.
        indicator.setSelectedColor(ResourceHelper.getColor(R.color.blue));
        indicator.setFades(false);
        return indicator;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.me_collection_layout_loan:
                trackEvent("Favourites_product_button");

                setTabSelected(mLoanTab);
                deselectTabs(mMsgTab, mManagerTab);

                setCurrentItem(mLoanTabIndex);
                break;
            case R.id.me_collection_layout_manager:
                trackEvent("Favourites_loanofficer_button");

                setTabSelected(mManagerTab);
                deselectTabs(mLoanTab, mMsgTab);

                setCurrentItem(mManagerTabIndex);
                break;
            case R.id.me_collection_tv_msg:
                trackEvent("Favourites_news_button");

                setTabSelected(mMsgTab);
                deselectTabs(mManagerTab, mLoanTab);

                setCurrentItem(mMsgTabIndex);
                break;
            default:
                break;
        }
    }

    /**
     * Tab highlighting relies on the view's selected state. Only the tapped tab is set here, and
     * deselectTabs clears the other two, so exactly one tab stays highlighted.
     */
    void setTabSelected(TextView tab) {
        tab.setSelected(true);
    }

    void deselectTabs(TextView a, TextView b) {
        a.setSelected(false);
        b.setSelected(false);
    }
}

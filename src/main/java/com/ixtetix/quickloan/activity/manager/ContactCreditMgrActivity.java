/*
 * Shows a pager screen titled with a contacts label whose only page is a conversation list. A
 * header view holding a 1-tall divider line sits above it.
 */
package com.ixtetix.quickloan.activity.manager;

import android.view.View;
import android.widget.RelativeLayout;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.conversation.ConversationListFragment;

import lib.hd.activity.base.BaseViewPagerActivity;
import lib.self.layout.LayoutParamsFactory;

public class ContactCreditMgrActivity extends BaseViewPagerActivity {

    @Override
    public void initData() {
        add(new ConversationListFragment());
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        getTitleBar().setTitle("联系人");
    }

    @Override
    public View getHeaderView() {
        RelativeLayout layout = new RelativeLayout(this);
        View line = new View(this);
        line.setBackgroundResource(R.drawable.divider);
        // -1 is the value Android uses for MATCH_PARENT, so the divider spans the full width at a
        // height of 1.
        layout.addView(line, LayoutParamsFactory.createRelativeParams(-1, 1));
        return layout;
    }

}

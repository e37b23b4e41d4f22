/*
 * Shows a single MyLoanInfoFragment page in the base view pager, titled with the my_info string,
 * and uses the base class's layout.
 */
package com.ixtetix.quickloan.activity.me;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.fragment.loan.MyLoanInfoFragment;

import lib.hd.activity.base.BaseViewPagerActivity;

public class MyLoanInfoActivity extends BaseViewPagerActivity {
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        getTitleBar().setTitleText(R.string.my_info);
    }

    @Override
    public void initData() {
        add(new MyLoanInfoFragment());
    }
}

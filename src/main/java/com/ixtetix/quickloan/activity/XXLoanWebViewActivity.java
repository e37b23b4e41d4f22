/*
 * Loan web view that reads an order id and an amount from the launch extras and adds a completion
 * button to the title bar.
 */
package com.ixtetix.quickloan.activity;

import com.ixtetix.quickloan.R;

public class XXLoanWebViewActivity extends WebViewActivity {
    String loanMoney;
    String orderId;

    @Override
    public void initData() {
        super.initData();
        // Each value is null when its extra ("oid" or "money") is absent.
        this.orderId = getIntent().getStringExtra("oid");
        this.loanMoney = getIntent().getStringExtra("money");
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // The fields above are package-private, so the listener, which receives this activity, can
        // read them.
        getTitleBar().addRightText(R.string.titlebar_complete, new XXLoanSuccessClickListener(this));
    }
}

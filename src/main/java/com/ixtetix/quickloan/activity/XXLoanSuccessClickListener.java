/*
 * Click handler that moves from the loan web page to the loan success screen. It carries the
 * activity's order id and loan amount as extras.
 */
package com.ixtetix.quickloan.activity;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.activity.loan.LoanSuccessActivity;

class XXLoanSuccessClickListener implements View.OnClickListener {
    final XXLoanWebViewActivity xxLoanActivity;

    XXLoanSuccessClickListener(XXLoanWebViewActivity activity) {
        this.xxLoanActivity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(xxLoanActivity, LoanSuccessActivity.class);
        intent.putExtra("oid", xxLoanActivity.orderId);
        intent.putExtra("money", xxLoanActivity.loanMoney);
        xxLoanActivity.startActivity(intent);
        // Finishing after the start removes the loan web page from the back stack, so going back
        // does not return to it.
        xxLoanActivity.finish();
    }
}

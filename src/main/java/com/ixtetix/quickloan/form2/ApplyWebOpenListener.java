/*
 * Dialog button callback that moves the user from a Step1Fragment to XXLoanWebViewActivity. It
 * fills an Intent with a title picked from loanType, the given url, the static
 * LoanStepFragment.orderId and the fragment's stepIndex as text, starts the activity and then
 * finishes the fragment.
 */
package com.ixtetix.quickloan.form2;

import android.content.Intent;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.XXLoanWebViewActivity;
import lib.hd.dialog.BaseDialog.ButtonListener;
import lib.hd.dialog.BaseDialog.ButtonType;

class ApplyWebOpenListener implements ButtonListener {

    final Step1Fragment fragment;
    final String url;

    ApplyWebOpenListener(Step1Fragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onButtonClick(ButtonType type) {
        Intent intent = new Intent(this.fragment.getActivity(), XXLoanWebViewActivity.class);
        // Only loanType 1 gets the person title; every other value, 0 included, falls through to
        // the company title.
        if (this.fragment.loanType == 1) {
            intent.putExtra("title", this.fragment.getString(R.string.titlebar_loan_apply_person));
        } else {
            intent.putExtra("title", this.fragment.getString(R.string.titlebar_loan_apply_company));
        }
        intent.putExtra("url", this.url);
        intent.putExtra("oid", LoanStepFragment.orderId);
        intent.putExtra("money", this.fragment.stepIndex + "");
        this.fragment.startActivity(intent);
        this.fragment.finish();
    }
}

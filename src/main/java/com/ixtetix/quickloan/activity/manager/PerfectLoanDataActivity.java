/*
 * Hosts a single page for completing loan data and asks before leaving. The title bar back icon
 * and the hardware back key both open a leave-confirm dialog. The dialog's listener is given both
 * the activity and the dialog.
 */
package com.ixtetix.quickloan.activity.manager;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.ui.dialog.LeaveConfirmDialog;

import lib.hd.activity.base.BaseViewPagerActivity;

public class PerfectLoanDataActivity extends BaseViewPagerActivity {



    @Override
    public void initData() {
        add(new PerfectLoanDataFragment());
    }

    @Override
    public void initTitleBar() {
        // The back icon opens the exit dialog rather than closing the screen itself.
        getTitleBar().setLeftIcon(R.drawable.titlebar_icon_back_selector, new PerfectLoanBackClickListener(this));
        getTitleBar().setTitleRes(R.string.titlebar_perfect_loan_data);
    }

    final void showExitDialog() {
        // A new dialog and listener are built on each call.
        LeaveConfirmDialog dialog = new LeaveConfirmDialog(this);
        dialog.setListener(new ConfirmDialogListener(this, dialog));
        dialog.show();
    }

    @Override
    protected boolean needHandleKeyBackEvent() {
        return true;
    }

    @Override
    protected void handleKeyBackEvent() {
        showExitDialog();
    }
}

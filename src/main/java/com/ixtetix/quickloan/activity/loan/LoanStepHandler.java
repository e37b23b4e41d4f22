/*
 * Moves a multi-page loan form forward each time a message arrives on the given looper. On the
 * last page it opens the success screen with the order id from the message and the activity's
 * money. It also logs a step-four event for the loan type and closes the activity. On earlier
 * pages it logs the finished step, loads the next form and moves the pager forward one page.
 */
package com.ixtetix.quickloan.activity.loan;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class LoanStepHandler extends Handler {

    final LoanActivity activity;

    LoanStepHandler(LoanActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // getCount() - 1 is the last page index; with three pages, item 2 takes this branch and
        // items 0 and 1 advance.
        if (activity.getCurrentItem() == activity.getCount() - 1) {
            // msg.obj must hold a String order id here, or the cast throws.
            String oid = (String) msg.obj;
            Intent intent = new Intent(activity, LoanSuccessActivity.class);
            intent.putExtra("oid", oid);
            // Concatenating with an empty string turns money into text, so the extra is a String.
            intent.putExtra("money", activity.money + "");
            activity.startActivity(intent);
            switch (activity.loanType) {
                case 1:
                    activity.trackEvent("personal_loans_step4_end");
                    break;
                case 2:
                    activity.trackEvent("campany_loans_step4_end");
                    break;
            }
            activity.finish();
        } else {
            // Only loan types 1 and 2 on pages 0 and 1 log an event and load a form; any other
            // combination still advances the page below.
            switch (activity.loanType) {
                case 1:
                    switch (activity.getCurrentItem()) {
                        case 0:
                            activity.trackEvent("personal_loans_step2_end");
                            activity.loadForm(1);
                            break;
                        case 1:
                            activity.trackEvent("personal_loans_step3_end");
                            activity.loadForm(2);
                            break;
                    }
                    break;
                case 2:
                    switch (activity.getCurrentItem()) {
                        case 0:
                            activity.trackEvent("campany_loans_step2_end");
                            activity.loadForm(1);
                            break;
                        case 1:
                            activity.trackEvent("campany_loans_step3_end");
                            activity.loadForm(2);
                            break;
                    }
                    break;
            }
            // The page moves forward after loadForm, so the next form is requested before it is
            // shown.
            activity.setCurrentItem(activity.getCurrentItem() + 1);
        }
    }
}

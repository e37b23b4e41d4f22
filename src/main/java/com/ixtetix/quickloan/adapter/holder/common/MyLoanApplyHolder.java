/*
 * View holder for a row in the user's loan application list. It exposes the title, time, money,
 * month and status text through getView.
 */
package com.ixtetix.quickloan.adapter.holder.common;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.self.adapter.ExpandableListDelegate;

public class MyLoanApplyHolder extends ExpandableListDelegate {
    public MyLoanApplyHolder(View rootView) {
        super(rootView);
    }

    public TextView getTitle() {
        return (TextView) getView(R.id.item_my_loan_apply_tv_title);
    }

    public TextView getTime() {
        return (TextView) getView(R.id.item_my_loan_apply_tv_time);
    }

    public TextView getMoney() {
        return (TextView) getView(R.id.item_my_loan_apply_tv_money);
    }

    public TextView getMonth() {
        return (TextView) getView(R.id.item_my_loan_apply_tv_month);
    }
    /**
     * The status text and its container are separate views.
     */
    public TextView getStatus() {
        return (TextView) getView(R.id.item_my_loan_apply_tv_status);
    }

    /**
     * The status container is returned as a plain View, not a TextView.
     */
    public View getStatusLayout() {
        return getView(R.id.item_my_loan_apply_layout_status);
    }
}

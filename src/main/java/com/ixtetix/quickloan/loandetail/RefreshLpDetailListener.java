/*
 * Turns a tap on a product row into a refresh_lp_detail event carrying that product's id, for
 * listeners that reload the detail screen.
 */
package com.ixtetix.quickloan.loandetail;

import android.view.View;

import com.ixtetix.quickloan.model.keys.BankKeys;

import lib.hd.notify.GlobalNotifier;

class RefreshLpDetailListener implements View.OnClickListener {
    final LoanDetailBuilder owner;
    final BankKeys item;

    RefreshLpDetailListener(LoanDetailBuilder owner, BankKeys item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        GlobalNotifier.getInstance().dispatch(
                GlobalNotifier.GlobalEvent.refresh_lp_detail,
                item.getString(BankKeys.BankField.id));
    }
}

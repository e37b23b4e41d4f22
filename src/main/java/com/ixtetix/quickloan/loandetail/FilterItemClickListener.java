/*
 * Turns a tap on a filter row into a refresh_lp_list event. The event carries the chosen item and
 * a position packed into an Intent, and the dialog is closed before it is sent.
 */
package com.ixtetix.quickloan.loandetail;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.bean.ParamKeys;

import lib.hd.model.IdValueStore;
import lib.hd.notify.GlobalNotifier;
import lib.self.ex.FilterDialog;

class FilterItemClickListener implements View.OnClickListener {
    final LoanDetailBuilder owner;
    final IdValueStore filterItem;
    final int position;
    final FilterDialog dialog;

    FilterItemClickListener(LoanDetailBuilder owner, IdValueStore filterItem,
                            int position, FilterDialog dialog) {
        this.owner = owner;
        this.filterItem = filterItem;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra(ParamKeys.UNIT_KEY, filterItem);
        // LoanDetailBuilder.addFilterItem passes its unitType here, so every row of one dialog
        // sends the same number.
        intent.putExtra(ParamKeys.TYPE_KEY_2, position);
        dialog.dismiss();
        GlobalNotifier.getInstance().dispatch(
                GlobalNotifier.GlobalEvent.refresh_lp_list, intent);
    }
}

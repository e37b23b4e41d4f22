/*
 * Opens the manager detail screen, passing the tapped card's manager id under the xdmanager_id
 * key.
 */
package com.ixtetix.quickloan.views.strategy;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.activity.manager.XDManagerDetailActivity;
import com.ixtetix.quickloan.model.keys.XdyKeys.XdyField;

 class LoanManagerClickListener implements View.OnClickListener {
	
	final LoanManagerItemView card;
	
	LoanManagerClickListener(LoanManagerItemView card) {
		this.card=card;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(card.getContext(), XDManagerDetailActivity.class);
		// Read from card.item at click time, so the last setData call decides the id.
		intent.putExtra("xdmanager_id", card.item.getString(XdyField.id));
		card.getContext().startActivity(intent);
	}
}

/*
 * Hands the card's context and its current LoanProduct to ListViewBinder.startLoanListActivity
 * when the card is tapped.
 */
package com.ixtetix.quickloan.views.strategy;

import android.view.View;

import com.ixtetix.quickloan.loandetail.ListViewBinder;

class LoanPlanClickListener implements View.OnClickListener
{
	final LoanPlanItemView card;

	LoanPlanClickListener(LoanPlanItemView card)
	{
		this.card = card;
	}

	@Override
	public void onClick(View v)
	{
		ListViewBinder.startLoanListActivity(card.getContext(), card.item);
	}
}

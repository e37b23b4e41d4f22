/*
 * Opens SelectMonthMoneyActivity from the product detail screen. It passes the amount and the term
 * exactly as the detail view currently shows them, trimmed, together with the product's type as
 * loanType.
 */
package com.ixtetix.quickloan.activity.loan;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.model.keys.ArticleKeys;

class ApplyClickListener
        implements View.OnClickListener
{

    final LPDetailActivity activity;
    final ArticleKeys articleKeys;

    ApplyClickListener(LPDetailActivity activity, ArticleKeys articleKeys)
    {
        this.activity = activity;
        this.articleKeys = articleKeys;
    }

    @Override
    public void onClick(View arg0)
    {
        Intent intent = new Intent(activity, SelectMonthMoneyActivity.class);
        // The amount is sent as a String. SelectMonthMoneyActivity parses it as a float and
        // multiplies it by 10000, so the shown text must be a plain number such as 2.5.
        intent.putExtra("money", activity.detailView.getMoneyView().getText().toString().trim());
        intent.putExtra("month", activity.detailView.getTimeView().getText().toString().trim());
        intent.putExtra("loanType", articleKeys.getInt(ArticleKeys.ArticleField.type));
        activity.startActivity(intent);
    }
}

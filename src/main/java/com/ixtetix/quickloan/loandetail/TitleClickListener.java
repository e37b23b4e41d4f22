/*
 * Forwards a tap on a section title to LoanDetailBuilder.toggleSection, which shows or hides
 * contentView and swaps the arrow image on arrowView.
 */
package com.ixtetix.quickloan.loandetail;

import android.view.View;

class TitleClickListener implements View.OnClickListener {
    final LoanDetailBuilder owner;
    final View contentView;
    final View arrowView;

    TitleClickListener(LoanDetailBuilder owner, View contentView, View arrowView) {
        this.owner = owner;
        this.contentView = contentView;
        this.arrowView = arrowView;
    }

    @Override
    public void onClick(View view) {
        owner.toggleSection(contentView, arrowView);
    }
}

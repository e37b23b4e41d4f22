/*
 * Forwards a tap on a section's arrow to LoanDetailBuilder.toggleSection, so the arrow acts
 * exactly like the title beside it.
 */
package com.ixtetix.quickloan.loandetail;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
    final LoanDetailBuilder owner;
    final View contentView;
    final View arrowView;

    ToggleClickListener(LoanDetailBuilder owner, View contentView, View arrowView) {
        this.owner = owner;
        this.contentView = contentView;
        this.arrowView = arrowView;
    }

    @Override
    public void onClick(View view) {
        owner.toggleSection(contentView, arrowView);
    }
}

/*
 * When the popup it is attached to closes, this clears the selected state of the list screen's
 * money view, so the highlight goes away with the popup.
 */
package com.ixtetix.quickloan.activity.loan;

import android.widget.PopupWindow;

class SecondPopupDismissListener
        implements PopupWindow.OnDismissListener
{
    final LPListActivity activity;

    SecondPopupDismissListener(LPListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDismiss()
    {
        activity.moneyView.setSelected(false);
    }
}

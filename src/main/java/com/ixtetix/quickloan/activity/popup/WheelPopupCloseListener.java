/*
 * Closes the wheel popup by calling finish on any click of the attached view.
 */
package com.ixtetix.quickloan.activity.popup;

import android.view.View;

class WheelPopupCloseListener
  implements View.OnClickListener
{
  final WheelPopup popup;

  WheelPopupCloseListener(WheelPopup popup)
  {
    this.popup = popup;
  }

  @Override
  public void onClick(View v) {
    this.popup.finish();
  }
}

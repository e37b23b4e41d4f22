/*
 * Marks the two-wheel popup as confirmed before calling finish, so the flag is already true when
 * closing runs.
 */
package com.ixtetix.quickloan.activity.popup;

import android.view.View;

class WheelPopupTwoConfirmListener
  implements View.OnClickListener
{
  final WheelPopupTwo popupTwo;

  WheelPopupTwoConfirmListener(WheelPopupTwo popupTwo)
  {
    this.popupTwo = popupTwo;
  }

  @Override
  public void onClick(View v)
  {
    this.popupTwo.confirmed = true;
    this.popupTwo.finish();
  }
}

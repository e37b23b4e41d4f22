/*
 * Stores the changed wheel's current item as the popup's rightValue on every change, read through
 * getCurrentItem instead of newValue.
 */
package com.ixtetix.quickloan.activity.popup;

import lib.self.view.wheel.OnWheelChangedListener;
import lib.self.view.wheel.WheelView;

class WheelPopupTwoSecondChangeListener
  implements OnWheelChangedListener
{
  final WheelPopupTwo popupTwo;

  WheelPopupTwoSecondChangeListener(WheelPopupTwo popupTwo)
  {
    this.popupTwo = popupTwo;
  }

  @Override
  public void onChanged(WheelView wheel, int oldValue, int newValue) {
    this.popupTwo.rightValue = wheel.getCurrentItem();
  }
}

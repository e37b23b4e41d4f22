/*
 * Keeps the popup's selectedIndex equal to the wheel's current item on each change, reading
 * getCurrentItem rather than the newValue argument.
 */
package com.ixtetix.quickloan.activity.popup;

import lib.self.view.wheel.OnWheelChangedListener;
import lib.self.view.wheel.WheelView;

class WheelPopupChangeListener
  implements OnWheelChangedListener
{
  final WheelPopup popup;

  WheelPopupChangeListener(WheelPopup popup)
  {
    this.popup = popup;
  }

  @Override
  public void onChanged(WheelView wheel, int oldValue, int newValue) {
    this.popup.selectedIndex = wheel.getCurrentItem();
  }
}

/*
 * When a wheel item is tapped, scrolls the popup's wheelView to that index with animation, making
 * the tapped item the current one.
 */
package com.ixtetix.quickloan.activity.popup;

import lib.self.view.wheel.OnWheelClickedListener;
import lib.self.view.wheel.WheelView;

class WheelPopupItemClickListener
  implements OnWheelClickedListener
{
  final WheelPopup popup;

  WheelPopupItemClickListener(WheelPopup popup)
  {
    this.popup = popup;
  }

  @Override
  public void onItemClicked(WheelView wheel, int itemIndex) {
    this.popup.wheelView.setCurrentItem(itemIndex, true);
  }
}

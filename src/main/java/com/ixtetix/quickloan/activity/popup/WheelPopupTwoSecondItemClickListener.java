/*
 * Scrolls the popup's monthWheel, with animation, to the item index tapped on the wheel this
 * listener is attached to.
 */
package com.ixtetix.quickloan.activity.popup;

import lib.self.view.wheel.OnWheelClickedListener;
import lib.self.view.wheel.WheelView;

class WheelPopupTwoSecondItemClickListener
  implements OnWheelClickedListener
{
  final WheelPopupTwo popupTwo;

  WheelPopupTwoSecondItemClickListener(WheelPopupTwo popupTwo)
  {
    this.popupTwo = popupTwo;
  }

  @Override
  public void onItemClicked(WheelView wheel, int itemIndex) {
    this.popupTwo.monthWheel.setCurrentItem(itemIndex, true);
  }
}

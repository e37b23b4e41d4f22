/*
 * Records the tapped position as the popup's selectedIndex and then calls finish, so the index is
 * set before finish runs.
 */
package com.ixtetix.quickloan.activity.popup;

import android.view.View;
import android.widget.AdapterView;

class SingleSelectionItemClickListener
  implements AdapterView.OnItemClickListener
{
  final SingleSelectionPopup popup;

  SingleSelectionItemClickListener(SingleSelectionPopup popup)
  {
    this.popup = popup;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    this.popup.selectedIndex = position;
    this.popup.finish();
  }
}

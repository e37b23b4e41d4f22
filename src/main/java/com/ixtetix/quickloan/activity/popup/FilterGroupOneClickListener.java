/*
 * Handles taps on the loan special grid: moves the click flag from the item at
 * selectedSpecialIndex to the tapped item, stores the new index and refreshes the grid.
 */
package com.ixtetix.quickloan.activity.popup;

import android.view.View;
import android.widget.AdapterView;

import com.ixtetix.quickloan.model.keys.ClickKeys;

class FilterGroupOneClickListener
  implements AdapterView.OnItemClickListener
{
  final FilterConditionPopup filterPopup;

  FilterGroupOneClickListener(FilterConditionPopup popup)
  {
    this.filterPopup = popup;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // Clearing the old mark first leaves one marked item; tapping the marked item clears and then
    // re-marks it.
    filterPopup.loanSpecialItems.get(filterPopup.selectedSpecialIndex).save(
        ClickKeys.ClickField.click, false);
	filterPopup.loanSpecialItems.get(position).save(ClickKeys.ClickField.click,
            true);
    filterPopup.selectedSpecialIndex = position;
    filterPopup.loanSpecialAdapter.notifyDataSetChanged();
  }
}

/*
 * Handles taps on the assure type grid: the item at selectedAssureIndex loses its click flag, the
 * tapped item gains it, and the adapter redraws.
 */
package com.ixtetix.quickloan.activity.popup;

import android.view.View;
import android.widget.AdapterView;

import com.ixtetix.quickloan.model.keys.ClickKeys;

class FilterGroupTwoClickListener
  implements AdapterView.OnItemClickListener
{
  final FilterConditionPopup filterPopup;

  FilterGroupTwoClickListener(FilterConditionPopup popup)
  {
    this.filterPopup = popup;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    filterPopup.assureTypeItems.get(filterPopup.selectedAssureIndex).save(
        ClickKeys.ClickField.click, false);
	filterPopup.assureTypeItems.get(position).save(ClickKeys.ClickField.click,
            true);
    // Updating the index lets submit and resetFilter read the newly tapped item.
    filterPopup.selectedAssureIndex = position;
    filterPopup.assureTypeAdapter.notifyDataSetChanged();
  }
}

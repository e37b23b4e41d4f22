/*
 * Handles taps on the loan type grid: the item at selectedLoanTypeIndex loses its click flag, the
 * tapped item gains it, and the adapter redraws.
 */
package com.ixtetix.quickloan.activity.popup;

import android.view.View;
import android.widget.AdapterView;

import com.ixtetix.quickloan.model.keys.ClickKeys;

class FilterGroupThreeClickListener
  implements AdapterView.OnItemClickListener
{
  final FilterConditionPopup filterPopup;

  FilterGroupThreeClickListener(FilterConditionPopup popup)
  {
    this.filterPopup = popup;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    filterPopup.loanTypeItems.get(filterPopup.selectedLoanTypeIndex).save(
        ClickKeys.ClickField.click, false);
	filterPopup.loanTypeItems.get(position).save(ClickKeys.ClickField.click,
            true);
    // Updating the index lets submit and resetFilter read the newly tapped item.
    filterPopup.selectedLoanTypeIndex = position;
    filterPopup.loanTypeAdapter.notifyDataSetChanged();
  }
}

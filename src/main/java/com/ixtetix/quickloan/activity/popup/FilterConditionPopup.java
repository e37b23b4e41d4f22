/*
 * Shows a filter popup with three grids of selectable items taken from ConfigManager's tab,
 * shortcut and menu lists, each grid with its own FilterConditionAdapter. An item's click flag
 * marks it as chosen, and a stored index per grid points at the marked item. applySelection
 * restores an earlier choice by index or by id, and three listener classes in this package move
 * the mark by writing these fields directly. Reset returns every grid to its first item, while
 * submit packs the chosen ids and positions into an Intent, closes the popup and dispatches
 * refresh_lp_list through GlobalNotifier.
 */
package com.ixtetix.quickloan.activity.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.bean.ParamKeys;
import com.ixtetix.quickloan.model.config.ConfigManager;
import com.ixtetix.quickloan.model.keys.ClickKeys;

import java.util.ArrayList;

import lib.hd.notify.GlobalNotifier;
import lib.self.ex.PopupWindowEx;
import lib.self.util.TextUtil;
import lib.self.views.NoCacheGridView;

public class FilterConditionPopup
  extends PopupWindowEx
{
  /**
   * Item lists, adapters and selected indexes are package-private so the FilterGroup listeners can
   * update them directly; the grids and text views stay private.
   */
  ArrayList<ClickKeys> assureTypeItems;
  com.ixtetix.quickloan.adapter.select.FilterConditionAdapter assureTypeAdapter;
  private NoCacheGridView assureTypeGrid;
  ArrayList<ClickKeys> loanSpecialItems;
  com.ixtetix.quickloan.adapter.select.FilterConditionAdapter loanSpecialAdapter;
  private NoCacheGridView loanSpecialGrid;
  ArrayList<ClickKeys> loanTypeItems;
  com.ixtetix.quickloan.adapter.select.FilterConditionAdapter loanTypeAdapter;
  private NoCacheGridView loanTypeGrid;
  private TextView submitText;
  private TextView resetText;
  /**
   * Position of the marked item in each list; the listeners, resetFilter and the submit branch all
   * read the item at these positions, so each must stay inside its list's bounds.
   */
  int selectedSpecialIndex;
  int selectedAssureIndex;
  int selectedLoanTypeIndex;

  public FilterConditionPopup(Context context)
  {
    super(context);
  }

  @Override
  public int getContentViewId()
  {
    return R.layout.popup_filter_condition;
  }

  @Override
  public void initData()
  {
    // Every tab item starts unmarked; applySelection later marks the one at the passed index.
    this.loanSpecialItems = ConfigManager.getInstance().getTabItems();
    for (int i = 0; i < this.loanSpecialItems.size(); i++)
      this.loanSpecialItems.get(i).save(ClickKeys.ClickField.click, false);
    this.loanSpecialAdapter = new com.ixtetix.quickloan.adapter.select.FilterConditionAdapter();
    this.loanSpecialAdapter.setData(this.loanSpecialItems);
    // Shortcut and menu items keep their flags here because applySelection rewrites all of them.
    this.loanTypeItems = ConfigManager.getInstance().getShortcutItems();
    this.loanTypeAdapter = new com.ixtetix.quickloan.adapter.select.FilterConditionAdapter();
    this.loanTypeAdapter.setData(this.loanTypeItems);
    this.assureTypeItems = ConfigManager.getInstance().getMenuItems();
    this.assureTypeAdapter = new com.ixtetix.quickloan.adapter.select.FilterConditionAdapter();
    this.assureTypeAdapter.setData(this.assureTypeItems);
  }

  @Override
  public void findViews()
  {
    this.loanSpecialGrid = ((NoCacheGridView)findViewById(R.id.filter_group_loan_special));
    this.assureTypeGrid = ((NoCacheGridView)findViewById(R.id.filter_group_assure_type));
    this.loanTypeGrid = ((NoCacheGridView)findViewById(R.id.filter_group_loan_type));
    this.submitText = ((TextView)findViewById(R.id.filter_condition_tv_submit));
    this.resetText = ((TextView)findViewById(R.id.filter_condition_tv_reset));
  }

  @Override
  public void setViewsValue()
  {
    setDimEnabled(true);
    setTouchOutsideDismissEnabled(true);
  }

  /**
   * Must run after initData and findViews, since it reads the lists, adapters and grids they set;
   * it attaches the adapters, marks one item per list and wires the listeners.
   */
  public void applySelection(int loanSpecialIndex, int loanTypeIndex, int assureTypeIndex, ClickKeys assureType, ClickKeys loanType)
  {
    this.loanSpecialGrid.setAdapter(this.loanSpecialAdapter);
    this.assureTypeGrid.setAdapter(this.assureTypeAdapter);
    this.loanTypeGrid.setAdapter(this.loanTypeAdapter);
    this.selectedSpecialIndex = loanSpecialIndex;
    this.selectedLoanTypeIndex = loanTypeIndex;
    this.selectedAssureIndex = assureTypeIndex;
    // The special list is marked by index only, and none of its items is cleared here.
    this.loanSpecialItems.get(this.selectedSpecialIndex).save(ClickKeys.ClickField.click, true);
    // Without a preselected id the passed index is used, otherwise the item with that id
    String loanTypeId = loanType.getString(ClickKeys.ClickField.id);
    if (TextUtil.isEmpty((CharSequence) loanTypeId)) {
      for (int i = 0; i < this.loanTypeItems.size(); i++)
        this.loanTypeItems.get(i).save(ClickKeys.ClickField.click, false);
      this.loanTypeItems.get(this.selectedLoanTypeIndex).save(ClickKeys.ClickField.click, true);
    } else {
      // Example: id "b" in items a, b, c marks item 1 and sets the index to 1. If no id matches,
      // every item is left unmarked and the passed index is kept; with duplicate ids each match is
      // marked and the index ends on the last.
      for (int i = 0; i < this.loanTypeItems.size(); i++)
        if (loanTypeId.equals(this.loanTypeItems.get(i).getString(ClickKeys.ClickField.id))) {
          this.loanTypeItems.get(i).save(ClickKeys.ClickField.click, true);
          this.selectedLoanTypeIndex = i;
        } else {
          this.loanTypeItems.get(i).save(ClickKeys.ClickField.click, false);
        }
    }
    String assureTypeId = assureType.getString(ClickKeys.ClickField.id);
    if (TextUtil.isEmpty((CharSequence) assureTypeId)) {
      for (int i = 0; i < this.assureTypeItems.size(); i++)
        this.assureTypeItems.get(i).save(ClickKeys.ClickField.click, false);
      this.assureTypeItems.get(this.selectedAssureIndex).save(ClickKeys.ClickField.click, true);
    } else {
      for (int i = 0; i < this.assureTypeItems.size(); i++)
        if (assureTypeId.equals(this.assureTypeItems.get(i).getString(ClickKeys.ClickField.id))) {
          this.assureTypeItems.get(i).save(ClickKeys.ClickField.click, true);
          this.selectedAssureIndex = i;
        } else {
          this.assureTypeItems.get(i).save(ClickKeys.ClickField.click, false);
        }
    }
    // Listener names do not follow grid order: Two handles the assure grid and Three the loan type
    // grid.
    this.loanSpecialGrid.setOnItemClickListener(new FilterGroupOneClickListener(this));
    this.assureTypeGrid.setOnItemClickListener(new FilterGroupTwoClickListener(this));
    this.loanTypeGrid.setOnItemClickListener(new FilterGroupThreeClickListener(this));

    this.resetText.setOnClickListener(this);
    this.submitText.setOnClickListener(this);
  }

  @Override
  public int getWindowWidth()
  {
    // -1 equals ViewGroup.LayoutParams.MATCH_PARENT.
    return -1;
  }

  @Override
  public int getWindowHeight()
  {
    return -1;
  }

  @Override
  public void onClick(View v)
  {
    switch (v.getId()) {
    case R.id.filter_condition_tv_reset:
      resetFilter();
      break;
    case R.id.filter_condition_tv_submit:
      for (int i = 0; i < this.assureTypeItems.size(); i++);
      // Each key is read at its stored index, so a submit without any grid tap sends the selection
      // applySelection set.
      ClickKeys assureTypeKey = this.assureTypeItems.get(this.selectedAssureIndex);
      ClickKeys loanTypeKey = this.loanTypeItems.get(this.selectedLoanTypeIndex);
      ClickKeys loanSpecialKey = this.loanSpecialItems.get(this.selectedSpecialIndex);
      Intent intent = new Intent();
      intent.putExtra(ParamKeys.ASSURE_TYPE_KEY, assureTypeKey.getString(ClickKeys.ClickField.id));
      intent.putExtra(ParamKeys.LOAN_TYPE_KEY_2, loanTypeKey.getString(ClickKeys.ClickField.id));
      intent.putExtra(ParamKeys.LOAN_SPECIAL_KEY, loanSpecialKey.getString(ClickKeys.ClickField.id));
      intent.putExtra(ParamKeys.LOAN_TYPE_POSITION_KEY, this.selectedLoanTypeIndex);
      intent.putExtra(ParamKeys.LOAN_SPECIAL_POSITION_KEY, this.selectedSpecialIndex);
      intent.putExtra(ParamKeys.ASSURE_TYPE_POSITION_KEY, this.selectedAssureIndex);
      intent.putExtra(ParamKeys.TYPE_KEY_2, 4);
      // The popup is dismissed before the refresh event goes out with the intent carrying both ids
      // and positions.
      dismiss();
      GlobalNotifier.getInstance().dispatch(GlobalNotifier.GlobalEvent.refresh_lp_list, intent);
    }
  }

  /**
   * Moves each list's mark from the stored index to item 0 and refreshes its grid; e.g. loan type
   * index 3 clears item 3, marks item 0 and the index becomes 0. Nothing is dispatched until
   * submit, and each list must be non-empty.
   */
  private void resetFilter() {
    this.loanTypeItems.get(this.selectedLoanTypeIndex).save(ClickKeys.ClickField.click, false);
    this.loanTypeItems.get(0).save(ClickKeys.ClickField.click, true);
    this.loanTypeAdapter.notifyDataSetChanged();

    this.loanSpecialItems.get(this.selectedSpecialIndex).save(ClickKeys.ClickField.click, false);
    this.loanSpecialItems.get(0).save(ClickKeys.ClickField.click, true);
    this.loanSpecialAdapter.notifyDataSetChanged();

    this.assureTypeItems.get(this.selectedAssureIndex).save(ClickKeys.ClickField.click, false);
    this.assureTypeItems.get(0).save(ClickKeys.ClickField.click, true);
    this.assureTypeAdapter.notifyDataSetChanged();

    this.selectedSpecialIndex = 0;
    this.selectedLoanTypeIndex = 0;
    this.selectedAssureIndex = 0;
  }
}

/*
 * Lets the user pick a city from a list grouped by letter, where a side bar of letters jumps to a
 * group. The intent extra "CityInfo" fills mData at the start. Tapping a city replaces mData and
 * closes the screen, and finish returns mData under "city" with RESULT_OK. Leaving without a tap
 * returns the city that came in, if there was one.
 */
package com.ixtetix.calc.lib.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.base.BaseActivity;
import com.ixtetix.calc.lib.adapter.CityListAdapter;
import com.ixtetix.calc.lib.bean.incomeTax.CityListData;
import com.ixtetix.calc.lib.bean.incomeTax.CityListItem;
import com.ixtetix.calc.lib.bean.persntax.CityIFItem;

import java.util.ArrayList;

import lib.hd.view.SideBar;
import lib.self.views.FloatingGroupListView;

public class CityListActivity extends BaseActivity implements SideBar.OnTouchLetterChangeListener{
	
	private TextView mTvLetterHint;
	private FloatingGroupListView mLvCityList;
	private SideBar mSideBarLetter;
	private CityListAdapter mAdapterCityList;
	ArrayList<CityListItem> mCityData;
	CityIFItem mData;
	
	@Override
	public int getContentViewId() {
		return R.layout.activity_cal_city_list;
	}

	@Override
	public void initData() {
		mData = (CityIFItem) getIntent().getSerializableExtra("CityInfo");
		mAdapterCityList = new CityListAdapter();
		// The same list goes to the adapter and is used for lookups below, so group and child
		// positions match between the two.
		mCityData = CityListData.getInstance().getData();
	}

	@Override
	public void findViews() {
		mTvLetterHint = (TextView) findViewById(R.id.tv_letter_hint);
		mSideBarLetter = (SideBar) findViewById(R.id.letter_side_bar);
		mLvCityList = (FloatingGroupListView) findViewById(R.id.lv_city_list);
	}

	@Override
	public void setViewsValue() {
		mAdapterCityList.setData(mCityData);
		mLvCityList.setAdapter(mAdapterCityList);
		mSideBarLetter.setOnTouchLetterChangeListener(this);
		
		// All groups are expanded once the adapter is set, because the group count comes from the
		// adapter.
		for(int i = 0; i< mAdapterCityList.getGroupCount(); i ++){
			mLvCityList.expandGroup(i);
		}
		
		mLvCityList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				// Returning true consumes the group click, so groups stay expanded and can't be
				// collapsed.
				return true;
			}
		});
		
		mLvCityList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				mData = mCityData.get(groupPosition).getItems().get(childPosition);
				finish();
				return true;
			}
		});
		
	}
	

	@Override
	public void initTitleBar() {
		super.initTitleBar();
		getTitleBar().setMiddleTextRes(R.string.city_list_title_mid_text);
	}

	@Override
	public void onTouchLetterChange(String letter) {
		for(int i = 0; i < mCityData.size(); i ++){
			// The loop does not stop at the first match: if several groups share a letter, the
			// last one is selected.
			if (mCityData.get(i).getLetter().equals(letter)) {
				mLvCityList.setSelectedGroup(i);
			}
		}
	}
	
	@Override
	public void finish() {
		// With no city, no result is set and the caller gets the platform default,
		// RESULT_CANCELED.
		if(mData!=null){
			Intent intent = new Intent();
			intent.putExtra("city", mData);
			setResult(RESULT_OK,intent);
		}
		super.finish();
	}
	
}

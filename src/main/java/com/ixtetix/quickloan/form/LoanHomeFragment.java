/*
 * Hosts the loan home tab: a CityListFragment filtered by a selected city, a title bar with a city
 * picker and a contact link, and a header that opens a search screen. initData fixes the starting
 * city before the views are filled. A city picked on the list screen comes back through
 * onResultData, which updates the title and broadcasts the new city.
 */
package com.ixtetix.quickloan.form;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.manager.SearchXDManagerActivity;
import com.ixtetix.quickloan.conversation.CityListFragment;

import lib.hd.base.BaseNotifyFragment;
import lib.hd.b.zone.CityZoneConfig;
import lib.hd.b.zone.ZoneConfig;
import lib.hd.notify.GlobalNotifier;

public class LoanHomeFragment extends BaseNotifyFragment {
	
	private TextView cityTitleTv;
	
	private CityListFragment contentFragment;
	/**
	 * initData sets this and each valid pick replaces it. setViewsValue and onClick both read it,
	 * so initData must run before them.
	 */
	private ZoneConfig selectedCity;
	
	@Override
	protected boolean useLazyLoad() {
		return true;
	}
	
	@Override
	public void initData() {
		selectedCity =  new ZoneConfig();
		CityZoneConfig cityZoneConfig = App.getGpsCity();
		// With no GPS city known, a fixed fallback zone id and name are used.
		selectedCity.save(ZoneConfig.ZoneField.zone_id, cityZoneConfig == null ? "110100" : cityZoneConfig.getString(CityZoneConfig.CityZoneField.zone_id));
		selectedCity.save(ZoneConfig.ZoneField.zone_name, cityZoneConfig == null ? "北京市" : cityZoneConfig.getString(CityZoneConfig.CityZoneField.zone_name));
		
		contentFragment = new CityListFragment();
		// The list fragment is given only the starting city here. Later picks are not set on it
		// directly but are broadcast in onResultData.
		contentFragment.setCityQuery(selectedCity);
		addFragment(contentFragment);
	}

	@Override
	public void initTitleBar() {
		getTitleBar().setBackgroundResource(R.drawable.white);
		getTitleBar().setMiddleText(R.string.titlebar_ms, getResources().getColor(R.color.text_2e2f33));
		getTitleBar().addRightText(R.string.titlebar_ms_right, R.color.text_9f9ea8, false, new ContactClickListener(this));
		getTitleBar().addLeftView(inflate(R.layout.titlebar_ms_left, null), new CityPickClickListener(this));
	}
	
	@Override
	public void findViews() {
		super.findViews();
		cityTitleTv = (TextView) findViewById(R.id.ms_title_tv_city);
	} 
	
	@Override
	public void setViewsValue() {
		super.setViewsValue();
		setOnClickListener(R.id.ms_header_layout);
		setHeaderVisible(false);
		// The full name is shown here; only names that come back through onResultData are
		// shortened.
		cityTitleTv.setText(selectedCity.getString(ZoneConfig.ZoneField.zone_name));
	} 
	
	@Override
	public View createHeaderView() {
		return inflate(R.layout.ms_header, null);
	}
	
	@Override
	protected void onResultData(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// Matches the request code that CityPickClickListener passes.
		case 1:
			if (data == null) {return;}
			selectedCity = (ZoneConfig) data.getSerializableExtra("city");
			String resultCity = selectedCity.getString(ZoneConfig.ZoneField.zone_name);
			// long city names are shortened to their first two characters
			String showCity = (resultCity.length() > 3 ? resultCity.substring(0, 2) + "…"  : resultCity);
			cityTitleTv.setText(showCity);
			// Other listeners receive the newly picked city as the event payload.
			GlobalNotifier.getInstance().dispatch(GlobalNotifier.GlobalEvent.refresh_ms_lsit, selectedCity);
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ms_header_layout:
			Intent intent = new Intent(getActivity(), SearchXDManagerActivity.class);
			// The search screen is scoped to the zone id of the current city.
			intent.putExtra("zone_id", selectedCity.getString(ZoneConfig.ZoneField.zone_id));
			startActivity(intent);
			break;

		default:
			break;
		}
	}

}

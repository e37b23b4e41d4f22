/*
 * Opens the city list screen for a single-city choice when the title bar's left view is tapped.
 */
package com.ixtetix.quickloan.form;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.ixtetix.quickloan.activity.GLCitiesListActivity;

import lib.hd.activity.city.CitiesListActivity.SelectMode;

class CityPickClickListener implements OnClickListener {
	final LoanHomeFragment fragment;
	CityPickClickListener(LoanHomeFragment fragment){this.fragment = fragment;}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(), GLCitiesListActivity.class);
		intent.putExtra("isOnlyShowCities", false);
		intent.putExtra("city_list_type", SelectMode.single);
		// The activity is started from the fragment with request code 1, which is the only case
		// LoanHomeFragment.onResultData handles.
		fragment.startActivityForResult(intent, 1);
	}
}

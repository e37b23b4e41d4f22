/*
 * Opens the city picker in single-select mode with the home fragment's current zone name and id,
 * and starts it for a result that HomeFragment.onResultData applies.
 */
package com.ixtetix.quickloan.form;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.activity.GLCitiesListActivity;

import lib.hd.activity.city.CitiesListActivity;

class CityClickListener implements View.OnClickListener {
    final HomeFragment home;

    CityClickListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(home.getActivity(), GLCitiesListActivity.class);
        intent.putExtra("city_list_type", CitiesListActivity.SelectMode.single);
        intent.putExtra("isShowFocus", false);
        intent.putExtra("zone_names", home.zoneName);
        intent.putExtra("zone_ids", home.zoneId);
        // Request code 1 must equal HomeFragment.REQUEST_CODE_CITY, or the picked city is ignored.
        home.startActivityForResult(intent, 1);
    }
}

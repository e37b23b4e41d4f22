/*
 * Launches the city picker from the loan product list in single-select mode, seeded with the GPS
 * city's zone id and zone name. Because it uses startActivityForResult, the picked city comes back
 * to LPListActivity's onActivityResult under request code 1.
 */
package com.ixtetix.quickloan.activity.loan;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.activity.GLCitiesListActivity;

import lib.hd.activity.city.CitiesListActivity;
import lib.hd.b.zone.CityZoneConfig;

class CityClickListener implements View.OnClickListener

{

    final LPListActivity activity;

    CityClickListener(LPListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0)
    {
        Intent intent = new Intent(activity, GLCitiesListActivity.class);
        intent.putExtra("city_list_type", CitiesListActivity.SelectMode.single);
        // Both extras are read from App.getGpsCity(), so that object has to exist when the user
        // taps.
        intent.putExtra("zone_ids", App.getGpsCity().getString(CityZoneConfig.CityZoneField.zone_id));
        intent.putExtra("zone_names", App.getGpsCity().getString(CityZoneConfig.CityZoneField.zone_name));
        intent.putExtra("isShowFocus", false);
        activity.startActivityForResult(intent, 1);
    }
}

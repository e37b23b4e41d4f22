/*
 * Tap handler for the hot-cities list. In single select mode it returns the tapped ZoneConfig to
 * the caller and closes the activity; in any other mode it passes the zone to addCity and the
 * activity stays open.
 */
package lib.hd.activity.city;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import lib.hd.model.AppExtras;
import lib.hd.b.zone.ZoneConfig;

class CityListItemClickListener implements AdapterView.OnItemClickListener {
	final CitiesListActivity.HotHeader activity;
	CityListItemClickListener(CitiesListActivity.HotHeader activity){
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ZoneConfig zc = activity.activity.hotAdapter.getItem(position);
		if (activity.activity.selectMode == CitiesListActivity.SelectMode.single) {
			// The result carries the zone name and id as strings under ZONE_NAMES and ZONE_IDS,
			// plus the whole ZoneConfig under CITY.
			Intent intent = new Intent();
			intent.putExtra(AppExtras.ZONE_NAMES,
					zc.getString(ZoneConfig.ZoneField.zone_name));
			intent.putExtra(AppExtras.ZONE_IDS,
					zc.getString(ZoneConfig.ZoneField.zone_id));
			intent.putExtra(AppExtras.CITY, zc);
			activity.activity.setResult(Activity.RESULT_OK, intent);
			activity.activity.finish();
		} else {
			activity.activity.addCity(zc);
		}

	}
}

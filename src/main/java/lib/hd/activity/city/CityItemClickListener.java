/*
 * Tap handler for the selected-cities list; it acts only while multiFlag is on, removing the
 * tapped zone from StringCache and from selectedAdapter, then calling refreshSelection.
 */
package lib.hd.activity.city;

import android.view.View;
import android.widget.AdapterView;

import lib.hd.b.zone.StringCache;
import lib.hd.b.zone.ZoneConfig;

class CityItemClickListener implements AdapterView.OnItemClickListener {
	final CitiesListActivity.FocusHeader activity;
	CityItemClickListener(CitiesListActivity.FocusHeader activity){
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (activity.activity.multiFlag) {
			// The zone_id is read before the row is removed, because afterwards position refers to
			// another row.
			StringCache.getInstance().remove2(
					activity.activity.selectedAdapter.getItem(position).getString(
							ZoneConfig.ZoneField.zone_id));
			activity.activity.selectedAdapter.remove(position);
			activity.activity.refreshSelection();
		}
	}
}

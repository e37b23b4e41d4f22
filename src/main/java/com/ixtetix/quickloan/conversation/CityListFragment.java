/*
 * Lists managers for one city, using the parent fragment's list, parser and item click. The city
 * comes from setCityQuery; if none was set, it falls back to the GPS city or a fixed default. A
 * refresh_ms_lsit global event replaces the city and reloads. getDataFromNet reads cityQuery, so
 * it must be non-null before the first load.
 */
package com.ixtetix.quickloan.conversation;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.api.ApiRequests;

import lib.hd.b.zone.CityZoneConfig;
import lib.hd.b.zone.ZoneConfig;
import lib.hd.notify.GlobalNotifier;
import lib.self.ex.view.Refreshable.RefreshMode;

public class CityListFragment extends XdManagerListFragment {
    /**
     * City filter whose zone_id goes into every list request; replaced wholesale by setCityQuery
     * or a refresh event.
     */
    private ZoneConfig cityQuery;

    public void setCityQuery(ZoneConfig cityQuery) {
        this.cityQuery = cityQuery;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Fall back to the GPS city, or a default city when none is known
        if (cityQuery == null) {
            cityQuery = new ZoneConfig();
            CityZoneConfig zoneConfig = App.getGpsCity();
            // With no GPS city, the hard-coded zone id and name are used together, so the id and
            // name stay consistent.
            cityQuery.save(ZoneConfig.ZoneField.zone_id, zoneConfig == null ? "110100" :
                    zoneConfig.getString(CityZoneConfig.CityZoneField.zone_id));
            cityQuery.save(ZoneConfig.ZoneField.zone_name, zoneConfig == null ? "北京市"
                    : zoneConfig.getString(CityZoneConfig.CityZoneField.zone_name));
        }
    }

    @Override
    public void getDataFromNet() {
        // Pages by getLastItemId, matching the parent's last_item_id page-up type.
        exeNetworkRequest(0, ApiRequests.getXdyList(1,
                cityQuery.getString(ZoneConfig.ZoneField.zone_id), getLastItemId(),
                getLimit(), null, null, 1));
    }

    @Override
    public void onGlobalNotify(GlobalNotifier.GlobalEvent e, Object value) {
        if (e.equals(GlobalNotifier.GlobalEvent.refresh_ms_lsit)) {
            // The event value must be a ZoneConfig, or the cast throws; a dialog-mode refresh then
            // reloads from the first page with the new city.
            cityQuery = (ZoneConfig) value;
            refresh(RefreshMode.dialog);
        }
    }

}

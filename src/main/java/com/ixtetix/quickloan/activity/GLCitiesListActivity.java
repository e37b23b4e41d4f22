/*
 * Configures the shared city list screen only from extras on the launching intent, falling back to
 * a fixed default whenever an extra is absent.
 */
package com.ixtetix.quickloan.activity;

import lib.hd.activity.city.CitiesListActivity;

public class GLCitiesListActivity extends CitiesListActivity {
    @Override
    public int getMaxCount() {
        // The maximum count comes from the "where_from" extra and is 1 when it is missing.
        return getIntent().getIntExtra("where_from", 1);
    }

    @Override
    public boolean hasSelectedCities() {
        return getIntent().getBooleanExtra("isShowFocus", false);
    }

    @Override
    public CitiesListActivity.SelectMode getSelectMode() {
        // Returns null when "city_list_type" is absent, because getSerializableExtra gives null
        // and the cast keeps it.
        return (CitiesListActivity.SelectMode) getIntent().getSerializableExtra("city_list_type");
    }

    @Override
    public boolean isSingleMode() {
        return getIntent().getBooleanExtra("isOnlyShowCities", true);
    }
}

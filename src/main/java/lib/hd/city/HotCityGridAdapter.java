/*
 * Fills a grid of hot cities with one cell per ZoneConfig, showing each city's zone_name and
 * marking the cell selected when its zone_id is found in StringCache.
 */
package lib.hd.city;

import android.view.View;
import android.widget.TextView;

import lib.hd.AppResources;
import lib.hd.b.zone.StringCache;
import lib.hd.b.zone.ZoneConfig;
import lib.self.adapter.BaseListAdapter;
import lib.self.adapter.ExpandableListDelegate;

/**
 * Hot cities grid of the city picker header. Cities already chosen are marked.
 */
public class HotCityGridAdapter extends BaseListAdapter<ZoneConfig, ExpandableListDelegate> {

    @Override
    public int getConvertViewResId() {
        return AppResources.layout.city_grid_item;
    }

    @Override
    protected ExpandableListDelegate initViewHolder(View view) {
        // This grid shares its item layout with the chosen-cities grid, so the delete mark is
        // hidden once when the holder is made, because refreshView never shows it.
        goneView(view.findViewById(AppResources.id.city_iv_delete));
        return new ExpandableListDelegate(view);
    }

    @Override
    protected void refreshView(int pos, ExpandableListDelegate vh) {
        ZoneConfig city = getItem(pos);
        TextView name = (TextView) vh.getView(AppResources.id.city_tv_name);
        name.setText(city.getString(ZoneConfig.ZoneField.zone_name));
        name.setSelected(StringCache.getInstance().get2(city.getString(ZoneConfig.ZoneField.zone_id)) != null);
    }
}

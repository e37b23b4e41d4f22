/*
 * Renders a grouped city list in which group rows show a group's name and child rows show each
 * city in that group's zone list. Group and child counts, children and ids all come from the
 * ZoneGroup items held by GroupAdapter.
 */
package lib.hd.city;

import android.view.View;
import android.widget.TextView;

import lib.hd.AppResources;
import lib.hd.b.zone.StringCache;
import lib.hd.b.zone.ZoneConfig;
import lib.hd.b.zone.ZoneGroup;
import lib.self.adapter.ExpandableListDelegate;
import lib.self.adapter.GroupAdapter;

/**
 * City list of the city picker: one group per letter, its cities as children. Cities already
 * chosen (their ids in StringCache) are marked.
 */
public class CityExpandableAdapter extends GroupAdapter<ZoneGroup, ExpandableListDelegate> {

    @Override
    public int getGroupConvertViewResId() {
        return AppResources.layout.city_group_item;
    }

    @Override
    public int getChildConvertViewResId() {
        return AppResources.layout.city_child_item;
    }

    @Override
    public ExpandableListDelegate initViewHolder(View convertView) {
        return new ExpandableListDelegate(convertView);
    }

    /**
     * Group rows reuse the city_tv_name id, so the group layout must contain a TextView with that
     * id.
     */
    @Override
    public void refreshGroupView(int groupPosition, boolean isExpanded, ExpandableListDelegate holder) {
        ((TextView) holder.getView(AppResources.id.city_tv_name)).setText(getGroup(groupPosition).getName());
    }

    @Override
    public void refreshChildView(int groupPosition, int childPosition, boolean isLastChild,
                                 ExpandableListDelegate holder) {
        ZoneConfig city = getChild(groupPosition, childPosition);
        TextView name = (TextView) holder.getView(AppResources.id.city_tv_name);
        name.setText(city.getString(ZoneConfig.ZoneField.zone_name));
        // A city counts as chosen when StringCache.get2 returns a value for its zone_id; the
        // selected state then lets the TextView's state-dependent styling mark it.
        name.setSelected(StringCache.getInstance().get2(city.getString(ZoneConfig.ZoneField.zone_id)) != null);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getGroup(groupPosition).getZones().size();
    }

    @Override
    public ZoneConfig getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getZones().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions within one group only, so the first child of every group gets 0.
        return childPosition;
    }
}

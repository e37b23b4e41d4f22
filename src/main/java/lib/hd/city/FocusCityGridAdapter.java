package lib.hd.city;

import android.view.View;
import android.widget.TextView;

import lib.hd.AppResources;
import lib.hd.b.zone.ZoneConfig;
import lib.self.adapter.BaseListAdapter;
import lib.self.adapter.ExpandableListDelegate;

/**
 * Grid of the chosen cities in the city picker header. In edit mode each city shows a delete
 * mark (a tap then removes it).
 */
public class FocusCityGridAdapter extends BaseListAdapter<ZoneConfig, ExpandableListDelegate> {

    private boolean showDelete;

    @Override
    public int getConvertViewResId() {
        return AppResources.layout.city_grid_item;
    }

    @Override
    protected ExpandableListDelegate initViewHolder(View view) {
        return new ExpandableListDelegate(view);
    }

    @Override
    protected void refreshView(int pos, ExpandableListDelegate vh) {
        ((TextView) vh.getView(AppResources.id.city_tv_name)).setText(getItem(pos).getString(ZoneConfig.ZoneField.zone_name));
        if (showDelete) {
            showView(vh.getView(AppResources.id.city_iv_delete));
        } else {
            goneView(vh.getView(AppResources.id.city_iv_delete));
        }
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void setEditMode(boolean editMode) {
        setShowDelete(editMode);
    }
}

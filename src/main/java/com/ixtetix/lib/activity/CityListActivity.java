/*
 * City picker over an expandable list of GroupCity groups, taken from the intent's city_list extra
 * or, when that is absent, from CitiesConfig. In single mode a tap on a city returns it to the
 * caller under the extra city and finishes. In multi mode taps toggle a selected flag saved on
 * each City, mirrored in selectedCities and capped at five. Cities named in the selected_ids extra
 * start selected, and onDestroy clears the flag on every listed city.
 */
package com.ixtetix.lib.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.ex.lib.adapter.GroupAdapterEx;
import com.ex.lib.ex.activity.GroupListActivityEx;
import com.ixtetix.lib.ResourceIds;
import com.ixtetix.lib.adapter.CityAdapter;
import com.ixtetix.lib.adapter.CityGroupAdapter;
import com.ixtetix.lib.bean.City;
import com.ixtetix.lib.bean.GroupCity;
import com.ixtetix.lib.bean.config.CitiesConfig;
import lib.hd.view.SideBar;

import java.util.ArrayList;
import java.util.HashMap;

public class CityListActivity extends GroupListActivityEx<GroupCity> {
    public enum CityListMode {
        ESingle, EMulti
    }

    /**
     * Used when the intent carries no city_list_type.
     */
    private CityListMode mode = CityListMode.ESingle;

    // View
    private EditText searchEdit;
    View layoutAll;
    ListView listView4;
    View emptyView;
    private SideBar sideBar;

    CityAdapter cityAdapter;
    ArrayList<City> selectedCities;

    @Override
    public int getContentViewId() {
        return ResourceIds.Layout.activity_city_list;
    }

    @Override
    public void initData() {
        // 模式
        CityListMode tempMode = (CityListMode) getIntent().getSerializableExtra("city_list_type");
        if (tempMode != null) mode = tempMode;
        ((CityGroupAdapter) getAdapter()).setMode(mode);

        // 数据
        ArrayList<GroupCity> temp = (ArrayList<GroupCity>) getIntent().getSerializableExtra("city_list");
        if (temp != null)
            setData2(temp);
        else
            setData2(CitiesConfig.getInstance().getAll());

        // 多选数据
        selectedCities = new ArrayList<City>();
        HashMap<String, String> selectedIds = (HashMap<String, String>) getIntent().getSerializableExtra("selected_ids");
        // A city is preselected when the map holds a non-null value under its zone_id; a missing
        // or empty map selects nothing.
        if (selectedIds != null && !selectedIds.isEmpty()) {
            for (int i = 0; i < getGroupCount2(); i++)
                for (int j = 0; j < getChildCount(i); j++) {
                    City city = (City) getChild2(i, j);
                    if (selectedIds.get(city.getString(City.TCity.zone_id)) != null) {
                        city.save(City.TCity.selected, true);
                        selectedCities.add(city);
                    }
                }
        }

        cityAdapter = new CityAdapter();
    }

    @Override
    public void initTitleBar() {
        getTitlebar().setBackIcon(ResourceIds.Drawable2.citylist_btn_close_selector, (Activity) this);
        getTitlebar().setTitle(ResourceIds.Strings.titlebar_city_list);
        // Only multi mode needs the Complete button, since single mode ends on the first tap.
        if (mode == CityListMode.EMulti)
            getTitlebar().addRightText(ResourceIds.Strings.titlebar_complete, new CompleteClickListener(this));
    }

    @Override
    public void findViews() {
        super.findViews();

        searchEdit = (EditText) findViewById(ResourceIds.Id.city_list_et);
        layoutAll = findViewById(ResourceIds.Id.city_list_layout_all);
        sideBar = (SideBar) findViewById(ResourceIds.Id.city_list_side_bar);
        listView4 = (ListView) findViewById(ResourceIds.Id.listview);
        emptyView = findViewById(ResourceIds.Id.city_list_v_empty);
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();

        // Groups start expanded, and because onGroupClick consumes every group tap they stay
        // expanded.
        expandAllGroups();

        sideBar.setOnTouchLetterChangeListenner(new LetterChangeListener(this));

        listView4.setAdapter(cityAdapter);
        // listView4, backed by cityAdapter, starts hidden and leaves the grouped list on screen.
        goneView(listView4);

        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    protected GroupAdapterEx<GroupCity> createAdapter() {
        return new CityGroupAdapter();
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        // Returning true marks the group click as handled, so the ExpandableListView does not
        // collapse or expand the group.
        return true;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        City city = (City) getChild2(groupPosition, childPosition);

        // In single mode the tapped City goes back as the city extra with RESULT_OK.
        if (mode == CityListMode.ESingle) {
            Intent result = new Intent();
            result.putExtra("city", city);
            setResult(RESULT_OK, result);
            finish();
        } else {
            boolean selected = city.getBoolean(City.TCity.selected);
            if (!selected) {
                // With five already selected, tapping a sixth unselected city shows a toast and
                // changes nothing. Tapping a selected city always removes it, so five becomes
                // four.
                if (selectedCities.size() >= 5) {// 最多只能选5个城市
                    showToast("最多只能选择5个城市");
                    return true;
                }
                selectedCities.add(city);
            } else {
                selectedCities.remove(city);
            }
            // The saved flag is flipped to match the list change, keeping City and selectedCities
            // in agreement; notifyDataChanged then redraws the rows.
            city.save(City.TCity.selected, !selected);
            notifyDataChanged();
        }
        return true;
    }

    @Override
    protected void startInAnim() {
        startActSwitchAnim(ResourceIds.Anim.push_top_in, ResourceIds.Anim.hold);
    }

    @Override
    protected void startOutAnim() {
        startActSwitchAnim(ResourceIds.Anim.hold, ResourceIds.Anim.push_top_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears selected on every listed city, including those preselected from selected_ids, so
        // no flag set on this screen outlasts it.
        for (int i = 0; i < getGroupCount2(); i++)
            for (int j = 0; j < getChildCount(i); j++) {
                City city = (City) getChild2(i, j);
                city.save(City.TCity.selected, false);
            }
    }
}

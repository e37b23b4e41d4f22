/*
 * City picker built on an expandable list of ZoneGroups from CityManager, with an optional header
 * holding a hot-city grid and a grid of already chosen cities. loadSettings reads the subclass
 * hooks, initHeaders creates the headers from them, and restoreSelection seeds StringCache, which
 * later answers the duplicate check in addCity. In single mode a tapped city is returned at once.
 * In multi mode taps fill selectedAdapter, and the Done button returns the joined ids and names,
 * first saving them through request 2 when both headers exist. Request 1 loads saved cities into
 * the chosen grid, and StringCache.execute runs on every finish.
 */
package lib.hd.activity.city;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.hd.AppResources;
import lib.hd.BaseApp;
import lib.hd.city.CityExpandableAdapter;
import lib.hd.city.FocusCityGridAdapter;
import lib.hd.city.HotCityGridAdapter;
import lib.hd.json.ApiRequests;
import lib.hd.json.JsonParser2;
import lib.hd.json.list.AbstractItemList;
import lib.hd.json.list.ProductList;
import lib.hd.json.list.StringList;
import lib.hd.model.IdValueStore;
import lib.hd.b.zone.CityZoneConfig;
import lib.hd.b.zone.StringCache;
import lib.hd.b.zone.ZoneConfig;
import lib.hd.b.zone.ZoneGroup;
import lib.hd.b.zone.ZoneNameConfig;
import lib.hd.util.PublicUtil;
import lib.hd.view.SideBar;
import lib.net.error.NetworkError;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.adapter.ListAdapter;
import lib.self.adapter.AdapterEx;
import lib.self.ex.activity.list.GroupListActivityEx;
import lib.self.ex.decor.DecorLayout;
import lib.self.ex.dialog.LoadingDialog;
import lib.self.util.TextUtil;
import lib.self.views.NoCacheGridView;

import org.json.JSONException;

/**
 * 城市列表
 */
public abstract class CitiesListActivity extends
        GroupListActivityEx<ZoneGroup> {

    /**
     * Built by HotHeader.bindHotGrid, so it stays null when the activity has no hot header.
     */
    HotCityGridAdapter hotAdapter;
    TextView clearText;
    /**
     * initHeaders creates this only together with a hot header, so hasFocusHeader() being true
     * implies hasHotHeader() is true.
     */
    private FocusHeader focusHeader;
    private HotHeader hotHeader;
    /** 所有选中的城市 */
    ArrayList<ZoneConfig> selectedCities;

    // ---requestType 1请求首页选中 2选中的城市
    int requestType;
    /**
     * Set from getMaxCount() and passed as the page argument of both requests.
     */
    private int requestPage;
    /**
     * Holds the raw subclass answer from loadSettings. After initHeaders, the rest of the class
     * uses the hasFocusHeader() and hasHotHeader() methods, which check the header objects
     * instead.
     */
    private boolean hasFocusHeader;
    private NoCacheGridView focusGrid;
    private NoCacheGridView hotGrid;
    private TextView positionText;
    private View headerView;
    private View focusHeaderLayout;
    private SideBar sideBar;
    private final int pageSize = 5;
    private final String separator = ",";
    /**
     * Multi by default; loadSettings replaces it only when getSelectMode() returns non-null.
     */
    SelectMode selectMode = SelectMode.multi;

    /** 当前定位的城市 */
    private CityZoneConfig gpsCity;
    /**
     * Chosen cities shown in the focus grid. getZoneIds and getZoneNames join its items, so this
     * adapter, not selectedCities, decides what is sent and returned as ids and names.
     */
    FocusCityGridAdapter selectedAdapter;
    Boolean multiFlag = false;
    /**
     * These two values serve as both the requestType codes and the request ids, so
     * onNetworkResponse and onNetworkSuccess branch on the same numbers.
     */
    private final int requestTypeSingle = 1;
    private final int requestTypeMulti = 2;
    private boolean hasHotHeader = true;

    @Override
    public AdapterEx initAdapter() {
        return createAdapter();
    }

    @Override
    public int getContentViewId() {
        return AppResources.layout.activity_cities_list;
    }

    @Override
    public void initData() {
        // Order matters: loadSettings sets the flags that initHeaders reads, and restoreSelection
        // checks hasHotHeader(), which only reflects them after initHeaders; gpsCity must also be
        // set before restoreSelection reads it.
        loadSettings();
        initHeaders();

        // 读取GPS城市
        gpsCity = BaseApp.getGpsCity();
        selectedCities = new ArrayList<ZoneConfig>();
        restoreSelection();
        // 初始化首页选中的城市列表
        selectedAdapter = new FocusCityGridAdapter();

        // 城市列表
        CityManager cm = CityManager.getInstance();
        // Returns CityManager's cached list, which is parsed on first use.
        List<ZoneGroup> cities = cm.loadCities();
        setData(cities);

        if (hasHotHeader()) {
            // 初始化热门城市列表
            hotHeader.bindHotGrid();
        }
    }

    @Override
    public void initTitleBar() {

        getTitleBar().addBackIcon(AppResources.drawable.citylist_btn_close_selector, (Activity) this);
        getTitleBar().addMiddleText("城市");

        // The Done button exists only in multi mode, because single mode returns from
        // onChildClickCallback.
        if (selectMode.equals(SelectMode.multi)) {
            getTitleBar().addRightText("完成", new DoneClickListener(this));
        }
    }

    @Override
    public void findViews() {
        super.findViews();
        sideBar = (SideBar) findViewById(AppResources.id.cities_list_side_bar);
        positionText = (TextView) findViewById(AppResources.id.order_city_tv_position);

        hotGrid = (NoCacheGridView) findViewById(AppResources.id.order_city_gv_hot);

        // 已选城市列表头部View
        focusHeaderLayout = findViewById(AppResources.id.city_header_layout_focus);
        clearText = (TextView) findViewById(AppResources.id.city_header_tv_focus_del);
        focusGrid = (NoCacheGridView) findViewById(AppResources.id.city_header_gv_focus);

        headerView = findViewById(AppResources.id.cities_header);
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
        showHeaderView();
        setExpandAll(true);
        expandAll();
        // A focus header needs a hot header, so the middle branch shows only the hot grid. The
        // last branch means both headers exist: it starts request 1 to fill the chosen grid and
        // shows the loading state until onNetworkSuccess or onNetworkError.
        if (!hasHotHeader() && !hasFocusHeader()) {
            goneView(headerView);
        } else if (!hasFocusHeader()) {
            goneView(focusHeaderLayout);
            hotGrid.setAdapter(hotAdapter);
        } else {
            // 首页定位
            requestType = 1;
            hotGrid.setAdapter(hotAdapter);
            setViewState(DecorLayout.ViewState.loading);
            getDataFromNet();
        }
        setupSideBar();
        if (hasFocusHeader()) {
            // 处理首页定位选中的网格以及换成城市
            focusHeader.bindDelete();
            focusHeader.bindFocusGrid();
        }
        if (hasHotHeader()) {
            hotHeader.bindHotClick();
        }
        if (gpsCity != null) {
            // 显示当前定位城市
            positionText.setText(gpsCity
                    .getString(CityZoneConfig.CityZoneField.zone_name));
        }
    }

    @Override
    public View getHeaderView() {
        return getLayoutInflater().inflate(AppResources.layout.city_header, null);
    }

    @Override
    public void getDataFromNet() {
        // requestType starts at 0, so nothing is sent until setViewsValue or DoneClickListener
        // sets it to 1 or 2.
        if (requestType == requestTypeSingle) {
            exeNetworkRequest(requestTypeSingle,
                    ApiRequests.getOrderShareRequest(requestPage));
        } else if (requestType == requestTypeMulti) {
            // Request 2 sends the current selection as comma-joined ids and names.
            exeNetworkRequest(requestTypeMulti, ApiRequests.setOrderCityRequest(
                    requestPage, getZoneIds(), getZoneNames()));
        }
    }

    @Override
    public Object onNetworkResponse(int requestId, ResponseBody response) {
        AbstractItemList result;
        if (requestId == requestTypeSingle) {
            result = new ProductList();
            try {
                JsonParser2.parseZone(response.getText(),
                        (ProductList) result);
            } catch (JSONException e) {
                Logger.errorException(TAG, e);
            }
        } else {
            // 多个城市
            result = new StringList();
            try {
                JsonParser2.parseStatus(response.getText(), result);
            } catch (JSONException e) {
                Logger.debugException(TAG, e);
            }
        }
        return result;
    }

    @Override
    public void onNetworkSuccess(int requestId, Object result) {
        super.onNetworkSuccess(requestId, result);
        // The dialog is dismissed on every success, whether it was shown (request 2 from Done) or
        // not (request 1, which uses the loading view state).
        dismissLoadingDialog();
        // 首页定位成功
        if (requestId == requestTypeSingle) {
            ProductList pl = (ProductList) result;
            if (pl.isLastPage()) {
                ZoneNameConfig znc = pl.getValue();
                String zoneNames = znc
                        .getString(ZoneNameConfig.ZoneNameField.zone_name);
                String[] zoneNameArray;
                // An empty names or ids string falls back to a one-element array holding the GPS
                // city's value, or null when there is no GPS city.
                if (zoneNames.length() > 0) {
                    zoneNameArray = zoneNames.split(separator);
                } else {
                    // 赋默认的数值
                    zoneNameArray = new String[1];
                    if (gpsCity != null) {
                        zoneNameArray[0] = gpsCity
                                .getString(CityZoneConfig.CityZoneField.zone_name);
                    }
                }

                String zoneIds = znc
                        .getString(ZoneNameConfig.ZoneNameField.zone_id);
                String[] zoneIdArray;
                if (zoneIds.length() > 0) {
                    zoneIdArray = zoneIds.split(separator);
                } else {
                    zoneIdArray = new String[1];
                    if (gpsCity != null) {
                        zoneIdArray[0] = gpsCity
                                .getString(CityZoneConfig.CityZoneField.zone_id);
                    }
                }

                // An empty first element, including the null left by a missing GPS city, ends with
                // the normal view and no chosen cities.
                if (TextUtil.isEmpty(zoneNameArray[0])
                        || TextUtil.isEmpty(zoneIdArray[0])) {
                    setViewState(DecorLayout.ViewState.normal);
                    return;
                }

                // Ids and names pair by index up to the shorter array: names "A,B,C" with ids
                // "1,2" give two cities, A/1 and B/2. Each id goes into StringCache so addCity
                // will reject it later, and each city goes into selectedAdapter but not into
                // selectedCities.
                for (int i = 0; i < zoneNameArray.length
                        && i < zoneIdArray.length; i++) {
                    ZoneConfig zoneConfig = new ZoneConfig();
                    zoneConfig.save(ZoneConfig.ZoneField.zone_id, zoneIdArray[i]);
                    zoneConfig.save(ZoneConfig.ZoneField.zone_name,
                            zoneNameArray[i]);
                    StringCache.getInstance().put2(zoneConfig
                            .getString(ZoneConfig.ZoneField.zone_id));
                    selectedAdapter.add(zoneConfig);
                }

                refreshSelection();
                setViewState(DecorLayout.ViewState.normal);
            } else {
                showToast(pl.getMessage());
                setViewState(DecorLayout.ViewState.normal);
            }
        } else {
            StringList sl = (StringList) result;
            if (sl.isLastPage()) {
                // Request 2 succeeded: the chosen grid leaves delete mode, then the joined ids,
                // the names and selectedCities go back as the result.
                clearText.setText("完成");
                selectedAdapter.setShowDelete(false);
                refreshSelection();

                Intent intent = new Intent();
                intent.putExtra("zone_ids", getZoneIds());
                intent.putExtra("zone_names", getZoneNames());
                intent.putExtra("selected_cities", selectedCities);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // On failure the page stays open and shows the server message.
                showToast(sl.getMessage());
            }
        }

    }

    @Override
    public void onNetworkError(int requestId, NetworkError error) {
        super.onNetworkError(requestId, error);
        dismissLoadingDialog();
        // Any request error shows the failed view, from which onRetryClick repeats the request.
        setViewState(DecorLayout.ViewState.failed);
    }

    @Override
    public boolean onRetryClick() {
        // Retry repeats whichever request requestType names, unless the base class already handled
        // the click.
        if (!super.onRetryClick()) {
            setViewState(DecorLayout.ViewState.loading);
            getDataFromNet();
        }
        return true;
    }

    /**
     * 拼接选中的城市
     */
    private String joinZoneField(ZoneConfig.ZoneField field) {
        // Joins one field of each selectedAdapter item with commas and no trailing comma: ids "1"
        // and "2" give "1,2", and an empty adapter gives "".
        StringBuffer sb = new StringBuffer();
        int count = selectedAdapter.getCount();
        for (int i = 0; i < count; i++) {
            ZoneConfig gc = selectedAdapter.getItem(i);
            sb.append(gc.getString(field));
            if (i < count - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    final String getZoneIds() {
        return joinZoneField(ZoneConfig.ZoneField.zone_id);
    }

    final String getZoneNames() {
        return joinZoneField(ZoneConfig.ZoneField.zone_name);
    }

    @Override
    public ListAdapter createAdapter() {
        return new CityExpandableAdapter();
    }

    @Override
    public boolean onGroupClickCallback(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
        // Group headers take no action, and every click on one is reported as handled.
        return true;
    }

    @Override
    public boolean onChildClickCallback(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
        ZoneConfig city = (ZoneConfig) getChildItem(groupPosition, childPosition);
        // Single mode returns the city's id, its name and the whole ZoneConfig under "city", then
        // closes.
        if (selectMode == SelectMode.single) {
            // 单选直接返回
            Intent intent = new Intent();
            intent.putExtra("zone_ids", city.getString(ZoneConfig.ZoneField.zone_id));
            intent.putExtra("zone_names", city.getString(ZoneConfig.ZoneField.zone_name));
            intent.putExtra("city", city);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // 已选城市
            addCity(city);
        }
        return true;
    }

    @Override
    protected void startInAnim() {
        startActSwitchAnim(AppResources.anim.push_top_in, AppResources.anim.hold);
    }

    @Override
    protected void startOutAnim() {
        startActSwitchAnim(AppResources.anim.hold, AppResources.anim.push_top_out);
    }

    public void loadSettings() {
        requestPage = getMaxCount();
        hasFocusHeader = hasSelectedCities();
        SelectMode mode = getSelectMode();
        // The hot header comes from isSingleMode(), not from the select mode, so whether headers
        // exist and how taps behave are set independently.
        hasHotHeader = isSingleMode();
        if (mode != null) {
            selectMode = mode;
        }
    }

    /**
     * 初始化头部
     */
    public void initHeaders() {
        // A hot header exists only when hasHotHeader is set, and a focus header only when both
        // flags are set.
        if (hasHotHeader) {
            if (hasFocusHeader) {
                hotHeader = new HotHeader();
                focusHeader = new FocusHeader();
            } else {
                hotHeader = new HotHeader();
                focusHeader = null;
            }
        } else {
            hotHeader = null;
            focusHeader = null;
        }
    }

    /**
     * 选中的城市
     */
    private void restoreSelection() {
        // StringCache is seeded only when there is a hot header. In single mode the extras' id and
        // name, or the GPS city when both extras are empty, give the one recorded id; with
        // neither, nothing is recorded. In multi mode the "selected_ids" map is handed to
        // StringCache whole.
        if (hasHotHeader()) {
            if (selectMode == SelectMode.single) {
                ZoneConfig city = new ZoneConfig();
                String zone_ids = getIntent().getStringExtra("zone_ids");
                String zone_names = getIntent().getStringExtra("zone_names");
                if (TextUtil.isEmpty(zone_names) && TextUtil.isEmpty(zone_ids)) {
                    if (gpsCity == null) {
                        return;
                    }
                    city.save(ZoneConfig.ZoneField.zone_id, gpsCity.getString(CityZoneConfig.CityZoneField.zone_id));
                    city.save(ZoneConfig.ZoneField.zone_name, gpsCity.getString(CityZoneConfig.CityZoneField.zone_name));
                } else {
                    city.save(ZoneConfig.ZoneField.zone_id, zone_ids);
                    city.save(ZoneConfig.ZoneField.zone_name, zone_names);
                }
                // Only the id is kept; the ZoneConfig built above is not added to any list.
                StringCache.getInstance().put2(city.getString(ZoneConfig.ZoneField.zone_id));
            } else {
                HashMap ids = (HashMap) getIntent().getSerializableExtra("selected_ids");
                StringCache.getInstance().setMap(ids);
            }
        }
    }

    public void setupSideBar() {
        sideBar.setOnTouchLetterChangeListener(new SideBarLetterListener(this));
    }

    @Override
    public void selectGroup(int groupPosition) {
        getFloatingListView().setSelectedGroup(groupPosition);
    }

    @Override
    protected LoadingDialog initLoadingDialog() {
        return PublicUtil.createCancelableDialog(this);
    }

    /**
     * 头部
     */
    public class HotHeader {

        /**
         * Holds the outer activity for code that receives this header object, such as the
         * item-click listener created below.
         */
        final CitiesListActivity activity = CitiesListActivity.this;

        public void bindHotGrid() {
            hotAdapter = new HotCityGridAdapter();
            CityManager cm = CityManager.getInstance();
            IdValueStore hotCity = cm.getHotCity();

            // Hot cities arrive as parallel comma lists, and pairs are built up to the shorter
            // one, so ids "1,2,3" with names "A,B" give two cells.
            String[] ids = hotCity.getString(IdValueStore.IdValueType.id).split(
                    ",");
            String[] vals = hotCity.getString(IdValueStore.IdValueType.val).split(
                    ",");
            for (int i = 0; i < vals.length && i < ids.length; i++) {
                ZoneConfig city = new ZoneConfig();
                city.save(ZoneConfig.ZoneField.zone_name, vals[i]);
                city.save(ZoneConfig.ZoneField.zone_id, ids[i]);
                hotAdapter.add(city);
            }
        }

        public void bindHotClick() {
            hotGrid.setOnItemClickListener(new CityListItemClickListener(this));
        }
    }

    /**
     * 已选的城市
     */
    public class FocusHeader {

        final CitiesListActivity activity = CitiesListActivity.this;

        public void bindFocusGrid() {
            focusGrid.setAdapter(selectedAdapter);
            focusGrid.setOnItemClickListener(new CityItemClickListener(this));
        }

        public void bindDelete() {
            clearText.setOnClickListener(new CompleteEditClickListener(this));
        }
    }

    /**
     * 添加城市
     */
    void addCity(ZoneConfig city) {
        String cityValueId = city.getString(ZoneConfig.ZoneField.zone_id);
        // A non-null get2 means the id is already in StringCache, from restoreSelection, request 1
        // or an earlier add. The limit of 5 is fixed here, separate from getMaxCount(), so with
        // five chosen cities a sixth tap only shows the limit toast.
        if (StringCache.getInstance().get2(cityValueId) != null) {
            showToast("您已添加该城市");
        } else if (selectedAdapter.getCount() >= 5) {
            showToast("最多只能选择5个城市");
        } else {
            StringCache.getInstance().put2(city.getString(ZoneConfig.ZoneField.zone_id));
            selectedCities.add(city);
            selectedAdapter.add(city);
            refreshSelection();
        }
    }

    final void refreshSelection() {
        // Redraws the list, then whichever header grids exist.
        invalidate();
        if (hasFocusHeader()) {
            selectedAdapter.notifyDataSetChanged();
        }
        if (hasHotHeader()) {
            hotAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after every finish, whether a city was returned, the selection was saved or the
        // page was just closed.
        StringCache.getInstance().execute();
    }

    public enum SelectMode {
        /** 单选直接结束当前页面并返回 */
        single,
        /** 多选可以选择多个城市 */
        multi;
    }

    /**
     * Its value is sent as requestPage in both requests.
     */
    public abstract int getMaxCount();

    /** 城市选择类型(单选,多选) */
    public abstract SelectMode getSelectMode();

    /**
     * Decides whether the hot header, and so any header at all, exists.
     */
    public abstract boolean isSingleMode();

    /** 是否默认被选择的城市 */
    public abstract boolean hasSelectedCities();

    public boolean hasFocusHeader() {
        // True only after initHeaders has created a focus header.
        return focusHeader != null;
    }

    public boolean hasHotHeader() {
        return hotHeader != null;
    }
}

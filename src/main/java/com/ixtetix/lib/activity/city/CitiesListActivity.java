/*
 * Drives a city picker screen. It shows the grouped city list from CityRepository with a letter
 * side bar, a grid of hot cities and a grid of the names already chosen. In single mode, tapping a
 * city returns its id and name as the result and finishes the screen. In multi mode, taps fill the
 * parallel zoneNames and zoneIds lists, up to five entries. When attention is shown, an init
 * request loads the saved choice from the server, falling back to the GPS city, and a select
 * request later sends the joined lists back. The checked flags on the cities and the hot items are
 * recomputed from zoneNames, so changes to that list show up after the adapters are notified.
 */
package com.ixtetix.lib.activity.city;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ex.lib.LogUtils;
import com.ex.lib.adapter.GroupAdapterEx;
import com.ex.lib.ex.StateView.ViewState;
import com.ex.lib.ex.activity.GroupListActivityEx;
import com.ex.lib.ex.dialog.LoadingDialog;
import com.ex.lib.util.ObjectFormat;
import lib.self.views.NoCacheGridView;
import com.ixtetix.lib.BaseApp;
import com.ixtetix.lib.R;
import com.ixtetix.lib.activity.city.CityInfo.TCityInfo;
import com.ixtetix.lib.bean.City;
import com.ixtetix.lib.bean.City.TCity;
import com.ixtetix.lib.bean.GpsCity;
import com.ixtetix.lib.bean.GroupCity;
import com.ixtetix.lib.bean.Unit;
import com.ixtetix.lib.bean.Unit.TUnit;
import com.ixtetix.lib.http.JsonCityParser;
import com.ixtetix.lib.http.RequestFactory;
import com.ixtetix.lib.http.result.BaseResult;
import com.ixtetix.lib.http.result.HttpResult;
import com.ixtetix.lib.util.DialogFactory;
import lib.hd.view.SideBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class CitiesListActivity extends GroupListActivityEx<GroupCity>{

	private SideBar sideBar;
	TextView tvDone;
	private NoCacheGridView attentionGrid;
	private TextView positionText;
	private NoCacheGridView hotGrid;
	private View attentionLayout;
	private View attentionContainer;	
	public enum ListType {
		ESingle, EMulti
	}	
	
	/**
	 * Multi is the default; readIntent replaces it when the "city_list_type" extra is present.
	 */
	ListType listType = ListType.EMulti; // 界面是单选还是多选
	UnitAdapter unitAdapter;
	CityAdapter cityAdapter;
	private GroupAdapter groupAdapter;
	private Unit unit;
	/**
	 * When true, tapping an unselected city while currentMode is not modeNormal removes it from
	 * selectedCities instead of adding it.
	 */
	Boolean removeOnDeselect = false; // 是否在取消选中时删除项目
	/**
	 * requestInit and requestSelect are the task ids passed to executeHttpTask and compared in the
	 * response callbacks; requestType chooses which one onViewsReady sends.
	 */
	private int requestInit = 1; 
	int requestSelect = 2; 
	int requestType;
	
	private boolean showAttention;

	private String[] unitVals;
	private String[] unitIds;
	/**
	 * Filled by restoreSelected and onChildClick; the result extras and the select request use
	 * zoneNames and zoneIds, not this list.
	 */
	ArrayList<City> selectedCities; //已选城市的List
	List<GroupCity> groupList; //分组后数据
	List<City> cityList; //城市数据List
	ArrayList<UnitItem> unitItems;

	/**
	 * zoneNames and zoneIds are kept in step, so index i of one pairs with index i of the other;
	 * zoneNames is also the data list of the attention grid adapter.
	 */
	ArrayList<String> zoneNames;
	ArrayList<String> zoneIds;

	/**
	 * Set to modeNormal after a successful init response and to modeFailed on failure or abort;
	 * onChildClick compares it with modeNormal before adding a city.
	 */
	String currentMode;

	/* 错误状态的模式 */
	private String modeFailed;

	/* 正常状态的模式 */
	String modeNormal; // 初始化后的模式

	/* 定位城市信息 */
	private String gpsZoneName;
	private String gpsZoneId;
	private GpsCity gpsCity;	 // 城市对象
	private int whereFrom;
	
	@Override
	public int getContentViewId() {
		return R.layout.activity_cities_list;
	}

	/**
	 * readIntent must run first, because showAttention and listType decide whether
	 * loadSingleSelection reads the previous choice. The adapters must exist before loadUnits,
	 * which hands its items to unitAdapter. The cast holds because createAdapter returns a
	 * GroupAdapter, and restoreSelected runs last because it walks the groups set by setData2.
	 */
	@Override
	public void initData() {
		// 已选城市名称
		zoneNames = new ArrayList<String>();
		zoneIds = new ArrayList<String>(); // 城市对应id
		selectedCities = new ArrayList<City>();
		readIntent();
		if (!showAttention) {
			loadSingleSelection();
		}
		cityAdapter = new CityAdapter();
		unitAdapter = new UnitAdapter();
		groupAdapter = (GroupAdapter) getAdapter();
		groupList = CityRepository.getInstance().getGroups();
		setData2(groupList);
		loadUnits();
		restoreSelected();
	}
	@Override
	public void initTitleBar() {				
		this.getTitlebar().setLeftButton(R.drawable.citylist_btn_close_selector, this);
		// The Done button exists only in multi mode; single mode finishes on the first child tap.
		getTitlebar().setTitle("城市");
		// 多选模式
		if (listType.equals(ListType.EMulti)) {
			initDoneButton();
		}
	}

	public void initDoneButton() {
		this.getTitlebar().setRightButton("完成", new DoneListener(this));
	}

	@Override
	public void findViews() {
		super.findViews();
		sideBar = (SideBar) findViewById(R.id.cities_list_side_bar);
		tvDone = (TextView) findViewById(R.id.order_city_tv_delete);
		attentionGrid = (NoCacheGridView) findViewById(R.id.order_city_gv_attention);
		positionText = (TextView) findViewById(R.id.order_city_tv_position);
		hotGrid = (NoCacheGridView) findViewById(R.id.order_city_gv_hot);
		attentionLayout = findViewById(R.id.relativeLayout_layout_attention_city);
		attentionContainer = findViewById(R.id.linearLayout_layout_attention_city);
	}
	@Override
	public void setViewsValue() {
		super.setViewsValue();
		showHeader();
		this.expandAllGroups();
		if (!showAttention) {
			attentionLayout.setVisibility(View.GONE);
			attentionContainer.setVisibility(View.GONE);
		}
		hotGrid.setAdapter(unitAdapter);
		if (showAttention) {
			requestType = requestInit;
			// 开始网络请求
			showLoadingDialog();
			this.onViewsReady();		
		}else {
			refreshSelection();
		}
		bindSideBar();
		bindDeleteButton();
		bindAttentionGrid();
		bindHotGrid();
	}

	@Override
	protected View createHeaderView() {
		return getLayoutInflater().inflate(R.layout.city_header, null);
	}

	@Override
	protected void onViewsReady() {
		if (requestType == requestInit) {
			executeHttpTask(requestInit, RequestFactory.createInitRequest(whereFrom));
		} else if (requestType == requestSelect) {
			executeHttpTask(requestSelect, RequestFactory.createSelectRequest(whereFrom,join(zoneIds), join(zoneNames)));
		}
	}
	
	@Override
	public Object onHttpTaskResponse(int requestCode, String content) {
		BaseResult result;
		if (requestCode == requestInit) {
			CitiesResponse response = new CitiesResponse();
			result = response;
			try {
				JsonCityParser.parse(content, response);
			} catch (JSONException e) {
				LogUtils.error(TAG, e);
			}
		} else {
			result = new HttpResult();
			try {
				JsonCityParser.parse(content, result);
			} catch (JSONException e) {
				LogUtils.warn(TAG, e);
			}
		}
		return result;
	}
	@Override
	public void onHttpTaskSuccess(int taskId, Object result) {
		super.onHttpTaskSuccess(taskId, result);
		dismissLoadingDialog();
		if (taskId == requestInit) { // 复原选中城市id
			CitiesResponse response = (CitiesResponse) result;
			if (response.isSuccess()) {
				CityInfo info = response.getCityInfo();
				gpsCity = BaseApp.getGpsCity();

				if(gpsCity != null) {
					gpsZoneName = gpsCity.getString(GpsCity.TGpsCity.zone_name);
					positionText.setText(gpsZoneName);
				}else {
					positionText.setText("定位失败");
				}
				// The server sends comma-separated names, for example "A,B" becoming ["A","B"]. An
				// empty value falls back to the GPS city name, or to "", which skips the add loop
				// below.
				String selectName = info.getString(TCityInfo.zone_name); // 从服务器拿到保存的城市名称，复原列表状态
				String[] SelectNameArr = {""};
				if (selectName.length() > 0) {
					SelectNameArr = selectName.split(",");
				} else {
					// 服务器返回值为空
					if (gpsZoneName !=null) {  //服务器无已选城市时显示定位城市
						SelectNameArr[0] = gpsZoneName;
					} else {
						SelectNameArr[0] = "";
					}
				}
				
				String selectId = info.getString(TCityInfo.zone_id); // 从服务器拿到保存的城市id，复原列表状态
				
				if (gpsCity != null) {
					gpsZoneId = gpsCity.getString(GpsCity.TGpsCity.zone_id);
				}				
				
				
				// Ids are split the same way; an empty value falls back to the GPS zone id in slot
				// 0.
				String[] selectIdArr = new String[5];
				if (selectId.length() > 0) {
					selectIdArr = selectId.split(",");
				} else {
					if ( gpsZoneId != null) { //服务器无已选id时显示定位城市id
						selectIdArr[0] = gpsZoneId;
					}else {
						selectIdArr[0]="";
					}					
				}
				// Pairs names and ids by index, for example names "A,B" with ids "1,2" giving
				// zoneNames [A,B] and zoneIds [1,2].
				if (!SelectNameArr[0].equals("")) {
					for (int i = 0; i < SelectNameArr.length; i++) {
						zoneNames.add(SelectNameArr[i]);
						zoneIds.add(selectIdArr[i]);
					}
				}
				cityAdapter.notifyDataSetChanged();
				currentMode = modeNormal;
				// Now that zoneNames holds the restored choice, this re-checks the matching cities
				// and hot items.
				refreshSelection(); // 恢复之前的状态。
				this.setViewState(ViewState.normal);
			} else {
				showToast(response.getMessage());
			}
		} else { // 用户更新选中的城市
			HttpResult httpResult = (HttpResult) result;
			if (httpResult.isSuccess()) {
				tvDone.setText("完成");
				cityAdapter.setCheckable(false);
				cityAdapter.notifyDataSetChanged();
				
				Intent intent = new Intent();
				intent.putExtra("zone_ids", join(zoneIds));	
				intent.putExtra("zone_names", join(zoneNames));	
				setResult(RESULT_OK, intent);
				finish();

			} else {
				showToast(httpResult.getMessage());
			}
		}
	}

	@Override
	public void onHttpTaskFailed(int taskId, int errorCode) {
		super.onHttpTaskFailed(taskId, errorCode);
		currentMode = modeFailed;
		this.setViewState(ViewState.failed);
	}

	@Override
	public void onHttpTaskAborted(int taskId) {
		super.onHttpTaskAborted(taskId);
		currentMode = modeFailed;
		this.setViewState(ViewState.failed);
	}
	
	@Override
	public boolean onRetryClick() {
		if (!super.onRetryClick()) {
			this.setViewState(ViewState.loading);
			this.onViewsReady();
		}
		return true;
	}

	/**
	 * Builds a comma-separated string with no trailing comma, for example [A,B,C] becoming "A,B,C"
	 * and an empty list becoming "". The parameter shadows the field, so it works on any list
	 * passed in, including zoneIds.
	 */
	public String join(ArrayList<String> zoneNames) {
		String string_selectedCityNames = "";
		for (int i = 0; i < zoneNames.size(); i++) {
			String string = "";
			if (i < zoneNames.size() - 1) {
				string = string_selectedCityNames + zoneNames.get(i) + ",";
			} else {
				string = string_selectedCityNames + zoneNames.get(i);
			}
			string_selectedCityNames = string;
		}

		return string_selectedCityNames;
	}

	@Override
	protected GroupAdapterEx<GroupCity> createAdapter() {
		return new GroupAdapter();
	}
	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		return true;
	}

	// 点击事件
	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		City city = (City) (getChild2(groupPosition, childPosition));

		// 单选的情况下完成事件
		if (listType == ListType.ESingle) {
			Intent intent = new Intent();
			intent.putExtra("zone_ids", city.getString(TCity.zone_id));
			intent.putExtra("zone_names", city.getString(TCity.zone_name));
			setResult(RESULT_OK, intent);
			finish();
		} else { // 多选
			if (!city.getBoolean(TCity.selected)) {
				if (currentMode == modeNormal) {	
					//已选城市是否已达5个							
					if (zoneNames.size() >= 5) {
						showToast("最多只能选择5个城市");
						return true;
					}
					
					//已选城市中是否已包含该城市
					if (!zoneNames.contains(city.getString(TCity.zone_name))) {
						// 选中列表添加新城市
						zoneNames.add(city.getString(TCity.zone_name));
						zoneIds.add(city.getString(TCity.zone_id));
						selectedCities.add(city);
						// Checks the hot-city item with the same name so that both grids agree.
						for (int i = 0; i < unitItems.size(); i++) { // 如果选中城市与热门城市匹配更新热门城市勾选状态
							if ((city.getString(TCity.zone_name)).equals(unitItems.get(i).getString(UnitItem.Field.val))) {
								unitItems.get(i).save(UnitItem.Field.isSelected, true);
							}
						}
					}else {
						showToast("您已添加该城市");
					}
				} else {
					if (removeOnDeselect) {
						selectedCities.remove(city);
					}
				}
				// Runs after the add, duplicate and remove branches alike, then refreshes the
				// list, the attention grid and the hot grid.
				city.save(TCity.selected, true); // 更新城市列表选中状态
				this.notifyDataChanged();
				cityAdapter.notifyDataSetChanged();
				unitAdapter.notifyDataSetChanged(); // 更新对应按钮勾选状态
			}
		}
		return true;
	}

	@Override
	protected void startInAnim() {
		this.startActSwitchAnim(R.anim.push_top_in, R.anim.hold);
	}
	@Override
	protected void startOutAnim() {
		this.startActSwitchAnim(R.anim.hold, R.anim.push_top_out);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 清空城市选中状态
		int groupCount = getGroupCount2();
		for (int groupPos = 0; groupPos < groupCount; groupPos++) { //分组数量
			int childCount = getChildCount(groupPos);	//分组内城市数量
			for (int childPos = 0; childPos < childCount; childPos++) {
				City city = (City) (getChild2(groupPos, childPos));
				city.save(City.TCity.selected, false);
			}
		}
	}

	/*
	 * 读取Intent传入的参数
	 */
	public void readIntent() {
		Intent intent = getIntent();
		whereFrom = intent.getIntExtra("where_from", 1);
		showAttention = intent.getBooleanExtra("isShowAttention", true);	
		
		ListType tp = (ListType) getIntent().getSerializableExtra("city_list_type");
		if (tp != null) {
			listType = tp;
		}
	}
	/*
	 * 当前列表模式为单选时，读取之前选中城市信息。
	 */
	public void loadSingleSelection() {
		if (listType == ListType.ESingle) {
			//读取定位城市
			gpsCity =  BaseApp.getGpsCity() ;
			
			String selectedId = this.getIntent().getStringExtra("zone_ids");
			String selectedZone = this.getIntent().getStringExtra("zone_names");
			if (ObjectFormat.isEmpty(selectedZone) && ObjectFormat.isEmpty(selectedId)) {
				if(gpsCity != null) {
					zoneNames.add(gpsCity.getString(GpsCity.TGpsCity.zone_name));
					zoneIds.add(gpsCity.getString(GpsCity.TGpsCity.zone_id));
				}				
			}else {
				zoneIds.add(selectedId);
				zoneNames.add(selectedZone);
			}
		}
	}
	/*
	 * 热门城市读取
	 */
	public void loadUnits() {
		unit = CityRepository.getInstance().getUnit();
		unitVals = unit.getString(TUnit.val).split(",");
		unitIds = unit.getString(TUnit.id).split(",");
		unitItems = new ArrayList<UnitItem>();
		for (int i = 0; i < unitVals.length; i++) {
			UnitItem item = new UnitItem();
			item.save(UnitItem.Field.val, unitVals[i]);
			item.save(UnitItem.Field.id, unitIds[i]);
			unitItems.add(item);
		}
		unitAdapter.setData(unitItems);
	}
	
	/*
	 * 复原选中城市，存入集合中
	 */
	public void restoreSelected() {
		HashMap<String, Object> selectedIds = (HashMap<String, Object>) getIntent().getSerializableExtra("selected_ids"); 
		if (selectedIds != null && !selectedIds.isEmpty()) {
			int groupCount = getGroupCount2();
			for (int groupPos = 0; groupPos < groupCount; groupPos++) { //分组数量
				
				int childCount = getChildCount(groupPos);	//分组内城市数量
				for (int childPos = 0; childPos < childCount; childPos++) {
					City city = (City) (getChild2(groupPos, childPos));
					
					if (selectedIds.get(city.getString(TCity.zone_id)) != null) {
						city.save(City.TCity.selected, true);
						selectedCities.add(city);
					}		
				}
			}
		}
	}

	/*
	 * 刷新选中项内容
	 * 定位，已选城市和热门城市
	 */
	public void refreshSelection() {
		
		//定位城市
		if (gpsCity != null) {			
			positionText.setText(gpsCity.getString(GpsCity.TGpsCity.zone_name));	
		}else {
			positionText.setText("定位失败");
		}
		
		//已选城市
		if (zoneNames != null & zoneNames.size() != 0) {
			//热门城市
			for (int i = 0; i < unitVals.length; i++) {
				if (zoneNames.contains(unitVals[i])) {
					unitItems.get(i).save(UnitItem.Field.isSelected, true);
				} else {
					unitItems.get(i).save(UnitItem.Field.isSelected, false);
				}
			}
			unitAdapter.setData(unitItems);			
			
			for (int i = 0; i < groupList.size(); i++) {
				cityList = groupList.get(i).getData();
				for (int j = 0; j < cityList.size(); j++) {
					if (zoneNames.contains(cityList.get(j).getString(TCity.zone_name))) {
						cityList.get(j).save(City.TCity.selected, true);
						
					}else {
						cityList.get(j).save(City.TCity.selected, false);
					}
				}
				
			}
			
			notifyDataChanged();
			unitAdapter.notifyDataSetChanged();
		}
	}
	
	/*
	 * 侧边栏更新
	 */
	public void bindSideBar() {
		sideBar.setOnTouchLetterChangeListenner(new SideBarListener(this));
	}

	/*
	 * 绑定删除按钮事件
	 */
	public void bindDeleteButton() {
		tvDone.setOnClickListener(new DeleteListener(this));
	}

	/*
	 * 关注城市选中项列表
	 */
	public void bindAttentionGrid() {
		// The adapter is given the zoneNames list itself, so later adds to that list appear once
		// notifyDataSetChanged is called.
		cityAdapter.setData(zoneNames);
		attentionGrid.setAdapter(cityAdapter);
		attentionGrid.setOnItemClickListener(new AttentionItemListener(this));
	}
	/*
	 * 热门城市列表
	 */
	public void bindHotGrid() {
		hotGrid.setOnItemClickListener(new HotItemListener(this));
	}
	
	/**
	 * 创建加载对话框
	 */
	@Override
	protected LoadingDialog initLoadingDialog() {
		return DialogFactory.createLoadingDialog(this);
	}
}

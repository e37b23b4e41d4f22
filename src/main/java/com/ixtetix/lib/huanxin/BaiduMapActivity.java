/*
 * Shows a Baidu map in one of two modes chosen by the latitude extra. With coordinates passed in,
 * it marks that point. Without them (the -999 default) it locates the device, redraws a marker for
 * each new fix and offers a send button that returns the last fix to the caller. initTitleBar
 * needs latitude from initData, and setViewsValue needs baiduMap from findViews. The location
 * client made in startLocation is started in onResume and stopped in onPause and onDestroy. The
 * static lastLocation holds the latest fix and is cleared on each pause.
 */
package com.ixtetix.lib.huanxin;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.BDNotifyListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.ex.lib.util.ToastUtil;
import com.ixtetix.lib.BaseApp;
import com.ixtetix.lib.R;
import com.ixtetix.lib.activity.base.BaseActivity;

public class BaiduMapActivity extends BaseActivity{
	/**
	 * //地图控件
	 */
	private MapView mapView = null;
	/**
	 * //百度地图控制器
	 */
	private BaiduMap baiduMap;
	/**
	 * // 定位图层显示方式，有三种模式 LocationMode.NORMAL 普通态,FOLLOWING 跟随态,COMPASS 罗盘态
	 */
	private MyLocationConfiguration.LocationMode locationMode;
	/**
	 * // 定位监听
	 */
	public LocationChangeListener locationListener = new LocationChangeListener();
	/**
	 * // 地理围栏监听
	 */
	public LocationNotifyListener notifyListener = null;

	EditText editText = null;
	ProgressDialog progressDialog;
	int counter = 0;

	LocationClient locationClient;
	private BaiduSDKReceiver sdkReceiver;
	/**
	 * Coordinates from the caller's intent; -999 marks that none were given.
	 */
	private double latitude, longitude;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Initialized before super.onCreate so the SDK is ready before the layout holding the
		// MapView is used.
		SDKInitializer.initialize(BaseApp.ct());// 在使用 SDK 各组件之前初始化 context 信息，传入 ApplicationContext
		super.onCreate(savedInstanceState);
	}

	@Override
	public int getContentViewId() {
		return R.layout.activity_baidumap;
	}

	@Override
	public void initData() {
		latitude = getIntent().getDoubleExtra("latitude", -999D);
		longitude = getIntent().getDoubleExtra("longitude", -999D);

		locationMode = MyLocationConfiguration.LocationMode.NORMAL;
		IntentFilter iFilter = new IntentFilter();
		iFilter.addAction("permission check error");
		iFilter.addAction("network error");
		// 注册 SDK 广播监听者
		sdkReceiver = new BaiduSDKReceiver();
		// Registered here and unregistered in onDestroy, so it lives as long as the activity.
		registerReceiver(sdkReceiver, iFilter);
	}

	@Override
	public void initTitleBar() {
		super.initTitleBar();
		getTitlebar().setTitleText(R.string.location_message);
		// Send is offered only in self-locate mode; a fixed point passed in has nothing to return.
		if(latitude == -999D){
			getTitlebar().setRightText("发送",
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							sendLocation(v);
						}
					});
		}
	}
	@Override
	public void findViews() {
		mapView = (MapView) findViewById(R.id.bmapView);
		baiduMap = mapView.getMap();
	}

	@Override
	public void setViewsValue() {
		mapView.setLongClickable(true);
		MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(15.0f);
		baiduMap.setMapStatus(msu);

		// The -999 intent default means no point was passed, so the device is located instead.
		if(latitude == -999){
			// 定位初始化
			// 蓝点显示
			baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(locationMode, true, null));
			startLocation();
		}else{
			moveToLocation(latitude,longitude);
		}



	}

	/**
	 * Same marker and zoom as the location listener, but earlier overlays are not cleared first.
	 */
	private void moveToLocation(double latitude, double longitude) {
		LatLng latLng = new LatLng(latitude,longitude);
		CoordinateConverter converter = new CoordinateConverter();
		// Converts from COMMON coordinates to the map's coordinates before placing the marker.
		converter.coord(latLng);
		converter.from(CoordinateConverter.CoordType.COMMON);
		LatLng convertLatLng = converter.convert();
		OverlayOptions
				ooA =
				new MarkerOptions().position(convertLatLng)
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_marka)).zIndex(4)
						.draggable(true);
		// 在地图上添加Marker，并显示
		baiduMap.addOverlay(ooA);

		MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(convertLatLng, 17);
		baiduMap.animateMapStatus(u);
	}

	private void startLocation() {
		String progressString = getResources().getString(R.string.Making_sure_your_location);
		progressDialog = new ProgressDialog(this);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(progressString);
		// Cancelling the dialog, for example with back, closes the activity, since without a fix
		// there is nothing to show.
		progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface arg0) {
				finish();
			}
		});
		progressDialog.show();
		// Only configured here; start is called from onResume, not in this method.
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(locationListener);
		LocationClientOption option = new LocationClientOption();
		// 设置定位条件
		option.setOpenGps(true); // 是否打开GPS
		option.setCoorType("gcj02"); // 设置返回定位结果的坐标类型为gcj02
		option.setScanSpan(30000); // 设置发起定位请求的间隔时间为30秒
		option.setAddrType("all"); // 返回的定位结果包含地址信息
		locationClient.setLocOption(option);
	}

	@Override
	public void onPause() {
		mapView.onPause();
		if (locationClient != null) {
			locationClient.stop();
		}
		super.onPause();
		// Clearing the shared fix means sendLocation does nothing until a new fix arrives after
		// resume, and that next fix is redrawn even if unchanged.
		lastLocation = null;
	}

	@Override
	public void onResume() {
		mapView.onResume();
		if (locationClient != null) {
			locationClient.start();
		}
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		if (locationClient != null) {
			locationClient.stop();
		}
		mapView.onDestroy();

		unregisterReceiver(sdkReceiver);
		super.onDestroy();
	}

	public void back(View view) {
		finish();
	}

	/**
	 * 处理定位变化结果
	 *
	 */
	public class LocationChangeListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			// A null location is treated as TypeNone and ignored, as are error types; only GPS,
			// network, offline and cache fixes go on.
			int locType = location == null ? BDLocation.TypeNone : location.getLocType();
			if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation
					|| locType == BDLocation.TypeOffLineLocation || locType == BDLocation.TypeCacheLocation) {
				Log.d("map", "On location change received:" + location);
				Log.d("map", "addr:" + location.getAddrStr());
				if (progressDialog != null) {
					progressDialog.dismiss();
				}
				// 如果是同一个经纬度，就不重新画图了
				if (lastLocation != null && lastLocation.getLatitude() == location.getLatitude() && lastLocation.getLongitude() == location.getLongitude()) {
					Log.d("map", "same location, skip refresh");
				} else {
					lastLocation = location;
					//地图上先清除以前的图层
					baiduMap.clear();
					LatLng latLng = new LatLng(lastLocation.getLatitude(),lastLocation.getLongitude());
					CoordinateConverter converter = new CoordinateConverter();
					converter.coord(latLng);
					converter.from(CoordinateConverter.CoordType.COMMON);
					LatLng convertLatLng = converter.convert();
					// 添加一个点
					OverlayOptions
							ooA =
							new MarkerOptions().position(convertLatLng)
									.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_marka)).zIndex(4)
									.draggable(true);
					// 在地图上添加Marker，并显示
					baiduMap.addOverlay(ooA);
					MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(convertLatLng, 17);
					baiduMap.animateMapStatus(u);
				}
			}
		}

		public void onLocationUpdated(BDLocation loc) {
		}

	}

	public class LocationNotifyListener extends BDNotifyListener {
		@Override
		public void onNotify(BDLocation mlocation, float distance) {
			// 请参考接口文档说明，这里可用于实现类似地理围栏的功能
		}
	}

	// 构造广播监听类，监听 SDK key 验证以及网络异常广播
	public class BaiduSDKReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String s = intent.getAction();
			if (s.equals("permission check error")) {
				ToastUtil.makeToast(getResources().getString(R.string.please_check));
			} else if (s.equals("network error")) {
				ToastUtil.makeToast("网络出错");
			}
		}
	}

	/**
	 * Static, so a fix from one instance stays visible to another until onPause clears it.
	 */
	static BDLocation lastLocation = null;

	public void sendLocation(View view) {
		// 尚未定位时不发送
		if (lastLocation == null) {
			return;
		}
		// Returns the caller's own intent with latitude, longitude and address added, so the
		// extras it arrived with go back too.
		Intent intent = getIntent();
		intent.putExtra("latitude",lastLocation.getLatitude());
		intent.putExtra("longitude",lastLocation.getLongitude());
		intent.putExtra("address", lastLocation.getAddrStr());
		setResult(RESULT_OK, intent);
		finish();
		overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
	}

}

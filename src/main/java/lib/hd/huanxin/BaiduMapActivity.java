/*
 * Map screen with two modes chosen by the launching intent. With a latitude extra it marks the
 * given point. Without one it locates the device, redraws a marker on each changed fix and offers
 * a send button that returns the fix as the activity result. The static lastLocation is written by
 * the listener, read by sendLocation and cleared in onPause. The location client is built in
 * setViewsValue but started and stopped in the lifecycle methods.
 */
package lib.hd.huanxin;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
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
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

import lib.hd.AppResources;
import lib.hd.BaseApp;
import lib.hd.activity.base.BaseActivity;
import lib.self.util.ToastUtil;

public class BaiduMapActivity extends BaseActivity {

    /**
     * Static, so shared by every instance of this activity; null means no fix has arrived since
     * the last onPause.
     */
    static BDLocation lastLocation = null;
    private MapView mapView = null;
    private BaiduMap baiduMap = null;
    private MyLocationConfiguration.LocationMode locationMode = null;
    LocationClient locationClient = null;
    public LocationListener locationListener = new LocationListener();
    public NotifyListener notifyListener = null;
    private BaiduSDKReceiver receiver = null;
    ProgressDialog progressDialog = null;
    EditText addressInput = null;
    private double latitude;
    private double longitude;
    int mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The map SDK is initialized with the application context before super.onCreate runs the
        // rest of the activity set-up.
        SDKInitializer.
        
        initialize(BaseApp.ct());
        // 使用百度地图前先初始化SDK
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentViewId() {

        return AppResources.layout.activity_baidumap;
    }

    @Override
    public void initData() {
        // -999 is the default when the extra is absent and is the sentinel that selects the
        // locating mode in initTitleBar and setViewsValue.
        latitude = getIntent().getDoubleExtra("latitude", -999);
        longitude = getIntent().getDoubleExtra("longitude", -999);
        this.locationMode = MyLocationConfiguration.LocationMode.NORMAL;

        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("permission check error");
        iFilter.addAction("network error");
        receiver = new BaiduSDKReceiver();
        // Registered here and unregistered in onDestroy; these two actions are the ones
        // BaiduSDKReceiver reacts to.
        registerReceiver(receiver, iFilter);

    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        getTitleBar().setMiddleText(AppResources.string.location_message);
        if (latitude == -999) {
            // Only the locating mode gets the send button, since a passed-in point has nothing to
            // return.
            getTitleBar().setRightText("发送", new SendClickListener(this));
        }
    }

    @Override
    public void findViews() {
        this.mapView = (MapView) findViewById(AppResources.id.bmapView);
        this.baiduMap = mapView.getMap();
    }

    @Override
    public void setViewsValue() {
        this.mapView.setLongClickable(true);
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(15.0f);
        baiduMap.setMapStatus(msu);
        if (latitude == -999) {
            this.baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(this.locationMode, true, null));
            startLocating();
        }else{
            showLocationMarker(latitude, longitude);
        }
    }

    /**
     * Draws one marker for a given point, converting it from CoordType.COMMON before plotting,
     * then animates the camera there at zoom 17, closer than the initial 15.
     */
    private void showLocationMarker(double latitude, double longitude) {
        LatLng latlng = new LatLng(latitude, longitude);
        CoordinateConverter coordinateConverter = new CoordinateConverter();
        coordinateConverter.coord(latlng);
        coordinateConverter.from(CoordinateConverter.CoordType.COMMON);
        LatLng convertLatLng = coordinateConverter.convert();
        // 构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(AppResources.drawable.icon_marka);
        // 构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions().position(convertLatLng).icon(bitmap).zIndex(4)
                .draggable(true);
        // 在地图上添加Marker，并显示
        baiduMap.addOverlay(option);
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(convertLatLng, 17.0f);
        baiduMap.animateMapStatus(update);
    }

    /**
     * The spinner cannot be dismissed by an outside touch, only cancelled, and CancelListener then
     * finishes the activity; the client is set to GPS on, gcj02 coordinates, addresses and a 30000
     * ms scan span.
     */
    private void startLocating() {
        String message = getResources().getString(AppResources.string.Making_sure_your_location);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(message);
        progressDialog.setOnCancelListener(new CancelListener(this));
        progressDialog.show();
        // 定位初始化
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("gcj02"); // 设置坐标类型
        option.setScanSpan(30000);
        option.setIsNeedAddress(true);

        // The client is configured but not started here; onResume starts it, so fixes arrive only
        // once the activity resumes.
        locationClient.setLocOption(option);
    }

    @Override
    public void onPause() {
        mapView.onPause();
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onPause();
        // Clearing the fix makes the first fix after resume always redraw, and sendLocation does
        // nothing until that fix arrives.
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
        if (locationClient != null){
            locationClient.stop();
        }
        mapView.onDestroy();
        // Pairs with the only registerReceiver call, in initData.
        unregisterReceiver(receiver);
        super.onDestroy();

    }

    public class NotifyListener extends BDNotifyListener {
        @Override
        public void onNotify(BDLocation mlocation, float distance) {
        }
    }

    /**
     * Each non-null fix dismisses the progress dialog. A fix with exactly the same latitude and
     * longitude as lastLocation is skipped. Otherwise the fix is stored, all overlays are cleared
     * so one marker remains, and the map recenters at zoom 17.
     */
    public class LocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }
            Log.d("map", "On location change received:" + location);
            Log.d("map", "addr:" + location.getAddrStr());
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (lastLocation != null) {
                // Example: two fixes both at 30.0, 120.0 compare equal, so the second causes no
                // redraw; any change in either value triggers one.
                if (lastLocation.getLatitude() == location.getLatitude()
                        && lastLocation.getLongitude() == location.getLongitude()) {
                    Log.d("map", "same location, skip refresh");
                    return;
                }
            }
            lastLocation = location;

            baiduMap.clear();

            LatLng latlng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());

            CoordinateConverter coordinateConverter = new CoordinateConverter();
            coordinateConverter.coord(latlng);
            coordinateConverter.from(CoordinateConverter.CoordType.COMMON);
            LatLng convertLatLng = coordinateConverter.convert();

            // 构建Marker图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(AppResources.drawable.icon_marka);
            // 构建MarkerOption，用于在地图上添加Marker
            OverlayOptions option = new MarkerOptions().position(convertLatLng).icon(bitmap).zIndex(4)
                    .draggable(true);
            // 在地图上添加Marker，并显示
            baiduMap.addOverlay(option);

            MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(convertLatLng, 17.0f);
            baiduMap.animateMapStatus(update);

        }

        public void onLocation(BDLocation location) {
        }

    }

    /**
     * Finishes without setting a result, unlike sendLocation.
     */
    public void back(View view) {
        finish();
    }

    public class BaiduSDKReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String s = intent.getAction();
            // A permission check failure shows the please_check string; a network error shows a
            // fixed message.
            if (s.equals("permission check error")) {
                String st_check_AK = getResources().getString(AppResources.string.please_check);
                ToastUtil.show(st_check_AK);
            } else if (s.equals("network error")) {
                ToastUtil.show("网络出错");
            }
        }
    }

    public void sendLocation(View vw) {
        // 尚未取得定位结果时不发送
        if (lastLocation == null) {
            return;
        }

        // The launching intent is reused as the result, carrying latitude, longitude and address
        // extras with RESULT_OK.
        Intent intent = getIntent();
        intent.putExtra("latitude", lastLocation.getLatitude());
        intent.putExtra("longitude", lastLocation.getLongitude());
        intent.putExtra("address", lastLocation.getAddrStr());
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(AppResources.anim.slide_in_from_left, AppResources.anim.slide_out_to_right);
    }

}

/*
 * Splash base that starts background services from initData. The device-registration preference
 * chooses between registering the device and loading the city lists. The location service and both
 * list-config services start in either case. The helpers wrap a Service class in an explicit
 * Intent for this activity.
 */
package com.ixtetix.lib.activity.base;

import android.app.Service;
import android.content.Intent;

import com.ex.lib.ex.activity.SplashActivityEx;
import com.ixtetix.lib.activity.city.CitiesListService;
import com.ixtetix.lib.activity.city.LocationService;
import com.ixtetix.lib.prefs.SettingsStore;
import com.ixtetix.lib.services.CityListService;
import com.ixtetix.lib.services.ListConfigService;
import com.ixtetix.lib.services.NewListConfigService;
import com.ixtetix.lib.services.RegisterDeviceService;

public abstract class BaseSplashActivity extends SplashActivityEx {

    @Override
    public void initData(){
        super.initData();

        // 先检测设备是否注册的 ，没注册的必须先注册一个设备
        boolean isDeviceRegister = SettingsStore.getPreferences().getBoolean("sp_key_is_device_registered", false);
        // With the flag missing, the default false applies, so a fresh install starts only
        // RegisterDeviceService and skips both city-list services.
        if (!isDeviceRegister){
            startService(RegisterDeviceService.class);
        }else {
            startService(CityListService.class);
            startService(CitiesListService.class);
        }

        // Started whether or not the device is registered.
        startService(LocationService.class);

        startService(ListConfigService.class);
        startService(NewListConfigService.class);

    }

    @Override
    protected long getPastDelay() {
        // The delay value returned to SplashActivityEx.
        return 600;
    }

    /**
     * Builds an explicit Intent for the given Service class and starts it through the Context
     * overload.
     */
    protected void startService(Class<? extends Service> cls) {
        startService(new Intent(this, cls));
    }

    @SuppressWarnings("unused")
    protected void stopService(Class<? extends Service> cls) {
        stopService(new Intent(this, cls));
    }
}

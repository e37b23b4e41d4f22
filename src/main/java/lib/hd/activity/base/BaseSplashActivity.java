/*
 * Splash base that starts background services from initData. It starts RegisterDeviceService when
 * a shared-preferences flag says the device is not yet registered, and CitiesListService
 * otherwise. LocationService and ListConfigService are started in every case. getPastDelay returns
 * 600 to the parent class.
 */
package lib.hd.activity.base;

import android.app.Service;
import android.content.Intent;

import lib.hd.prefs.SpPrefsHolder;
import lib.hd.services.CitiesListService;
import lib.hd.services.ListConfigService;
import lib.hd.services.LocationService;
import lib.hd.services.RegisterDeviceService;
import lib.self.ex.activity.SplashActivityEx;

public abstract class BaseSplashActivity extends SplashActivityEx  {

    @Override
    public void initData() {
        super.initData();
        // A missing key reads as false, so a fresh install starts RegisterDeviceService instead of
        // CitiesListService.
        boolean isDeviceRegistered = SpPrefsHolder.getPrefs().getBoolean("sp_key_is_device_registered", false);
        if(!isDeviceRegistered){
            startService(RegisterDeviceService.class);
        }else{
            startService(CitiesListService.class);
        }

        startService(LocationService.class);
        startService(ListConfigService.class);
    }
    
    @Override
    protected long getPastDelay() {
        return 600;
    }
    
    
    /**
     * Wraps the Service class in an explicit Intent for this context, so callers pass only the
     * class.
     */
    protected void startService(Class<? extends Service> serviceClass){
        Intent intent = new Intent(this, serviceClass);
        startService(intent);
    }
    
    /**
     * Mirror of startService(Class): builds the same kind of explicit Intent and stops that
     * service.
     */
    protected void stopService(Class<? extends Service> serviceClass){
        Intent intent = new Intent(this, serviceClass);
        stopService(intent);
    }
}

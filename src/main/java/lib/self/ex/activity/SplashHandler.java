/*
 * Handler for the end of the splash delay: for any message, whatever its what value, it calls
 * goPast on the splash activity and then finishes it.
 */
package lib.self.ex.activity;

import android.os.Handler;
import android.os.Message;

class SplashHandler extends Handler {

    final SplashActivityEx splashActivity;

    SplashHandler(SplashActivityEx splashActivity) {
        super();
        this.splashActivity = splashActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        splashActivity.goPast();
        splashActivity.finish();
    }
}

/*
 * One-shot pre-draw listener: just before the splash view tree draws, it posts message 0 to the
 * splash handler, delayed by getPastDelay(), then unregisters itself.
 */
package lib.self.ex.activity;

import android.view.ViewTreeObserver;

class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final SplashActivityEx splashActivity;

    SplashPreDrawListener(SplashActivityEx splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public boolean onPreDraw() {
        splashActivity.mHandler.sendEmptyMessageDelayed(0, splashActivity.getPastDelay());
        // Removing itself means later frames schedule nothing more. Returning true lets the
        // current frame draw.
        splashActivity.getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}

package lib.self.ex.activity;

import android.os.Bundle;
import android.os.Handler;

/**
 * Splash screen: once its first frame is drawn it waits getPastDelay() ms, then calls goPast and
 * finishes.
 */
public abstract class SplashActivityEx extends ActivityEx {

    Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new SplashHandler(this);
        getDecorView().getViewTreeObserver().addOnPreDrawListener(new SplashPreDrawListener(this));
    }

    @Override
    public void initTitleBar() {
        getTitleBar().gone();
    }

    @Override
    public void findViews() {
    }

    @Override
    public void setViewsValue() {
    }

    /**
     * How long the splash stays after its first frame, in ms.
     */
    protected abstract long getPastDelay();

    /**
     * Opens the next screen.
     */
    protected abstract void goPast();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }
}

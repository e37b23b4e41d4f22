package com.ixtetix.calc.lib.activity.base;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.ixtetix.calc.lib.R;

import lib.self.AppEx;
import lib.self.ex.activity.ActivityEx;

/**
 * All the activities require TitleBar should extends this class.
 * Here you can set your TitleBar layout.
 */
public abstract class BaseActivity extends ActivityEx implements View.OnClickListener {

    @Override
    public void initTitleBar() {
        // The back image is bound to this activity instance; subclasses that need a different
        // title bar override this method.
        getTitleBar().addBackImage(R.drawable.titlebar_icon_back_selector, (Activity) this);
    }

    /**
     * Show toast at the center of screen.
     */
    protected void showToastCenter(String msg) {
        Toast toast = Toast.makeText(AppEx.ct(), msg, Toast.LENGTH_SHORT);
        // CENTER with zero x and y offsets places the toast in the middle of the screen instead of
        // the default bottom position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Show toast at the center of screen.
     */
    protected void showToastCenter(int msgId) {
        Toast toast = Toast.makeText(AppEx.ct(), msgId, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}

package com.ex.lib.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ex.lib.utils.TimeFormat;

/**
 * 倒计时60S （可配置）按钮，
 *
 */

public class CountDownView extends TextView {

    private CountDownTimer timer;
    String waitText = "重新获取";

    private final static String defaultWaitText = "重新获取";
    private final static int defaultMaxCount = 60;

    private int maxCount = defaultMaxCount;

    public CountDownView(Context context, AttributeSet set) {
        super(context, set);
        initTimer();
    }

    private void initTimer() {
        // The timer is built here from the current maxCount, and ticks every 1000
        // ms.
        timer = new CountDownTicker(this, TimeFormat.toMillis(maxCount), 1000l);
    }

    public void startCountDown() {
        // Disabled first, so the button cannot be pressed again while counting.
        setEnabled(false);
        if (timer == null) {
            initTimer();
        }
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelled and dropped so no tick reaches a detached view; startCountDown builds a new
        // one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * @param waitText 默认是 defaultWaitText<br/>
     *                 重新获取后的文字
     */
    public void setWaitText(String waitText) {
        this.waitText = waitText;
    }

	/**
     * @param maxCount 默认倒数 60
     */
    public void setMaxCount(int maxCount) {
        // The timer is rebuilt so the next countdown uses the new count.
        this.maxCount = maxCount;
        if (timer != null) {
            timer.cancel();
        }
        initTimer();
    }

}

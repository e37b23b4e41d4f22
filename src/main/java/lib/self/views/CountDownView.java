/*
 * A TextView that counts down. start disables it and runs a fresh timer of maxCount seconds that
 * ticks every 1000 ms, while the text shows waitText with the seconds left. resetState re-enables
 * the view and shows waitText alone. Detaching from the window cancels a running timer and resets
 * the view.
 */
package lib.self.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;
import lib.self.util.TimeUtils;

/**
 * 倒计时View。
 * <br>
 * 支持设置等待文字、最大计数
 *
 */
public class CountDownView extends TextView {
    protected static final String DEFAULT_WAIT_TEXT = "重新获取";
    private static final int DEFAULT_MAX_COUNT = 60;
    OnTickFinishListener finishListener;
    protected String waitText = DEFAULT_WAIT_TEXT;
    private CountDownTimer timer;
    private int maxCount = DEFAULT_MAX_COUNT;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void createTimer() {
        // The timer is built anew on every start, so a setMaxCount change applies from the next
        // start.
        timer = new CountDownViewTimer(this, TimeUtils.secondsToMillis(maxCount), 1000);
    }

    /**
     * 开始倒计时
     */
    public void start() {
        createTimer();
        setEnabled(false);
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
            // The reset happens only when a timer existed, so a view that was never started keeps
            // its own text.
            resetState();
        }
    }

    public void setWaitText(String waitText) {
        this.waitText = waitText;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * tick倒计时时触发
     *
     * @param leftTime 剩余时间（毫秒）
     */
    protected void setTextOnTick(long leftTime) {
        // leftTime arrives in milliseconds and is shown in seconds after waitText, in the form
        // waitText(Ns).
        setText(waitText + "(" + TimeUtils.millisToSeconds(leftTime) + "s)");
    }

    /**
     * tick结束，清除状态
     */
    protected void resetState() {
        setEnabled(true);
        setText(waitText);
    }

    public void setOnTickFinishListener(OnTickFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public interface OnTickFinishListener {
        void onFinish();
    }

}

/*
 * Delivers about 60 ticks per second to a TimerListener. A java.util.Timer runs TickTask at a
 * fixed period after an optional delay, and each run posts an empty message that TickHandler turns
 * into onTimerTick on the handler's thread.
 */
package lib.self.timing;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class TickTimer {
    private Timer timer;
    private long delay;
    /**
     * 1000 / 60 is integer division, so the period is 16 ms.
     */
    private final int period = 1000 / 60;
    private TickHandler handler = null;
    private TimerListener listener;

    public TickTimer(TimerListener listener) {
        // The no-argument Handler binds to the constructing thread's Looper, so ticks arrive on
        // that thread.
        handler = new TickHandler();
        this.listener = listener;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void start() {
        // Cancelling first means a repeated start never leaves two timers firing.
        cancelTimer();
        TickTask task = new TickTask();
        timer = new Timer();
        timer.schedule(task, delay, period);
    }

    public void stop() {
        cancelTimer();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private class TickTask extends TimerTask {
        @Override
        public void run() {
            Message msg = new Message();
            handler.sendMessage(msg);
        }
    }

    private class TickHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            listener.onTimerTick();
        }
    }
}

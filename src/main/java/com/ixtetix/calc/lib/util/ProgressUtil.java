/*
 * Animates a view from a begin value to an end value. A java.util.Timer thread ticks every
 * duration / frameCount, and each tick posts work to sHandler, so IAnimView touches the view only
 * on the handler's thread. For example, 300 ms over 30 frames ticks every 10 ms. When the timer's
 * progress reaches exactly 1, the task cancels itself and posts the end value once.
 */
package com.ixtetix.calc.lib.util;

import android.os.Handler;
import android.view.View;

import com.ixtetix.calc.lib.interfaces.IAnimView;

import java.util.Timer;
import java.util.TimerTask;

import lib.self.timing.InterpolatedTimer;

public class ProgressUtil {

    /**
     * One timer thread per instance; repeated calls add more tasks to the same timer and run
     * alongside each other.
     */
    private Timer mTimer = new Timer();

    public <T> void progressFromBeginToEnd(final View view, final T begin, final T end, final int frameCount, final InterpolatedTimer timer, final IAnimView<T> handleView) {
        timer.start();

        mTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {

                // Progress must equal 1 exactly to end; until then each tick posts an interpolated
                // value.
                if (timer.getProgress() == 1) {
                    this.cancel();

                    sHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            handleView.setViewValue(view, end);
                        }
                    });

                } else {
                    sHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            T t = handleView.getCurrentValue(begin, end, timer);

                            handleView.setViewValue(view, t);
                        }
                    });
                }
            }
        }, timer.getDelay(), timer.getDuration() / frameCount);
    }

    /**
     * new Handler() binds to the Looper of the thread that loads this class, so that thread must
     * have a Looper.
     */
    static Handler sHandler = new Handler();

}

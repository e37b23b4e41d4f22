/*
 * Ticks the play time on the loan detail screen once a second. Each message shows playSeconds,
 * increments it and re-posts itself after 1000 ms until playSeconds passes duration.
 */
package com.ixtetix.quickloan.activity.me;

import android.os.Handler;
import android.os.Message;

import lib.self.util.TextUtil;

class CountdownHandler extends Handler {

    final LoanDetailActivity activity;
    final String duration;

    CountdownHandler(LoanDetailActivity activity, String duration) {
        this.activity = activity;
        this.duration = duration;
    }

    @Override
    public void handleMessage(Message msg) {
        // An empty duration stops the ticks at once, showing nothing.
        if (TextUtil.isEmpty((CharSequence) duration)) {
            return;
        }
        // Starting from 0 with duration "5", ticks show 0 through 5, six in all, then the loop
        // stops.
        if (activity.playSeconds <= Integer.valueOf(duration)) {
            sendEmptyMessageDelayed(0, 1000);
            activity.showPlayTime(activity.playSeconds);
            ++activity.playSeconds;
        }
    }
}

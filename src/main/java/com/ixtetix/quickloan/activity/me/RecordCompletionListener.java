/*
 * When a record finishes playing, resets the player UI to idle. It stops the record animation,
 * unselects the play button, marks playback paused, cancels pending countdown ticks, sets the time
 * text and counter to zero and swaps the record view for the idle view.
 */
package com.ixtetix.quickloan.activity.me;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import lib.hd.view.RecordView;

class RecordCompletionListener implements MediaPlayer.OnCompletionListener {

    final LoanDetailActivity activity;
    final RecordView recordView;
    final Handler handler;

    RecordCompletionListener(LoanDetailActivity activity, RecordView recordView, Handler handler) {
        this.activity = activity;
        this.recordView = recordView;
        this.handler = handler;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        recordView.stop();
        activity.playButton.setSelected(false);
        activity.isPaused = true;
        handler.removeMessages(0);
        LoanDetailActivity.playTimeText.setText("0:00");
        activity.playSeconds = 0;
        activity.idleView.setVisibility(View.VISIBLE);
        activity.recordView.setVisibility(View.GONE);
    }
}

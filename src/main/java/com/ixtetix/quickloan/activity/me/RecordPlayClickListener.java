/*
 * Toggles record playback on the loan detail screen. Each click flips isPaused, switching between
 * the animated record view with countdown ticks and the idle view. It then plays the local copy if
 * one exists, or downloads it first.
 */
package com.ixtetix.quickloan.activity.me;

import android.media.MediaPlayer;
import android.view.View;

import com.ixtetix.quickloan.loandetail.StoragePaths;

class RecordPlayClickListener implements View.OnClickListener {

    final LoanDetailActivity activity;
    final String fileName;
    final MediaPlayer player;
    final String url;

    RecordPlayClickListener(LoanDetailActivity activity, String fileName, MediaPlayer player, String url) {
        this.activity = activity;
        this.fileName = fileName;
        this.player = player;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // Starting sends message 0 to playHandler to begin the one-second ticks; pausing removes
        // it, which stops them.
        if (activity.isPaused) {
            activity.recordView.setVisibility(View.VISIBLE);
            activity.idleView.setVisibility(View.GONE);
            activity.playHandler.sendEmptyMessage(0);
            activity.isPaused = false;
            activity.recordView.start();
        } else {
            activity.idleView.setVisibility(View.VISIBLE);
            activity.recordView.setVisibility(View.GONE);
            activity.playHandler.removeMessages(0);
            activity.isPaused = true;
            activity.recordView.stop();
        }
        // The play button shows as selected while playing.
        activity.playButton.setSelected(!activity.isPaused);
        // The local file path is the record download directory joined with fileName.
        if (activity.isRecordDownloaded(fileName)) {
            activity.playRecord(player, activity.recordView, StoragePaths.getRecordDownloadDir() + fileName, activity.playHandler);
        } else {
            activity.downloadRecord(url, fileName, player, activity.playHandler);
        }
    }
}

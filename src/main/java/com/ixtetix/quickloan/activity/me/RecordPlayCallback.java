/*
 * Network callback used for a record download: on success it plays the file at filePath with the
 * given player and countdown handler.
 */
package com.ixtetix.quickloan.activity.me;

import android.media.MediaPlayer;
import android.os.Handler;

import lib.net.error.NetworkError;
import lib.net.request.Callback;
import lib.net.request.ResponseBody;

class RecordPlayCallback implements Callback {

    final LoanDetailActivity activity;
    final MediaPlayer player;
    final String filePath;
    final Handler handler;

    RecordPlayCallback(LoanDetailActivity activity, MediaPlayer player, String filePath, Handler handler) {
        this.activity = activity;
        this.player = player;
        this.filePath = filePath;
        this.handler = handler;
    }

    @Override
    public Object onNetworkResponse(int requestCode, ResponseBody body) {
        // Returns no parsed data; onNetworkSuccess does not use its data argument.
        return null;
    }

    @Override
    public void onNetworkSuccess(int requestCode, Object data) {
        activity.playRecord(player, activity.recordView, filePath, handler);
    }

    /**
     * Errors and progress are ignored, so nothing is played after a failed download.
     */
    @Override
    public void onNetworkError(int requestCode, NetworkError error) {

    }

    @Override
    public void onNetworkProgress(int requestCode, float progress, long id) {

    }
}

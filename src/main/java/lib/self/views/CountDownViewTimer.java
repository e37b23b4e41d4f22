/*
 * Drives a CountDownView from an Android CountDownTimer: each tick passes the remaining
 * milliseconds to the view's text update, and on finish the view resets its state before its
 * finish listener, if set, is told.
 */
package lib.self.views;

import android.os.CountDownTimer;

class CountDownViewTimer extends CountDownTimer {

    final CountDownView countDownView;

    CountDownViewTimer(CountDownView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.countDownView = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        countDownView.setTextOnTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        countDownView.resetState();
        if (countDownView.finishListener != null) {
            countDownView.finishListener.onFinish();
        }
    }
}

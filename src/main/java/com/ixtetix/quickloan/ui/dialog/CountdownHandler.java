/*
 * Handler that drives LoanCountdownDialog's countdown by editing its seconds and applyButton
 * fields directly.
 */
package com.ixtetix.quickloan.ui.dialog;

import android.os.Handler;
import android.os.Message;

// 每秒倒计时一次，归零时自动点击申请按钮
class CountdownHandler extends Handler {

    final LoanCountdownDialog owner;

    CountdownHandler(LoanCountdownDialog owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        owner.seconds--;
        // With seconds starting at 6, five ticks relabel the button from 5s to 1s; the sixth
        // reaches 0 and clicks it, and no further tick is scheduled.
        if (owner.seconds == 0) {
            owner.applyButton.performClick();
        } else {
            owner.applyButton.setText("立即申请 " + owner.seconds + "s");
            sendEmptyMessageDelayed(0, 1000);
        }
    }
}

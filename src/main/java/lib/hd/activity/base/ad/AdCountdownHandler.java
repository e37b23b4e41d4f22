/*
 * Runs the ad countdown. Each message 1 takes one second off the activity's displayTime and
 * redraws the skip text, which queues the next tick. When displayTime is already 0, the handler
 * calls the activity's onError instead.
 */
package lib.hd.activity.base.ad;

import android.os.Handler;
import android.os.Message;

/**
 * 广告倒计时
 */
class AdCountdownHandler extends Handler {
    
    final BaseAdActivity activity;

    AdCountdownHandler(BaseAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (activity.displayTime > 0) {
                    activity.displayTime--;
                    activity.refreshSkipText();
                } else {
                    activity.onError();
                }
                break;

            default:
                break;
        }
    }
    
}

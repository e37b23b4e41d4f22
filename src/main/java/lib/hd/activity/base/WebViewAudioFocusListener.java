/*
 * Audio focus listener for BaseWebViewActivity that logs every focus change. While the activity is
 * paused, it asks for focus again after a permanent loss.
 */
package lib.hd.activity.base;

import android.media.AudioManager;
import android.util.Log;

class WebViewAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    final BaseWebViewActivity activity;

    WebViewAudioFocusListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        Log.e(activity.TAG, "focusChange: " + focusChange);
        // Focus changes while the activity is running are only logged.
        if (activity.paused) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                activity.requestAudioFocus();
            }
        }
    }
}

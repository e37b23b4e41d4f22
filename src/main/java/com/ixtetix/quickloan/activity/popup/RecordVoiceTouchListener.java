/*
 * Drives press-and-hold recording: pressing starts a new file and queues a 60-second delayed
 * message, and releasing cancels it, measures the hold and either shows the listen layout or keeps
 * it hidden. Touches are consumed while external storage exists and passed on when it does not.
 */
package com.ixtetix.quickloan.activity.popup;

import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import lib.self.util.TimeUtils;

class RecordVoiceTouchListener
  implements View.OnTouchListener
{
  final RecordVoicePopup popup;

  RecordVoiceTouchListener(RecordVoicePopup recordVoicePopup)
  {
    this.popup = recordVoicePopup;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event)
  {
    if (Environment.getExternalStorageDirectory().exists()) {
      // canRecord is recomputed on every event, so a finger above the view's top edge at release
      // keeps the listen layout hidden.
      if (event.getY() < 0.0F)
        this.popup.canRecord = false;
      else {
        this.popup.canRecord = true;
      }

      // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP.
      if (event.getAction() == 0) {
        this.popup.showView(this.popup.remakeButton);
        this.popup.hideView(this.popup.recordButton);

        this.popup.startTime = System.currentTimeMillis();
        this.popup.lastTime = System.currentTimeMillis();
        this.popup.filePath = (this.popup.lastTime + ".amr");
        this.popup.startRecording(this.popup.filePath);
        this.popup.showView(this.popup.circleView);
        this.popup.handler.sendEmptyMessageDelayed(1, TimeUtils.secondsToMillis(60));
      }
      else if ((event.getAction() == 1) && 
        (this.popup.canPlay)) {
        this.popup.handler.removeMessages(1);
        this.popup.showView(this.popup.recordButton);
        this.popup.hideView(this.popup.remakeButton);

        this.popup.pauseTime = System.currentTimeMillis();
        // Whole seconds by integer division: a 1999 ms hold gives 1 and triggers the toast, while
        // 2500 ms gives 2 and passes.
        this.popup.duration = ((this.popup.pauseTime - this.popup.startTime) / 1000L);
        if (this.popup.duration < 2L) {
          this.popup.canRecord = false;
          this.popup.showToast("时间过短，请重新录制");
        }
        if (this.popup.canRecord) {
          this.popup.hideView(this.popup.recordButton);
          this.popup.hideView(this.popup.recordLayout);
          this.popup.showView(this.popup.submitButton);
          this.popup.showView(this.popup.timeText);
          this.popup.timeText.setText(this.popup.duration + "'");
          this.popup.showView(this.popup.listenLayout);
        }

        this.popup.stopRecording();
        this.popup.hideView(this.popup.circleView);
      }

      return true;
    }

    return false;
  }
}

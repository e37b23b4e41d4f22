/*
 * Ends a recording on any message, as msg.what is not checked: it stops the recorder, hides the
 * circle, record button and record layout, and shows submit, the time label and the listen layout.
 */
package com.ixtetix.quickloan.activity.popup;

import android.os.Handler;
import android.os.Message;

class RecordVoiceTimeoutHandler
  extends Handler
{
  final RecordVoicePopup popup;

  RecordVoiceTimeoutHandler(RecordVoicePopup recordVoicePopup)
  {
    this.popup = recordVoicePopup;
  }

  @Override
  public void handleMessage(Message msg) {
    this.popup.submitted = false;
    this.popup.canRecord = false;
    this.popup.stopRecording();
    this.popup.hideView(this.popup.circleView);

    this.popup.canPlay = false;
    this.popup.canRecord = false;
    this.popup.hideView(this.popup.recordButton);
    this.popup.hideView(this.popup.recordLayout);
    this.popup.showView(this.popup.submitButton);
    this.popup.showView(this.popup.timeText);
    // The label reads 60, matching the 60 seconds the touch listener waits before sending message
    // 1.
    this.popup.timeText.setText("60");
    this.popup.showView(this.popup.listenLayout);
  }
}

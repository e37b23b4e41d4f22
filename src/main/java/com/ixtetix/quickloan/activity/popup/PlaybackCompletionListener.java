/*
 * Stops the popup's animDrawable when MediaPlayer reports that playback has completed.
 */
package com.ixtetix.quickloan.activity.popup;

import android.media.MediaPlayer;

class PlaybackCompletionListener
  implements MediaPlayer.OnCompletionListener
{
  final RecordVoicePopup popup;

  PlaybackCompletionListener(RecordVoicePopup recordVoicePopup)
  {
    this.popup = recordVoicePopup;
  }

  @Override
  public void onCompletion(MediaPlayer player) {
    this.popup.animDrawable.stop();
  }
}

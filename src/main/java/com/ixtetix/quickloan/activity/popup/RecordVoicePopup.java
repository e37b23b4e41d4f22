/*
 * Records a voice clip, lets the user play it back, and returns the clip's file name and duration
 * to the caller on submit. Touches on the record area go to RecordVoiceTouchListener.
 * startRecording and stopRecording pair the AudioRecorder with the CircleView animation. Tapping
 * the listen area toggles MediaPlayer playback of the voice directory plus filePath, with an
 * AnimationDrawable as the playing indicator. finish() stops any playback before closing, and
 * onDestroy() releases the player.
 */
package com.ixtetix.quickloan.activity.popup;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtetix.calc.lib.activity.base.BasePopupActivity;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.bean.ParamKeys;
import com.ixtetix.quickloan.loandetail.AudioRecorder;
import com.ixtetix.quickloan.loandetail.StoragePaths;
import com.ixtetix.quickloan.views.CircleView;

public class RecordVoicePopup extends BasePopupActivity {
    //UI控件
    TextView recordButton, remakeButton, submitButton, timeText;
    View recordLayout, listenLayout;
    CircleView circleView;
    AnimationDrawable animDrawable;
    private ImageView listenAnim;
    private final int maxDuration = 60;
    private final int minDuration = 2;
    private final int initialState = 0;
    private final String fileExtension = ".amr";
    //录音相关
    private AudioRecorder recorder;
    /**
     * Holds a name relative to StoragePaths.getVoiceDir(). It is joined to that directory for
     * playback and returned unchanged on submit.
     */
    String filePath;
    long startTime;
    long pauseTime;
    long lastTime;
    long duration;
    //标志变量
    boolean canRecord;
    boolean canPlay;
    boolean submitted;
    //播放器
    private MediaPlayer mediaPlayer;
    //handler
    Handler handler;

    @Override
    public int getContentViewId() {
        return R.layout.voice_layout;
    }

    @Override
    public void initData() {
        recorder = new AudioRecorder();
        canRecord = true;
        canPlay = true;
        mediaPlayer = new MediaPlayer();
        handler = new RecordVoiceTimeoutHandler(this);
    }

    @Override
    public void findViews() {
        recordButton = (TextView) findViewById(R.id.record_popu_tv_record);
        remakeButton = (TextView) findViewById(R.id.record_popu_tv_remake);
        submitButton = (TextView) findViewById(R.id.record_popu_tv_submit);
        timeText = (TextView) findViewById(R.id.record_popu_tv_time);
        listenAnim = (ImageView) findViewById(R.id.record_popu_listen_anim);
        recordLayout = findViewById(R.id.record_popu_voice);
        listenLayout = findViewById(R.id.record_popu_listen);
        circleView = (CircleView) findViewById(R.id.record_popu_anim);
        // The listen icon's background must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        animDrawable = (AnimationDrawable) listenAnim.getBackground();
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
        setOnClickListener(R.id.record_popu_tv_close);
        setOnClickListener(R.id.record_popu_tv_submit);
        recordLayout.setOnTouchListener(new RecordVoiceTouchListener(this));
        listenLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.record_popu_tv_close:
                finish();
                break;

            case R.id.record_popu_listen:
                // Restores the animation as the background, because playVoice swaps in a static
                // icon when playback stops or fails.
                listenAnim.setBackgroundDrawable(animDrawable);
                animDrawable.start();
                playVoice(StoragePaths.getVoiceDir() + filePath);
                break;

            case R.id.record_popu_tv_submit:
                submitted = true;
                finish();
                break;
        }
    }

    final void startRecording(String path) {
        recorder.startRecording(path);
        circleView.startAnim();
    }

    final void stopRecording() {
        recorder.stopRecording();
        circleView.stopAnim();
    }

    @Override
    public void finish() {
        if (submitted) {
            Intent result = new Intent();
            result.putExtra(ParamKeys.RECORD_NAME_KEY, filePath);
            // The duration is returned as a string; for example, 12 becomes "12".
            result.putExtra(ParamKeys.RECORD_TIME_KEY, duration+"");
            setResult(RESULT_OK, result);
        } else {
            // Closing without submitting still reports RESULT_OK, but without the name and
            // duration extras.
            setResult(RESULT_OK);
        }
        // Stops the player so audio does not keep running after the popup closes. The player
        // itself is released later, in onDestroy().
        stopPlayback();
        super.finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    private void playVoice(String path) {
        try {
            // Works as a toggle: a tap while audio is playing stops it and restores the static
            // icon.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                animDrawable.stop();
                listenAnim.setBackgroundResource(R.drawable.play_record_green);
            } else {
                // reset() returns the player to the idle state that setDataSource() requires.
                // prepare() must then complete before start().
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepare();
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
            animDrawable.stop();
            listenAnim.setBackgroundResource(R.drawable.play_record_green);
        }
    }

    private void stopPlayback() {
        // stop() is called only while audio is playing, which keeps it out of player states where
        // stop() is not allowed, such as right after creation.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(); the player cannot be used once it is released.
        mediaPlayer.release();
    }
}

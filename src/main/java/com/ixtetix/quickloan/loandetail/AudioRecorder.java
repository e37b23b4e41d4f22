/*
 * Records microphone audio to an AMR narrow-band file in the voice directory and reports the input
 * level. One MediaRecorder is held in recorder: startRecording creates it and stopRecording
 * releases it. While it is null, every other call does nothing or returns 0.
 */
package com.ixtetix.quickloan.loandetail;

import android.media.MediaRecorder;
import android.os.Environment;

import lib.self.Logger;

public class AudioRecorder {

	private static final String TAG = AudioRecorder.class.getSimpleName();

	private MediaRecorder recorder = null;
	private double level = 0;
	private static final double smoothing = 0.6;

	public void startRecording(String filename) {
		// Starts only when external storage is mounted and no recording is running, so a second
		// call during a recording is ignored.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)
				&& recorder == null) {
			recorder = new MediaRecorder();
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(StoragePaths.getVoiceDir() + filename);

			try {
				recorder.prepare();
				recorder.start();
				level = 0;
			} catch (Exception e) {
				Logger.errorException(TAG,e);
				recorder.release();
				recorder = null;
			}
		}
	}

	public void stopRecording() {
		if (recorder != null) {
			recorder.stop();
			recorder.release();
			recorder = null;
		}
	}

	public void pauseRecording() {
		if (recorder != null) {
			recorder.pause();
		}
	}

	public void resumeRecording() {
		if (recorder != null) {
			recorder.resume();
		}
	}

	public double getAmplitude() {
		if (recorder == null) {
			return 0;
		}
		// getMaxAmplitude reports the peak since its previous call, so each poll uses that value
		// up; a peak of 5400 returns 2.0.
		int max = recorder.getMaxAmplitude();
		return max / 2700.0;
	}

	// exponential smoothing of the amplitude
	public double getSmoothedLevel() {
		double a = getAmplitude();
		// The new level is 0.6 of the fresh reading plus 0.4 of the old level, so a reading of 2.0
		// over a level of 1.0 gives 1.6, which is kept for the next call.
		a = a * smoothing + level * (1.0 - smoothing);
		return (level = a);
	}
}

/*
 * Waits for the first layout of the bar's full-width view, stores that width as bar.maxWidth,
 * replays any progress queued before then as a non-animated add, then unregisters itself so this
 * runs once.
 */
package com.ixtetix.quickloan.views;

import android.view.View;
import android.view.ViewTreeObserver;

class ProgressBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{

	final TipProgressBar bar;	
	final View view;
	ProgressBarLayoutListener(TipProgressBar bar,View view) {
		this.bar = bar;
		this.view=view;
	}
	
	@Override
	public void onGlobalLayout() {
		bar.maxWidth = view.getWidth();
		if (bar.pendingPercent != 0)
		{
			bar.progressWidth = 0;
			bar.progress = 0f;
			int percent = bar.pendingPercent;
			// Cleared before the replay because applyProgress adds the increase to pendingPercent;
			// if the view still measures 0 wide, addProgress queues the percent again.
			bar.pendingPercent = 0;
			bar.addProgress(percent);
		}
		view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}

}

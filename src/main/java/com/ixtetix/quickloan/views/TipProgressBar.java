/*
 * A horizontal bar whose fill width and a sliding percent label follow a fraction from 0 to 1.
 * Callers add, subtract or set whole percents; each call updates progress, derives the fill width
 * from maxWidth, and applyProgress moves the fill and label. Until the layout listener reports
 * maxWidth, changes are queued in pendingPercent and replayed after layout. After layout
 * pendingPercent holds the running sum shown in the label, which is not clamped the way progress
 * is.
 */
package com.ixtetix.quickloan.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.self.view.animation.ViewAnimator;
import lib.self.layout.LayoutParamsFactory;
import lib.self.layout.ViewUtil;

/**
 * 可以根据进度动态显示百分比文本的ProgressBar
 * 
 */
public class TipProgressBar extends LinearLayout
{
	// 百分比分母
	private static final float MAX_PERCENT = 100f;
	
	/** 默认动画时间 */
	private static final int DEFAULT_DURATION = 600;
	/** 百分比布局 */
	private View percentView;
	/** 显示文本 */
	TextView tipText;
	
	/** 当前进度对应的宽度 */
	int progressWidth;
	/** 最大宽度，视图绘制完成时初始化 */
	int maxWidth;
	/** 进度（百分比/100） */
	float progress;
	
	/** 动画时长，默认 @DEFAULT_DURATION */
	private int duration = DEFAULT_DURATION;
	/** 在最大视图未绘制完成时，有进度增减时，存储进度信息，在绘制完成时调用 */
	int pendingPercent;
	
	public TipProgressBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView();
	}

	/**
	 * 初始化视图
	 */
	private void initView()
	{
		// 添加第一个布局
		addView(LayoutInflater.from(getContext()).inflate(R.layout.tip_progress_bar, null),
				LayoutParamsFactory.createLinearParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		percentView = findViewById(R.id.tip_progress_bar_percent);
		tipText = (TextView) findViewById(R.id.tip_progress_bar_tv);
		
		View view = findViewById(R.id.tip_progress_bar_layout_max_width);
		
		// The listener is attached only while the observer is alive; it fills in maxWidth after
		// the first layout.
		if (view.getViewTreeObserver().isAlive()) {
			view.getViewTreeObserver().addOnGlobalLayoutListener(new ProgressBarLayoutListener(this,view));
		}
	}
	

	/**
	 * increase progress
	 */
	public void addProgress(int percent)
	{
		addProgress(percent, false);
	}
	/**
	 * set progress
	 */
	public void set(int percent)
	{
		// Both counters are zeroed so the bar shows exactly percent; set(0) takes the zero branch
		// of applyProgress and hides the label.
		progress = 0;
		pendingPercent = 0;
		addProgress(percent, false);
	}
	/**
	 * increase progress
	 */
	public void addProgress(int percent, boolean animate)
	{
		// Each call adds percent/100, capped at 1; for example 30 then 90 gives 1.0, not 1.2.
		progress += (float) percent / MAX_PERCENT;
		if (progress > 1f)
			progress = 1f;

		// While maxWidth is still 0 this gives 0, and the listener recomputes it when it replays
		// the change.
		progressWidth = (int) (maxWidth * progress);
		applyProgress(percent, animate);
	}
	
	/**
	 * decrease progress
	 */
	public void subProgress(int percent)
	{
		subProgress(percent, false);
	}
	
	/**
	 * decrease progress
	 */
	public void subProgress(int percent, boolean animate)
	{
		progress -= (float) percent / MAX_PERCENT;
		if (progress < 0)
			progress = 0;

		progressWidth = (int) (maxWidth * progress);
		applyProgress(-percent, animate);
	}
	
	private void applyProgress(int increase, boolean animate)
	{
		// A zero change snaps the fill to the current width with no animation, and hides the label
		// only if the running sum is 0 or below.
		if (increase == 0)
		{
			ViewAnimator.animateWidthLinear(percentView, progressWidth, 0);
			if (pendingPercent <= 0)
			ViewUtil.invisible(tipText);
		}
		else
		{
			if (maxWidth == 0)
			{
				// The width is not known yet, so the change is only queued for the layout
				// listener.
				pendingPercent += increase;
			}
			else
			{
				int duration = this.duration;
				if (!animate) duration = 0;
				ViewAnimator.animateWidthLinear(percentView, progressWidth, duration);
				// The label slides across the space left beside it: with maxWidth 500, a label 60
				// wide and progress 0.5 it moves to 220, so at 1.0 its right edge meets the end of
				// the bar.
				int width = maxWidth-tipText.getWidth();
				ObjectAnimator tipAnim = ObjectAnimator.ofFloat(tipText,"translationX",new float[]{width*progress});
				tipAnim.setInterpolator(new LinearInterpolator());
				tipAnim.setDuration(duration);
				ValueAnimator textAnim = null;
				// New running sum; when animated the label counts from the old sum to this one,
				// otherwise it is written at once.
				final int tmpPendingPercent = pendingPercent + increase;
				if (animate)
				{
					textAnim = ViewAnimator.createIntAnimatorWithDuration(pendingPercent, tmpPendingPercent, duration);
					textAnim.addUpdateListener(new ProgressTextListener(this));
					textAnim.setInterpolator(new LinearInterpolator());
				}
				else
				{
					// The sum, not the clamped fraction, decides the label: adding 80 then 40
					// fills the bar but gives 120, which hides the text.
					if (tmpPendingPercent <= 99 && tmpPendingPercent >= 1) {
						tipText.setVisibility(VISIBLE);
					tipText.setText(tmpPendingPercent+"%");
					} else {
						tipText.setVisibility(View.INVISIBLE);
					}
				}
				
				if (animate) {
					ViewAnimator.playTogether(tipAnim, textAnim);
				} else {
					ViewAnimator.playTogether(tipAnim);
				}
				pendingPercent = tmpPendingPercent;
			}
		}
	}
}

/*
 * Base for composite result fragments that hides the title bar and adds shared helpers. The
 * helpers are two-decimal number formatting, a recursive walk that starts the animation of every
 * MoneyTextView under a view, and short toasts centred on screen.
 */
package com.ixtetix.calc.lib.fragment;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ixtetix.calc.lib.views.MoneyTextView;

import lib.self.AppEx;
import lib.self.Logger;
import lib.self.util.NumberUtil;

public abstract class BaseCompositeCarFragment extends BaseFragment implements View.OnClickListener {


	@Override
	public void initTitleBar() {
		getTitleBar().hide();
	}
	
	/**
	 * Does nothing here; subclasses override it to handle their own clicks.
	 */
	@Override
	public void onClick(View v) {

	}
	
	protected String limitDouble2Decimal(double d) {
		return NumberUtil.format(d, 2);
	}
	
	/**
	 * Depth-first walk: a MoneyTextView is animated directly, a ViewGroup recurses into each child
	 * in order, and any other view is ignored.
	 */
	protected void scheduleAnim(View v) {
		if (v instanceof MoneyTextView) {
			MoneyTextView text = (MoneyTextView)v;
			text.startAnim();
			Logger.info("=======", "=======anim text======" + text.getAnimText() + "======use anim====" + text.isUseAnim());
		} else if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup)v;
			Logger.info("=======", "=======viewGroup.getChildCount()======" + g.getChildCount());
			for (int i = 0; i < g.getChildCount(); i ++) {
				scheduleAnim(g.getChildAt(i));
			}
		}
	}
	
	protected void showToastCenter(String msg) {
		Toast t = Toast.makeText(AppEx.ct(), msg, Toast.LENGTH_SHORT);
		t.setGravity(Gravity.CENTER, 0, 0);
		t.show();
	}
	
	protected void showToastCenter(int msgId) {
		Toast t = Toast.makeText(AppEx.ct(), msgId, Toast.LENGTH_SHORT);
		t.setGravity(Gravity.CENTER, 0, 0);
		t.show();
	}
	
	
	
}

/*
 * Base for result fragments that share the calc result layout and keep the lifecycle hooks empty.
 * It exposes the layout's root container for result views to be built into, and shows short
 * centred toasts.
 */
package com.ixtetix.calc.lib.fragment;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ixtetix.calc.lib.R;

import lib.self.AppEx;

public abstract class BaseResultFragment extends BaseFragment{

	@Override
	public int getContentViewId() {
		return R.layout.fragment_calc_result;
	}

	@Override
	public void initData() {
		
	}

	@Override
	public void initTitleBar() {
		
	}

	@Override
	public void findViews() {
		
	}

	@Override
	public void setViewsValue() {
		
	}
	
	/**
	 * The cast assumes the view with this root id is a ViewGroup.
	 */
	protected ViewGroup getResultView() {
		return (ViewGroup)findViewById(R.id.fragment_calc_result_root);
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

/*
 * Base for one result row. The constructor inflates the layout from getContentViewId with the app
 * context and no parent, then calls findViews. Subclasses thus have their child views bound before
 * any setter runs.
 */
package com.ixtetix.calc.lib.resultModules;

import android.view.LayoutInflater;
import android.view.View;

import com.ixtetix.calc.lib.CalcApp;

public abstract class BaseResultModule {
	protected static final int MATCH_PARENT = -1;
	protected static final int WRAP_CONTENT = -2;
	protected View mBaseView;
	public BaseResultModule() {
		init();
	}
	
	protected void init() {
		mBaseView = inflate(getContentViewId());
		findViews();
	}
	
	/**
	 * 获取自定布局id
	 */
	protected abstract int getContentViewId();
	
	/**
	 * 查找子视图
	 */
	protected abstract void findViews();
	
	protected View inflate(int resId) {
		return LayoutInflater.from(CalcApp.ct()).inflate(resId, null);
	}
	
	protected View findViewById(int id) {
		return mBaseView.findViewById(id);
	}

	public View getView() {
		return mBaseView;
	}
	
	
}

/*
 * Hooks to style view backgrounds, set the root view's bottom margin in pixels, and start a
 * request activity, returning a boolean.
 */
package com.ixtetix.calc.lib.interfaces;

import android.view.View;

import com.ixtetix.calc.lib.adpater.request.RequestAdapter;

import java.util.List;

public interface ICalculatorActivityOpeningMethod {
	public void setViewBackground(List<View> list);

	public void setRootViewMarginBottom(int px);

	public boolean startRequestActivity(RequestAdapter requestAdapter);
}

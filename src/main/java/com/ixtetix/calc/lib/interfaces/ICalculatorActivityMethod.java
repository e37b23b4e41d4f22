/*
 * Hooks a calculator activity supplies: build request and result intents, place views into the
 * root view, create the module manager for an input data class, style view backgrounds, and
 * receive activity results.
 */
package com.ixtetix.calc.lib.interfaces;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ixtetix.calc.lib.adpater.request.RequestAdapter;
import com.ixtetix.calc.lib.inputModule.mgr.base.BaseModuleMgr;

import java.util.List;

public interface ICalculatorActivityMethod {

	public Intent getRequestIntent(RequestAdapter requestAdapter);

	public Intent getResultIntent();

	public void setViewsToRootView(ViewGroup rootView);

	public BaseModuleMgr generateCalculator(Class<?> baseInputDataClass);

	public void setViewBackground(List<View> list);

	public void onActivityResult(int requestCode, int resultCode, Intent data);
}

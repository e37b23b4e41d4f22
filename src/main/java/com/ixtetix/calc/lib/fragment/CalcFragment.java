/*
 * Hosts one input calculator whose class arrives in the fragment arguments. initData builds the
 * calculator by reflection with this fragment as its caller, and setViewsValue adds the
 * calculator's input views to the root container. The calculate button turns the calculator's
 * output into an intent for the result activity, and the reset button clears the inputs.
 * Sub-activities the calculator starts are tracked by request code in a map, so their results can
 * be routed back to it.
 */
package com.ixtetix.calc.lib.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.CalcResultActivity;
import com.ixtetix.calc.lib.adpater.request.RequestAdapter;
import com.ixtetix.calc.lib.factory.CalculatorFactory;
import com.ixtetix.calc.lib.inputModule.mgr.HouseLoanModuleMgr;
import com.ixtetix.calc.lib.inputModule.mgr.InputModuleBgMgr;
import com.ixtetix.calc.lib.inputModule.mgr.base.BaseModuleMgr;
import com.ixtetix.calc.lib.interfaces.ICalculatorActivityOpeningMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.self.Logger;

@SuppressLint("UseSparseArrays")
public class CalcFragment extends BaseFragment implements View.OnClickListener, ICalculatorActivityOpeningMethod {
	
	/**
	 * Built in initData and null until then, which is why the popup methods check it.
	 */
	private BaseModuleMgr mCalculator;
	private Class<?> mClz;
	private Object mResult;
	
	/**
	 * Pending sub-activity requests keyed by request code; at most one adapter per code is held at
	 * a time.
	 */
	private HashMap<Integer, RequestAdapter> mRequestAdatperKeeper;
	
	private View mBtnGetNow;
	private View mBtnReset;
	private ViewGroup mRootView;
	
	@Override
	public int getContentViewId() {
		return R.layout.fragment_calc;
	}
	
	public void hideAlert() {
		if (mCalculator != null) {
			mCalculator.hidePopup();
		}
	}
	
	public void showAlert() {
		if (mCalculator != null) {
			mCalculator.showPopup();
		}
	}

	/**
	 * The calculator class travels as a Serializable argument under CalcName and is read back in
	 * initData.
	 */
	public static CalcFragment newInstance(Class<?> clz) {
		CalcFragment fragment = new CalcFragment();
		Bundle args = new Bundle();
		args.putSerializable("CalcName", clz);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected boolean useLazyLoad() {
		return true;
	}

	@Override
	public void initData() {
		Class<?> clz = (Class<?>) getArguments().getSerializable("CalcName");
		// A null class falls back to the house loan calculator only when logging is enabled;
		// otherwise null is passed on to the factory.
		if (Logger.isEnabled() && clz == null) {
			// 调试模式下默认使用房贷计算器
			clz = HouseLoanModuleMgr.class;
		}
		mClz = clz;
		mCalculator = CalculatorFactory.getInstance().createCalculator(clz, this);
		mRequestAdatperKeeper = new HashMap<Integer, RequestAdapter>();
	}

	@Override
	public void initTitleBar() {
		getTitleBar().hide();
	}

	@Override
	public void findViews() {
		mBtnGetNow = findViewById(R.id.calc_btn_get_now);
		mBtnReset = findViewById(R.id.calc_btn_reset);
		mRootView = (ViewGroup) findViewById(R.id.rootview_fragment_calc);
	}
	
	@Override
	public void setViewsValue() {
		mBtnGetNow.setOnClickListener(this);
		mBtnReset.setOnClickListener(this);
		// Calculator views are appended after whatever the layout already holds in the root, in
		// the order the calculator returns them.
		List<View> views = mCalculator.getViews();
		for (View v : views) {
			mRootView.addView(v);
		}
	}

	/**
	 * Only views that are visible and not flagged for no background are styled. The first gets the
	 * top selector, the last the bottom one, and any between get the middle one. For example,
	 * three eligible views get up, mid, down; two get up, down; zero changes nothing.
	 */
	@Override
	public void setViewBackground(List<View> views) {
		List<View> useViews = new ArrayList<View>();
		for (View v : views) {
			if (v.getVisibility() == View.VISIBLE) {
				if (!InputModuleBgMgr.isNoBg(v.getId())) {
					useViews.add(v);
				}
			}
		}
		
		int count = useViews.size();
		// 当只有一个可见view时不设置
		if (count != 1) {
			for (int i = 0; i < count; i ++) {
				if (i == 0) {
					useViews.get(i).setBackgroundResource(R.drawable.item_bg_up_selector);
				} else if (i == count - 1) {
					useViews.get(i).setBackgroundResource(R.drawable.item_bg_down_no_divider_selector);
				} else {
					useViews.get(i).setBackgroundResource(R.drawable.item_bg_mid_selector);
				}
			}
		}
	}
	
	public Intent getResultIntent() {
		Intent i = null;
		// A null result leaves the intent null, and onClick then starts nothing.
		mResult = mCalculator.calculate();
		if (mResult != null) {
			i = new Intent(getActivity(), CalcResultActivity.class);
			// Only a BaseInput result is attached as the Input extra; any other non-null result
			// still opens the result activity, carrying only the calculator class.
			if (mResult instanceof BaseInput) {
				i.putExtra("Input", (BaseInput)mResult);
			}
			i.putExtra("CalcName", mClz);
		}
		
		return i;
	}
	
	@Override
	public void onClick(View v) {
		if (v.equals(mBtnGetNow)) {
			Intent i = getResultIntent();
			if (i != null) {
				Logger.info("www", "===load begin===" + System.currentTimeMillis());
				startActivity(i);
			}

		} else if (v.equals(mBtnReset)) {
			mCalculator.reset();
		}
	}
	
	@Override
	protected void onResultData(int requestCode, int resultCode, Intent data) {
		RequestAdapter adapter = null;
		// Results for unknown codes are ignored. Any result removes the adapter, so the code can be
		// requested again; only an OK result with data is handled.
		if (mRequestAdatperKeeper != null && mRequestAdatperKeeper.containsKey(requestCode)) {
			if (resultCode == Activity.RESULT_OK) {
				adapter = mRequestAdatperKeeper.get(requestCode);
				
				if (data != null) {
					// The returned intent's extras become the adapter's response before the
					// calculator handles it.
					adapter.setResponseParams(data.getExtras());
					mCalculator.handleActivityResult(adapter);
				}
			}
			mRequestAdatperKeeper.remove(requestCode);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mCalculator != null) {
			mCalculator.onDestory();
		}
	}

	/**
	 * Returns false and starts nothing if the map is not built yet or the request code is already
	 * pending. Otherwise it stores the adapter before launching, so onResultData can find it, then
	 * starts the target class with the adapter's request params.
	 */
	@Override
	public boolean startRequestActivity(RequestAdapter adapter) {
		boolean isSuccess = false;
		if (mRequestAdatperKeeper != null) {
			if (!mRequestAdatperKeeper.containsKey(adapter.getRequestCode())) {
				isSuccess = true;
				mRequestAdatperKeeper.put(adapter.getRequestCode(), adapter);
				Intent i = new Intent(getActivity(), adapter.getTargetClass());
				i.putExtras(adapter.getRequestParams());
				startActivityForResult(i, adapter.getRequestCode());
			}
		}
		return isSuccess;
	}
	
	/**
	 * Binds the views first if the root is not bound yet, so a calculator may call this before
	 * setViewsValue. The dp value is converted to pixels and written into the root's existing
	 * layout params.
	 */
	@Override
	public void setRootViewMarginBottom(int dp) {
		if (mRootView == null) {
			findViews();
		}
		ViewGroup.MarginLayoutParams l = (ViewGroup.MarginLayoutParams) mRootView.getLayoutParams();
		l.bottomMargin = dpToPx(dp);
	}

}

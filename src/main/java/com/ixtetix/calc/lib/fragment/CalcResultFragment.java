/*
 * Displays one calculation result. newInstance stores the result view class, the calculator class
 * and the input in the arguments, and initData reads them back. setViewsValue builds the result
 * into the root container through ResultFactory; composite inputs also get this fragment as an
 * ICalcResult, so their result can start activities and receive the results. The save button
 * captures a view to a bitmap file and, after a successful save, opens the history viewer instead;
 * the apply button opens a web page chosen by calculator class name.
 */
package com.ixtetix.calc.lib.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.CarLoanInput;
import com.ixtetix.calc.engine.CompositeHouseInput;
import com.ixtetix.calc.engine.CompositeInsuranceInput;
import com.ixtetix.calc.engine.TaxCalcParams;
import com.ixtetix.calc.lib.CacheCalcUtil;
import com.ixtetix.calc.lib.CalcApp;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.UrlConstants;
import com.ixtetix.calc.lib.activity.HistoryViewerActivity;
import com.ixtetix.calc.lib.activity.WebActivity;
import com.ixtetix.calc.lib.factory.ResultFactory;
import com.ixtetix.calc.lib.interfaces.ICalcResult;
import com.ixtetix.calc.lib.interfaces.ISaveFile;
import com.ixtetix.calc.lib.result.CompositeCarResult;
import com.ixtetix.calc.lib.util.BitmapUtil;
import com.ixtetix.calc.lib.views.MoneyTextView;

import lib.self.Logger;

public class CalcResultFragment extends BaseResultFragment implements View.OnClickListener, ICalcResult{

	private Class<?> mResultClz;
	
	private View mTvApply;
	
	/**
	 * Set only for the composite input types; otherwise it stays null and onResultData forwards
	 * nothing.
	 */
	private CompositeCarResult mCompositeCarResult;

	private View mViewSaveResult;

	private View mLayoutBottonBtn;

	/**
	 * Set on a successful save; from then on the save button opens the history viewer instead of
	 * saving again.
	 */
	boolean mHasSaved = false;
	
	TextView mTvSave;
	
	/**
	 * Static, so a change affects every instance whose setViewsValue runs afterwards.
	 */
	public static boolean mUseBottomBtn = true;

	private Class<?> mCalcClz;
	
	private BaseInput mInput;
	
	/**
	 * 
	 * @param resultName 界面class
	 * @param calcName 计算器class, 用于查找webView的地址
	 */
	public static CalcResultFragment newInstance(Class<?> resultName, Class<?> calcName, BaseInput input) {
		CalcResultFragment fragment = new CalcResultFragment();
		Bundle args = new Bundle();
		args.putSerializable("calc_result_name", resultName);
		// The calculator class is stored under the web_url key; onClick uses its name to look up
		// the apply page address.
		args.putSerializable("web_url", calcName);
		args.putSerializable("Input", input);
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public int getContentViewId() {
		return R.layout.fragment_calc_result;
	}

	@Override
	public void initData() {
		mResultClz = (Class<?>) getArguments().getSerializable("calc_result_name");
		mCalcClz = (Class<?>) getArguments().getSerializable("web_url");
		mInput = (BaseInput) getArguments().getSerializable("Input");
	}

	@Override
	public void initTitleBar() {
		getTitleBar().hide();
	}

	@Override
	public void findViews() {
		mTvSave = (TextView) findViewById(R.id.calc_result_tv_save);
		mTvApply = findViewById(R.id.calc_result_tv_apply);
		mViewSaveResult = findViewById(R.id.result_save_view);
		mLayoutBottonBtn = findViewById(R.id.calc_result_layout_bottom);
	}
	
	@Override
	protected void onInvisible() {
		Logger.info(TAG, "==invisible==" + mResultClz);
		// Waits for initialisation to complete, because the result root is looked up from the
		// inflated layout.
		if (initComplete()) {
			Logger.info(TAG, "==invisible==" + getResultView());
			resetMoneyTextView(getResultView());
		} 
		
	}
	
	/**
	 * Same depth-first walk as scheduleAnim, but each MoneyTextView is reset instead of animated.
	 */
	private void resetMoneyTextView(View v) {
		if (v instanceof MoneyTextView) {
			MoneyTextView text = (MoneyTextView) v;
			text.reset();
		} else if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i ++ ) {
				resetMoneyTextView(g.getChildAt(i));
			}
		}
	}
	
	@Override
	protected boolean useLazyLoad() {
		return true;
	}
	
	protected void scheduleAnim(View v) {
		if (v instanceof MoneyTextView) {
			MoneyTextView text = (MoneyTextView)v;
			text.startAnim();
		} else if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup)v;
			for (int i = 0; i < g.getChildCount(); i ++) {
				scheduleAnim(g.getChildAt(i));
			}
		}
	}
	
	@Override
	public void setViewsValue() {
		// These four input types get the composite result, with this fragment as caller, and it is
		// kept for forwarding results. Every other input gets the plain result, which is not kept.
		if (mInput instanceof CarLoanInput
				|| mInput instanceof CompositeHouseInput
				|| mInput instanceof TaxCalcParams
				|| mInput instanceof CompositeInsuranceInput) {
			mCompositeCarResult = ResultFactory.getInstance().createResult(mResultClz, mInput, getResultView(), this);
		} else {
			ResultFactory.getInstance().createResult(mResultClz, mInput, getResultView());
		}
		
		mTvSave.setOnClickListener(this);
		mTvApply.setOnClickListener(this);
		
		if (mUseBottomBtn) {
			showView(mLayoutBottonBtn);
		} else {
			goneView(mLayoutBottonBtn);
		}
	}
	
	@Override
	protected void onResultData(int requestCode, int resultCode, Intent data) {
		if (mCompositeCarResult != null) {
			// Every request code and result code is passed on unfiltered; the composite result
			// decides what to handle.
			mCompositeCarResult.hanleActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void startActivityForResult(Bundle params, Class<?> clz, int requestCode) {
		Intent i = new Intent(getActivity(), clz);
		i.putExtras(params);
		startActivityForResult(i, requestCode);
	}

	@Override
	public void onClick(View v) {
		if (v.equals(mTvSave)) {
			if (mHasSaved) {
				startActivity(HistoryViewerActivity.class);
			} else {
				// Captures only mViewSaveResult, not the whole result root, and writes it to the
				// cache save file. The callbacks below report start, success and failure.
				BitmapUtil.saveBitmap(BitmapUtil.getViewBitmap(mViewSaveResult), CacheCalcUtil.getResultSaveFile(), new ISaveFile() {

					@Override
					public void saveSuccess() {
						showToastCenter(R.string.save_bitmap_success);
						mHasSaved = true;
						mTvSave.setText(R.string.calc_result_check);
					}

					@Override
					public void saveFailure() {
						showToastCenter(R.string.save_bitmap_failure);
					}

					@Override
					public void beginSave() {
						// An exception from prepare is only logged, and start is still called
						// afterwards.
						MediaPlayer player = MediaPlayer.create(CalcApp.ct(), R.raw.alarm_save_result);
						try {
							player.prepare();
						} catch (Exception e) {
							Logger.info("save alarm", e.toString());
						}
						// The completion listener releases the player once the sound has finished.
						player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

							@Override
							public void onCompletion(MediaPlayer mp) {
								mp.release();
							}
						});
						player.start();
						showToastCenter(R.string.save_bitmap_progress);
					}
				});
			}
		} else if (v.equals(mTvApply)) {
			Intent i = new Intent(getActivity(), WebActivity.class);
			// The page address is looked up by the calculator class's full name, so mCalcClz must
			// be set from the arguments.
			i.putExtra("web_url", UrlConstants.CALC_URL.get(mCalcClz.getName()));
			startActivity(i);
		}
	}
	

}

/*
 * Shows a list of car-insurance items worked out from a car loan input that arrives in the intent
 * extra "Input". initData reads that loan input. initBaseData then takes its nested
 * CarInsuranceInput and computes an InsurancePremiumResult from it with InsureFundResultConverter.
 * Row clicks and results from launched screens go to subclass hooks, which edit the insurance
 * input through getInput(). updateViewData then writes that input back into the loan input,
 * recomputes the result, rebuilds the list and refreshes the adapter. finish hands the updated
 * loan input back to the caller.
 */
package com.ixtetix.calc.lib.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtetix.calc.engine.CarInsuranceInput;
import com.ixtetix.calc.engine.CarLoanInput;
import com.ixtetix.calc.engine.CarLoanOutput;
import com.ixtetix.calc.engine.InsurancePremiumResult;
import com.ixtetix.calc.engine.InsureFundResultConverter;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.base.BaseActivity;
import com.ixtetix.calc.lib.adapter.BaseAdapter;

import java.util.ArrayList;

import lib.self.Logger;
import lib.self.adapter.BaseListAdapter;
import lib.self.adapter.interfaces.OnAdapterClickListener;
import lib.self.ex.TitleBarScrollListener;
import lib.self.layout.LayoutParamsFactory;
import lib.self.layout.ViewUtil;

/**
 * T is the row type that the subclass builds in getListData and that its adapter shows.
 */
public abstract class CarFullBaseActivity<T> extends BaseActivity {

	/**
	 * Height handed to ViewUtil.createPaddedLayout to make the blank header above the list.
	 */
	private static final int KListHeaderHeightPx = 30;

	private CarInsuranceInput mCarFullInput;
	private InsurancePremiumResult mCarFullOutput;

	private CarLoanInput mCarLoanInput;
	private CarLoanOutput mCarLoanOutput;

	private BaseListAdapter mAdapter;
	private String mTitleBarMidText;
	private ArrayList<T> mListT;
	private ListView mLv;

	@Override
	public int getContentViewId() {
		return R.layout.activity_car_full_base;
	}

	@Override
	public void initData() {
		// The "Input" extra must hold a CarLoanInput; initBaseData reads from it at once, so a
		// missing extra fails here.
		mCarLoanInput = (CarLoanInput) getIntent().getSerializableExtra("Input");
		mCarLoanOutput = (CarLoanOutput) InsureFundResultConverter.convert(mCarLoanInput);
		// Must run before getListData, because subclasses build rows from getInput() and
		// getOutput(), which this fills.
		initBaseData();

		mTitleBarMidText = getIntent().getStringExtra("title_bar_mid_text");

		mListT = getListData();
		// The adapter and list only get created here, so setViewsValue depends on initData having
		// run first.
		mAdapter = getAdapter();
	}

	@Override
	public void initTitleBar() {
		TitleBarScrollListener titleBar = getTitleBar();
		titleBar.setMiddleText(mTitleBarMidText);
		titleBar.setLeftImage(R.drawable.titlebar_icon_back_selector, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void findViews() {
		mLv = (ListView) findViewById(R.id.car_full_base_listview);
	}

	@Override
	public void setViewsValue() {
		mAdapter.setData(mListT);
		mAdapter.setOnAdapterClickListener(new OnAdapterClickListener() {
			@Override
			public void onAdapterClick(int position, View v) {
				// The subclass changes the input first, and updateViewData then recomputes the
				// premiums so each row shows the new values.
				handleAdapterClickEvent(position, v);
				updateViewData();
			}
		});

		// Header and footer are added before setAdapter, which older ListView versions require.
		mLv.addHeaderView(generateHeaderView());
		mLv.addFooterView(generateFooterView());
		mLv.setAdapter(mAdapter);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			String result = data.getStringExtra("car_full_options");
			// The picked option text comes back under "car_full_options", and requestCode tells
			// the subclass which field it belongs to.
			handleActivityResult(requestCode, result);
		}

		// Runs on cancel too, so the list is rebuilt from the input even when nothing was picked.
		updateViewData();
	}

	protected CarInsuranceInput getInput() {
		return mCarFullInput;
	}

	protected InsurancePremiumResult getOutput() {
		return mCarFullOutput;
	}

	public abstract ArrayList<T> getListData();

	public abstract BaseAdapter getAdapter();

	public abstract String getLabelText();

	public abstract void handleAdapterClickEvent(int position, View v);

	public abstract void handleActivityResult(int requestCode, String result);

	private View generateHeaderView() {
		return ViewUtil.createPaddedLayout(KListHeaderHeightPx);
	}

	private View generateFooterView() {
		View footerView = getLayoutInflater().inflate(R.layout.car_full_list_label, null);
		TextView label = (TextView) footerView.findViewById(R.id.car_full_list_label_tv);
		// -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT values.
		footerView.setLayoutParams(LayoutParamsFactory.createAbsListParams(-1, -2));
		label.setText(getLabelText());
		return footerView;
	}

	final void updateViewData() {
		// The edited insurance input goes back into the loan input before initBaseData reads it
		// again, so the recomputed result and the returned loan input both carry the edits.
		mCarLoanInput.setCarInsuranceInput(mCarFullInput);
		initBaseData();
		// Only the field is reassigned here and the adapter is not given the list again, so the
		// refresh shows new rows only if getListData refills the same list instance it returned
		// the first time.
		mListT = getListData();
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void finish() {
		// Every exit through finish, including the title-bar back button, returns RESULT_OK with
		// the loan input under "Input".
		Intent data = new Intent();
		data.putExtra("Input", mCarLoanInput);
		setResult(RESULT_OK, data);
		super.finish();
	}

	private void initBaseData() {
		mCarFullInput = mCarLoanInput.getCarInsuranceInput();
		mCarFullOutput = (InsurancePremiumResult) InsureFundResultConverter.convert(mCarFullInput);
		{
			Logger.info("mCarLoanInput", mCarLoanInput.toString());
			Logger.info("mCarLoanOutput", mCarFullOutput.toString());
		}
	}

}

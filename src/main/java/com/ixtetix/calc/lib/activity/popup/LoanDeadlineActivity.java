/*
 * Shows a grid of loan terms and returns the value behind the tapped term under "loan_deadline".
 * The "LoanDeadLineMode" extra chooses between the normal and car term lists and sets how many
 * columns the grid uses. Labels and values come from parallel string arrays, so a tapped grid
 * position indexes both.
 */
package com.ixtetix.calc.lib.activity.popup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.base.BasePopupActivity;
import com.ixtetix.calc.lib.adapter.LoanDeadlineGridAdapter;

import java.util.ArrayList;

import lib.self.adapter.interfaces.OnAdapterClickListener;
import lib.self.resource.ResourceHelper;
import lib.self.util.ActivityUtil;
import lib.self.util.ListUtil;

public class LoanDeadlineActivity extends BasePopupActivity {

	private ArrayList<String> mLoanDeadlines;
	private GridView mGridView;
	private LoanDeadlineGridAdapter mAdapter;
	private Button mBtnCancel;
	ArrayList<String> mLoanDeadlinesValue;
	String mValue;
	public  static final int KNormalMode = 0x1,KCarMode = 0x2;
	public final int KNormalNumColumns = 4,KCarNumColumns = 2;
	private int mMode;

	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityUtil.applyTransition(this, R.anim.push_bottom_in, R.anim.no_effct);
	}
	
	@Override
	public int getContentViewId() {
		return R.layout.activity_loan_deadline;
	}

	@Override
	public void initData() {
		// getExtras must not be null here; a mode other than the two constants leaves both lists
		// unset and the adapter gets no data.
		mMode = getIntent().getExtras().getInt("LoanDeadLineMode");
		
		switch (mMode) {
		case KNormalMode:
			// Each label array must match its value array in length and order, since the click
			// handler reads the value at the tapped label's position.
			mLoanDeadlines = ListUtil.toList(ResourceHelper
					.getStringArray(R.array.loan_period));
			mLoanDeadlinesValue = ListUtil.toList(ResourceHelper
					.getStringArray(R.array.loan_period_value));
			break;
		case KCarMode:
			mLoanDeadlines = ListUtil.toList(ResourceHelper
					.getStringArray(R.array.car_loan_period));
			mLoanDeadlinesValue = ListUtil.toList(ResourceHelper
					.getStringArray(R.array.car_loan_period_value));
			break;
		default:
			break;
		}

		mAdapter = new LoanDeadlineGridAdapter(mLoanDeadlines);
	}

	@Override
	public void findViews() {
		mGridView = (GridView) findViewById(R.id.loan_deadline_gv);
		mBtnCancel = (Button) findViewById(R.id.loan_deadline_btn_cancel);
	}

	@Override
	public void setViewsValue() {
		
		switch (mMode) {
		case KNormalMode:
			mGridView.setNumColumns(KNormalNumColumns);
			break;
		case KCarMode:
			mGridView.setNumColumns(KCarNumColumns);
			break;
		default:
			break;
		}
		
		mGridView.setAdapter(mAdapter);
		
		mBtnCancel.setOnClickListener(this);
		mAdapter.setOnAdapterClickListener(new OnAdapterClickListener() {
			@Override
			public void onAdapterClick(int position, View v) {
				// mValue is set before finish because finish reads it into the result.
				mValue = mLoanDeadlinesValue.get(position);
				finish();
			}
		});
	}

	@Override
	public void onClick(View v) {
		boolean canFinish = false;

		// Cancel sets RESULT_CANCELED, but finish then replaces it with RESULT_OK and puts mValue,
		// which is still null if no term was tapped.
		if (v.equals(mBtnCancel)) {
			canFinish = true;
			setResult(RESULT_CANCELED);
		}

		if (canFinish) {
			finish();
		}
	}

	@Override
	public void finish() {
		Intent intent = new Intent();
		// Carries null when the popup closes without a tap on the grid.
		intent.putExtra("loan_deadline",  mValue);
		setResult(RESULT_OK, intent);
		super.finish();

		startActSwitchAnim(R.anim.no_effct, R.anim.push_bottom_out);
	}
}

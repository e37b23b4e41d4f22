/*
 * Bottom popup listing car option values in a grid under a title, with the values, title and
 * optional unit taken from intent extras. Tapping a cell returns the raw value, not its unit
 * label, under "car_full_options" with RESULT_OK. Cancel finishes without setting a result.
 */
package com.ixtetix.calc.lib.activity.popup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.base.BasePopupActivity;
import com.ixtetix.calc.lib.adapter.CarFullOptionsGridAdapter;
import com.ixtetix.calc.lib.util.StringUtil;

import java.util.ArrayList;

import lib.self.adapter.interfaces.OnAdapterClickListener;
import lib.self.util.ActivityUtil;

/**
 * Car attributes list popup.
 * The options are shown in a GridView and the chosen one is returned as the result.
 */
public class CarFullOptionsActivity extends BasePopupActivity  {
	ArrayList<String> mListOptions;
	private TextView mTvTitle;
	private String mTitleName;
	private GridView mGvOptions;
	private CarFullOptionsGridAdapter mCarFullOptionsGridAdapter;
	private View mBtnCancel;
	private ArrayList<String> mListOptionsPlusUnit;
	private String mUnit;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, so this slide-in from the bottom is the transition applied
		// when the popup opens.
		ActivityUtil.applyTransition(this, R.anim.push_bottom_in, R.anim.no_effct);
	}

	@Override
	public int getContentViewId() {
		return R.layout.activity_car_full_options;
	}

	@Override
	public void initData() {
		mListOptions = (ArrayList<String>) getIntent().getSerializableExtra("car_full_list_options");
		mTitleName = getIntent().getStringExtra("title_options");
		mCarFullOptionsGridAdapter = new CarFullOptionsGridAdapter();
		mUnit = getIntent().getStringExtra("单位");
		mListOptionsPlusUnit = new ArrayList<>();
		// Labels are built only when both the unit and the options are present; with no unit,
		// setViewsValue shows the raw options instead.
		if (mUnit != null && mListOptions != null) {
			// For this special unit each value is split by size: "5" stays 5 and gets 千, while
			// "20" is divided by 10 to give 2 with 万.
			if (mUnit.equals("同时有千和万")) {
				for (int i = 0; i < mListOptions.size(); i++) {
					int tempInt = StringUtil.toInteger(mListOptions.get(i));
					String tempStr = "";
					if (tempInt < 10) {
						tempStr = "千";
					} else {
						tempStr = "万";
					}
					if (tempInt >= 10) {
						tempInt = tempInt / 10;
					}
					mListOptionsPlusUnit.add(tempInt + tempStr);
				}
			} else {
				// Any other unit is appended as it is, so value "3" with unit "X" shows as "3X".
				for (int i = 0; i < mListOptions.size(); i++) {
					mListOptionsPlusUnit.add(mListOptions.get(i) + mUnit);
				}
			}
		}
	}

	@Override
	public void findViews() {
		mTvTitle = (TextView)findViewById(R.id.car_full_options_tv);
		mGvOptions = (GridView)findViewById(R.id.car_full_options_gv);
		mBtnCancel = findViewById(R.id.car_full_options_btn_cancel);
	}
	
	@Override
	public void setViewsValue() {
		mTvTitle.setText(mTitleName);
		if (mUnit != null) {
			mCarFullOptionsGridAdapter.setData(mListOptionsPlusUnit);
		} else {
			mCarFullOptionsGridAdapter.setData(mListOptions);
		}
		mCarFullOptionsGridAdapter.setOnAdapterClickListener(new OnAdapterClickListener() {
			
			@Override
			public void onAdapterClick(int position, View view) {
				Intent i = new Intent();
				// Indexes mListOptions, which shares positions with the labelled list, so the
				// caller receives the bare value.
				i.putExtra("car_full_options", mListOptions.get(position));
				setResult(RESULT_OK, i);   
				finish();
			}
		});
		
		mGvOptions.setAdapter(mCarFullOptionsGridAdapter);
		
		mBtnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
}

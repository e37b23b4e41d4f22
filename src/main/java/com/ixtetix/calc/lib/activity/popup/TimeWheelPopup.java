/*
 * Lets the user pick a year (1990 to 2050) and a month on two wheels, and hands the choice back as
 * one int: year*100 plus the zero-based month. initData seeds mDate from the first labels.
 * setViewsValue moves both wheels to today and resets mDate, and each wheel's scroll-finished
 * listener rewrites only its own part of mDate. finish() puts whatever mDate holds at that moment
 * into the result.
 */
package com.ixtetix.calc.lib.activity.popup;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.base.BasePopupActivity;
import com.ixtetix.calc.lib.adapter.WheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lib.self.Logger;
import lib.self.view.wheel.OnWheelClickedListener;
import lib.self.view.wheel.OnWheelScrollListener;
import lib.self.view.wheel.WheelView;

public class TimeWheelPopup extends BasePopupActivity{
	private WheelAdapter  		mAdapterYear;
	private WheelAdapter 		mAdapterMonth;
	
	private Button				mConfirmBtn;
	WheelView 					mWheelViewYear;
	WheelView 					mWheelViewMonth;
	
	List<String> 				mYears;
	List<String> 				mMonths;
	
	protected int 				mDate;	//比如2015年5月，存的值就是201504（月份从0开始）；
	@Override
	public int getContentViewId() {
		return R.layout.activity_time_wheel;
	}

	@Override
	public void initData() {
		mAdapterYear		= new WheelAdapter(R.layout.wheel_item_left);
		mAdapterMonth		= new WheelAdapter(R.layout.wheel_item_right);
		
		mYears	= new ArrayList<>();
		for(int i = 1990; i < 2051; ++i){
			mYears.add(i+"年");
		}
		
		mMonths	= new ArrayList<>();
		for(int i = 1; i < 13; ++i){
			mMonths.add(i+"月");
		}
		
		// Each label loses its last character, its unit suffix, before parsing; with the first
		// entries this gives 1990*100 = 199000 and month 1, so mDate starts at 199000.
		int year 	= Integer.valueOf(mYears.get(0).substring(0, mYears.get(0).length()-1)) * 100;
		int month 	= Integer.valueOf(mMonths.get(0).substring(0, mMonths.get(0).length()-1));
		mDate	 	= year + month - 1;	//比如2015年5月，存的值就是201505-1；
		Logger.debug(TAG, "date initial value = " + mDate);
	}

	@Override
	public void findViews() {
		mConfirmBtn	= (Button)findViewById(R.id.confirm_btn_activity_time_wheel);
		mWheelViewYear	= (WheelView)findViewById(R.id.time_wheel_year);
		mWheelViewMonth	= (WheelView)findViewById(R.id.time_wheel_month);
	}

	@Override
	public void setViewsValue() {
		Calendar calendar	= Calendar.getInstance();
		int year 	= calendar.get(Calendar.YEAR);
		int month	= calendar.get(Calendar.MONTH);
		mConfirmBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mAdapterYear.setData(mYears);
		mWheelViewYear.setViewAdapter(mAdapterYear);
		mWheelViewYear.addScrollingListener(new OnWheelScrollListener() {
			
			@Override
			public void onScrollingStarted(WheelView wheel) {
				
			}
			
			@Override
			public void onScrollingFinished(WheelView wheel) {
				String scroll	= mYears.get(wheel.getCurrentItem());
				// Keeps the month index in the last two digits and swaps the year: 201504 with
				// "2020年" selected becomes 4 + 202000 = 202004.
				mDate	= mDate%100 + Integer.valueOf(scroll.substring(0, scroll.length()-1))*100;
				Logger.debug(TAG, "onScrollingFinished date = " + mDate);
			}
		});
		
		mAdapterMonth.setData(mMonths);
		mWheelViewMonth.setViewAdapter(mAdapterMonth);
		// Only the month wheel wraps round, so scrolling past the twelfth month comes back to the
		// first.
		mWheelViewMonth.setCyclic(true);
		mWheelViewMonth.addScrollingListener(new OnWheelScrollListener() {
			
			@Override
			public void onScrollingStarted(WheelView wheel) {
				
			}
			
			@Override
			public void onScrollingFinished(WheelView wheel) {
				String scroll	= mMonths.get(wheel.getCurrentItem());
				// Drops the last two digits and adds the zero-based month: 201504 with "8月"
				// selected becomes 201500 + 8 - 1 = 201507.
				mDate	= mDate/100*100 + Integer.valueOf(scroll.substring(0, scroll.length()-1)) - 1;
				Logger.debug(TAG, "onScrollingFinished date = " + mDate);
			}
		});
		
		// Calendar months are zero-based, hence the +1 when matching the month labels. If the
		// current year falls outside 1990 to 2050, nothing matches and the wheels and mDate keep
		// their initial values.
		for(int j = 0; j < mYears.size(); j++){
			if(mYears.get(j).equals(year+"年")){
				for(int k = 0; k <mMonths.size(); k++){
					if(mMonths.get(k).equals(month+1+"月")){
						mWheelViewYear.setCurrentItem(j);
						mWheelViewMonth.setCurrentItem(k);
						mDate	= year*100 + month;
						
					}
				}
			}
		}
		mWheelViewYear.addClickingListener(new OnWheelClickedListener() {
			
			@Override
			public void onItemClicked(WheelView wheel, int itemIndex) {
				mWheelViewYear.scrollToItem(itemIndex, true);
			}
		});
		
		mWheelViewMonth.addClickingListener(new OnWheelClickedListener() {
			
			@Override
			public void onItemClicked(WheelView wheel, int itemIndex) {
				mWheelViewMonth.scrollToItem(itemIndex, true);
			}
		});
		
	}

	@Override
	public void finish() {
		Intent intent = new Intent();
		intent.putExtra("date", mDate);
		// -1 is the value of Activity.RESULT_OK.
		setResult(-1, intent);
		
		super.finish();
		startActSwitchAnim(R.anim.no_effct, R.anim.push_bottom_out);
	}
	
}

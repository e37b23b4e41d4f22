/*
 * Bottom popup with year, month and day wheels backed by the shared DepositDate instance. When a
 * wheel stops scrolling, the matching current value is updated. For the year or month wheel, the
 * new value is also pushed into DepositDate and the day list is rebuilt to that month's length. On
 * finish, DepositDate is reset and the chosen date is returned as one yyyymmdd number under "date"
 * with RESULT_OK.
 */
package com.ixtetix.calc.lib.activity.popup;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.base.BasePopupActivity;
import com.ixtetix.calc.lib.adapter.WheelAdapter;
import com.ixtetix.calc.lib.bean.deposit.DepositDate;

import java.util.ArrayList;

import lib.self.view.wheel.OnWheelScrollListener;
import lib.self.view.wheel.WheelView;

/**
 * Date selecting popup.
 * The date consists of year, month and the day. Here we can select the date.
 *
 */
public class DateWheelPopup extends BasePopupActivity implements OnWheelScrollListener {

	private DepositDate mDepositDate;
	private WheelView mWvYear;
	private WheelView mWvMonth;
	private WheelView mWvDay;
	private Button mBtnConfirm;
	private WheelAdapter mAdapterYear;
	private WheelAdapter mAdapterMonth;
	private WheelAdapter mAdapterDay;
	private ArrayList<String> mYears;
	private ArrayList<String> mMonths;
	private ArrayList<String> mDays;
	private int mCurrYear;
	private int mCurrMonth;
	private int mCurrDay;
	private long mLongDate;

	@Override
	public int getContentViewId() {
		return R.layout.activity_date_wheel;
	}

	@Override
	public void initData() {
		mDepositDate = DepositDate.getInstance();
		mYears = new ArrayList<String>();
		mMonths = new ArrayList<String>();
		mDays = new ArrayList<String>();
		// Years run from getYearFrom through getYearTo inclusive, each labelled with 年 so that
		// onScrollingFinished can parse the number back.
		for (int i = mDepositDate.getYearFrom(); i < mDepositDate.getYearTo() + 1; i++) {
			mYears.add(i + "年");
		}
		for (int i = DepositDate.TMonth.Jan.ordinal(); i < DepositDate.TMonth.values().length; i++) {
			mMonths.add(i + "月");
		}
		// The first day list uses DepositDate's current day count, numbered from 1.
		for (int i = 0; i < mDepositDate.getCurrDays(); i++) {
			mDays.add((i + 1) + "日");
		}
		// These defaults are used if a wheel is never scrolled, since the current values change
		// only in onScrollingFinished.
		mCurrYear = mDepositDate.getYearFrom();
		mCurrMonth = DepositDate.TMonth.Jan.ordinal();
		mCurrDay = 1;
		mAdapterYear = new WheelAdapter(R.layout.wheel_item);
		mAdapterMonth = new WheelAdapter(R.layout.wheel_item);
		mAdapterDay = new WheelAdapter(R.layout.wheel_item);
		mAdapterYear.setData(mYears);
		mAdapterMonth.setData(mMonths);
		mAdapterDay.setData(mDays);
	}

	@Override
	public void findViews() {
		mWvYear = (WheelView)findViewById(R.id.wv_date_year);
		mWvMonth = (WheelView)findViewById(R.id.wv_date_month);
		mWvDay = (WheelView)findViewById(R.id.wv_date_day);
		mBtnConfirm = (Button)findViewById(R.id.btn_date_confirm);
	}

	@Override
	public void setViewsValue() {
		mWvYear.setViewAdapter(mAdapterYear);
		mWvMonth.setViewAdapter(mAdapterMonth);
		mWvDay.setViewAdapter(mAdapterDay);
		mWvYear.addScrollingListener(this);
		mWvMonth.addScrollingListener(this);
		mWvDay.addScrollingListener(this);
		
		mBtnConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	@Override
	public void finish() {
		// DepositDate is shared, so the year and month pushed during scrolling are reset before
		// the popup closes.
		mDepositDate.resetDepositDate();
		Intent i = new Intent();
		// Packs the date into decimal digits: year 2015, month 3 and day 8 give 20150000 + 300 + 8
		// = 20150308.
		mLongDate = mCurrYear * 10000 + mCurrMonth * 100 + mCurrDay;
		i.putExtra("date", mLongDate);
		setResult(RESULT_OK, i);
		super.finish();
		startActSwitchAnim(R.anim.no_effct, R.anim.push_bottom_out);
	}

	@Override
	public void onScrollingStarted(WheelView wheel) {
		
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		if (wheel.equals(mWvYear)) {
			String year = mYears.get(wheel.getCurrentItem());
			// Parses the digits before the 年 suffix back into a number, so "2015年" gives 2015.
			mCurrYear = Integer.parseInt(year.substring(0,year.indexOf("年")));
			mDepositDate.setCurrYear(mCurrYear);
			// The number of days depends on year and month, so the day list is rebuilt after
			// either changes, and mCurrDay is kept within the new month.
			mDays.clear();
			for (int i = 0; i < mDepositDate.getCurrDays(); i++) {
				mDays.add((i + 1) + "日");
			}
			mAdapterDay.setData(mDays);
			mAdapterDay.notifyDataSetChanged();
			// Clamps the day when the new month is shorter, so day 31 becomes 30 after switching
			// to a 30-day month.
			if (mCurrDay > mDays.size()) {
				mCurrDay = mDays.size();
			}
		} else if (wheel.equals(mWvMonth)) {
			String month = mMonths.get(wheel.getCurrentItem());
			mCurrMonth = Integer.parseInt(month.substring(0,month.indexOf("月")));
			// getTMonthType turns the parsed month number back into the TMonth that DepositDate
			// expects.
			mDepositDate.setCurrMonth(DepositDate.getTMonthType(mCurrMonth));
			mDays.clear();
			for (int i = 0; i < mDepositDate.getCurrDays(); i++) {
				mDays.add((i + 1) + "日");
			}
			mAdapterDay.setData(mDays);
			mAdapterDay.notifyDataSetChanged();
			if (mCurrDay > mDays.size()) {
				mCurrDay = mDays.size();
			}
		} else if (wheel.equals(mWvDay)) {
			String day = mDays.get(wheel.getCurrentItem());
			mCurrDay = Integer.parseInt(day.substring(0,day.indexOf("日")));
		}
	}

}

/*
 * Lets the user pick a fund loan rate from a single wheel of rate dates, or type a custom rate,
 * and returns the choice as a RateWheelResult under "loan_year_rate". initData finds the fund rate
 * table covering the "LoanMonths" extra and maps each date label to the value of its first
 * discount config. The text view shows the mapped value for whichever date the wheel settles on.
 * Two gradient views shade the top and bottom edges of the wheel.
 */
package com.ixtetix.calc.lib.activity.popup;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.base.BasePopupActivity;
import com.ixtetix.calc.lib.adapter.WheelAdapter;
import com.ixtetix.calc.lib.bean.RateWheelResult;
import com.ixtetix.calc.lib.bean.config.DiscountValueConfig;
import com.ixtetix.calc.lib.bean.config.Rate;
import com.ixtetix.calc.lib.bean.config.RateConfig;
import com.ixtetix.calc.lib.util.ConfigUtil;

import java.util.ArrayList;
import java.util.HashMap;

import lib.self.layout.ViewUtil;
import lib.self.util.ActivityUtil;
import lib.self.util.TextUtil;
import lib.self.view.wheel.OnWheelChangedListener;
import lib.self.view.wheel.OnWheelClickedListener;
import lib.self.view.wheel.OnWheelScrollListener;
import lib.self.view.wheel.WheelView;

public class LoanFundRateWheelPopup extends BasePopupActivity {

	private Button mConfirmBtn;
	WheelView mWheelViewTitle;
	private WheelAdapter mAdapterTitle;

	ArrayList<String> mLoanRates;
	/**
	 * Date label to rate value; if two rates share a date label, the later value replaces the
	 * earlier one while both labels stay on the wheel.
	 */
	HashMap<String, String> mRateKeeper;
	int mPosition;
	private ArrayList<RateConfig> mRateConfigs;
	private RateConfig mChosedRate;
	private int mLoanMonth;
	TextView mTvValue;
	private static final int KStartPosition = 0;
	/**
	 * True between scroll start and finish; the change listener reads it but takes no action.
	 */
	boolean mScrolling = false;
	private EditText mEtText;
	private View mTopShadow;
	private View mBottomShadow;
	/**
	 * Gradient stops shared by both shadows; the first color sits at each shadow's outer edge
	 * because the top runs top-to-bottom and the bottom runs bottom-to-top.
	 */
	private final int[] KShadowColors = { 0xFFF7F7F8, 0x16D6D6DA };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityUtil.applyTransition(this, R.anim.push_bottom_in,
				R.anim.no_effct);
	}

	@Override
	public int getContentViewId() {
		return R.layout.activity_loan_rate_wheel;
	}

	@Override
	public void initData() {

		mLoanMonth = getIntent().getIntExtra("LoanMonths", -1);
		mRateKeeper = new HashMap<String, String>();
		mLoanRates = new ArrayList<String>();
		mRateConfigs = ConfigUtil.getInstance().getRateConfigFunds();
		// The first fund config whose section contains the month wins; with no match mChosedRate
		// stays unset and the loop below cannot run.
		for (RateConfig rateConfig : mRateConfigs) {
			if (rateConfig.inSection(mLoanMonth)) {
				mChosedRate = rateConfig;
				break;
			}
		}

		for (Rate rate : mChosedRate.getRateConfigs()) {
			mLoanRates.add(rate.getString(Rate.TRate.date));
			// Every rate needs at least one discount config, because only the first one's value is
			// kept.
			mRateKeeper.put(
					rate.getString(Rate.TRate.date),
					rate.getDiscountValueConfigs()
							.get(0)
							.getString(
									DiscountValueConfig.TDiscountValueConfig.value));
		}

		mAdapterTitle = new WheelAdapter(R.layout.wheel_item);
	}

	@Override
	public void findViews() {
		mWheelViewTitle = (WheelView) findViewById(R.id.loan_rate_wheel_view_title);
		mTvValue = (TextView) findViewById(R.id.loan_rate_wheel_tv_value);
		mConfirmBtn = (Button) findViewById(R.id.confirm_btn_activity_loan_rate_wheel);
		mTopShadow = findViewById(R.id.loan_rate_wheel_view_top_shadow);
		mBottomShadow = findViewById(R.id.loan_rate_wheel_view_bottom_shadow);
		mEtText = (EditText) findViewById(R.id.commercial_rate_wheel_et);
	}

	@Override
	public void setViewsValue() {

		setFinishClicker(mConfirmBtn);
		GradientDrawable topDraw = new GradientDrawable(
				GradientDrawable.Orientation.TOP_BOTTOM, KShadowColors);

		setBackground(mTopShadow, topDraw);
		GradientDrawable bottomDraw = new GradientDrawable(
				GradientDrawable.Orientation.BOTTOM_TOP, KShadowColors);
		setBackground(mBottomShadow, bottomDraw);

		mAdapterTitle.setData(mLoanRates);
		// Seven rows are visible at once.
		mWheelViewTitle.setVisibleItems(7);
		mWheelViewTitle.setViewAdapter(mAdapterTitle);
		mWheelViewTitle.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (!mScrolling) {

				}

			}
		});

		mWheelViewTitle.addScrollingListener(new OnWheelScrollListener() {

			@Override
			public void onScrollingStarted(WheelView wheel) {
				mScrolling = true;
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				mScrolling = false;
				// mPosition changes only when a scroll settles, and finish returns the label at
				// this position.
				mPosition = wheel.getCurrentItem();
				String rate = mLoanRates.get(mPosition);
				mTvValue.setText(mRateKeeper.get(rate));

			}
		});
		// The start position and its value text are set directly so the text view is filled before
		// any scroll.
		mPosition = KStartPosition;
		mWheelViewTitle.setCurrentItem(mPosition);

		mTvValue.setText(mRateKeeper.get(mLoanRates.get(mPosition)));

		mWheelViewTitle.addClickingListener(new OnWheelClickedListener() {

			@Override
			public void onItemClicked(WheelView wheel, int itemIndex) {
				mWheelViewTitle.setCurrentItem(itemIndex, true);
			}
		});

	}

	@Override
	public void finish() {
		Intent intent = new Intent();

		// Empty text returns the selected date label with empty discount and custom fields; typed
		// text returns a custom-rate label and the text plus a percent sign, e.g. "3.25" becomes
		// "3.25%".
		if (TextUtil.isEmpty(mEtText.getText().toString())) {
			intent.putExtra("loan_year_rate", new RateWheelResult(
					mRateConfigs, mLoanMonth, mLoanRates.get(mPosition), "", ""));
		} else {
			intent.putExtra("loan_year_rate", new RateWheelResult(
					mRateConfigs, mLoanMonth, "自定义利率", "", mEtText.getText()
							.toString() + "%"));
		}

		setResult(RESULT_OK, intent);

		super.finish();
		startActSwitchAnim(R.anim.no_effct, R.anim.push_bottom_out);
	}

	/**
	 * Delegates to ViewUtil so background setting goes through one compatibility helper.
	 */
	private void setBackground(View view, Drawable draw) {
		ViewUtil.setBackgroundCompat(view, draw);
	}
}

/*
 * Lets the user pick a commercial loan rate from two wheels (a rate date and a discount) or type a
 * custom rate, and hands the choice back to the caller as a RateWheelResult under
 * "loan_year_rate". initData picks the rate table for the "LoanMonths" extra and builds both wheel
 * lists. setViewsValue binds those lists to the wheels and keeps mDate and mDiscount in step with
 * the settled wheel positions. finish packs either the wheel values or the typed rate into the
 * result before closing.
 */
package com.ixtetix.calc.lib.activity.popup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.base.BasePopupActivity;
import com.ixtetix.calc.lib.adapter.WheelAdapter;
import com.ixtetix.calc.lib.bean.RateWheelResult;
import com.ixtetix.calc.lib.bean.config.DiscountValueConfig;
import com.ixtetix.calc.lib.bean.config.Rate;
import com.ixtetix.calc.lib.bean.config.RateConfig;
import com.ixtetix.calc.lib.util.ConfigUtil;

import java.util.ArrayList;

import lib.self.util.ActivityUtil;
import lib.self.util.TextUtil;
import lib.self.view.wheel.OnWheelClickedListener;
import lib.self.view.wheel.OnWheelScrollListener;
import lib.self.view.wheel.WheelView;

public class LoanCommercialRateWheelPopup extends BasePopupActivity {

	private Button mConfirmBtn;
	WheelView mWheelViewDate;
	private WheelView mWheelViewDiscount;
	private WheelAdapter mAdapterDate;
	private WheelAdapter mAdapterDiscount;
	String mDate;
	String mDiscount;
	ArrayList<String> mLoanDates;
	ArrayList<String> mLoanDiscount;
	private ArrayList<RateConfig> mRateConfigAnnuals;
	private RateConfig mChosedRate;
	private EditText mEtRate;
	private int mLoanMonth;
	private static final int KDiscountStartPosition = 0;
	private static final int KDateStartPosition = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityUtil.applyTransition(this, R.anim.push_bottom_in, R.anim.no_effct);
	}
	
	@Override
	public int getContentViewId() {
		return R.layout.activity_commcial_rate_wheel;
	}

	@Override
	public void initData() {
		// The caller must pass a month count that some annual config covers, because the loop
		// below leaves mChosedRate unset when nothing matches.
		mLoanMonth = getIntent().getIntExtra("LoanMonths", -1);
		mLoanDates = new ArrayList<String>();
		mLoanDiscount = new ArrayList<String>();

		mRateConfigAnnuals = ConfigUtil.getInstance().getRateConfigAnnuals();
		// The first config whose section contains the month wins, so the order returned by
		// getRateConfigAnnuals decides overlaps.
		for (RateConfig rateConfig : mRateConfigAnnuals) {
			if (rateConfig.inSection(mLoanMonth)) {
				mChosedRate = rateConfig;
				break;
			}
		}

		for (Rate rate : mChosedRate.getRateConfigs()) {
			mLoanDates.add(rate.getString(Rate.TRate.date));
		}

		// Discount options come only from the first rate, so the discount wheel offers the same
		// choices whatever date is selected; the chosen config must hold at least one rate.
		Rate rate = mChosedRate.getRateConfigs().get(0);
		for (DiscountValueConfig discountValueConfig : rate
				.getDiscountValueConfigs()) {
			mLoanDiscount.add(discountValueConfig
					.getString(DiscountValueConfig.TDiscountValueConfig.discount));
		}

		// The adapters are created empty here and only receive their lists in setViewsValue.
		mAdapterDate = new WheelAdapter(R.layout.wheel_item);
		mAdapterDiscount = new WheelAdapter(R.layout.wheel_item);
	}

	@Override
	public void findViews() {
		mWheelViewDate = (WheelView) findViewById(R.id.commercial_rate_wheel_date);
		mWheelViewDiscount = (WheelView) findViewById(R.id.commercial_rate_wheel_discount);
		mConfirmBtn = (Button) findViewById(R.id.confirm_btn_activity_commercial_rate_wheel);
		mEtRate = (EditText) findViewById(R.id.commercial_rate_wheel_et);
	}

	@Override
	public void setViewsValue() {
		setFinishClicker(mConfirmBtn);
		// 设置日期选择器
		{
			mAdapterDate.setData(mLoanDates);
			mWheelViewDate.setViewAdapter(mAdapterDate);
			mWheelViewDate.addScrollingListener(new OnWheelScrollListener() {
				@Override
				public void onScrollingStarted(WheelView wheel) {
				}

				@Override
				public void onScrollingFinished(WheelView wheel) {
					// mDate follows the wheel only when a scroll settles, so it always names a
					// finished position rather than one passed mid-scroll.
					mDate = mLoanDates.get(wheel.getCurrentItem());
				}
			});
		}

		// 设置打折比例器
		{
			mAdapterDiscount.setData(mLoanDiscount);
			mWheelViewDiscount.setViewAdapter(mAdapterDiscount);
			mWheelViewDiscount.addScrollingListener(new OnWheelScrollListener() {

				@Override
				public void onScrollingStarted(WheelView wheel) {
				}

				@Override
				public void onScrollingFinished(WheelView wheel) {
					mDiscount = mLoanDiscount.get(wheel.getCurrentItem());
				}
			});
		}

		// Both wheels start on their first entry.
		mWheelViewDate.setCurrentItem(KDateStartPosition);
		mWheelViewDiscount.setCurrentItem(KDiscountStartPosition);
		// mDate and mDiscount are seeded directly so finish has values even if the user never
		// scrolls either wheel.
		mDate = mLoanDates.get(KDateStartPosition);
		mDiscount = mLoanDiscount.get(KDiscountStartPosition);
		
		mWheelViewDate.addClickingListener(new OnWheelClickedListener() {
			
			@Override
			public void onItemClicked(WheelView wheel, int itemIndex) {
				// A tap animates the wheel to the tapped row instead of jumping there.
				mWheelViewDate.setCurrentItem(itemIndex, true);
			}
		});
		
		mWheelViewDiscount.addClickingListener(new OnWheelClickedListener() {
			@Override
			public void onItemClicked(WheelView wheel, int itemIndex) {
				mWheelViewDiscount.setCurrentItem(itemIndex, true);
			}
		});

	}

	@Override
	public void finish() {
		Intent intent = new Intent( );

		// Any typed text overrides both wheels: the date becomes a fixed custom-rate label, the
		// discount is empty, and the text gets a percent sign, so "4.9" is returned as "4.9%".
		if (TextUtil.isEmpty(mEtRate.getText().toString())) {
			intent.putExtra("loan_year_rate", new RateWheelResult(
					mRateConfigAnnuals, mLoanMonth, mDate, mDiscount, ""));
		} else {
			intent.putExtra("loan_year_rate", new RateWheelResult(
					mRateConfigAnnuals, mLoanMonth, "自定义利率", "", mEtRate
							.getText().toString() + "%"));
		}

		// The result is set before super.finish so the calling activity receives it.
		setResult(RESULT_OK, intent);
		super.finish();
		// The slide-out animation is applied once the activity is finishing.
		startActSwitchAnim(R.anim.no_effct, R.anim.push_bottom_out);
	}

}

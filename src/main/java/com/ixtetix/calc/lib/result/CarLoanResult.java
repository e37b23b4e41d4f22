/*
 * Shows a car loan result: total payment, monthly payment, total interest, the car price, the down
 * payment percentage, the term in years, and the two insurance fees. initBaseData converts the
 * CarLoanInput twice, once for the loan figures and once for its nested insurance input.
 * setTvValues formats both outputs into the views found by findViews. Four tappable rows open
 * other screens: two edit the insurance parts of the input, and two pick a percentage or a term
 * from lists loaded in initData. hanleActivityResult applies the returned choice to mCarLoanInput,
 * then recomputes and redraws.
 */
package com.ixtetix.calc.lib.result;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.CarInsuranceInput;
import com.ixtetix.calc.engine.CarLoanInput;
import com.ixtetix.calc.engine.CarLoanOutput;
import com.ixtetix.calc.engine.InsurancePremiumResult;
import com.ixtetix.calc.engine.InsureFundResultConverter;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.CommerialInsuranceActivity;
import com.ixtetix.calc.lib.activity.NecessarySpendActivity;
import com.ixtetix.calc.lib.activity.popup.CarFullOptionsActivity;
import com.ixtetix.calc.lib.interfaces.ICalcResult;
import com.ixtetix.calc.lib.util.LoanMonthUtil;
import com.ixtetix.calc.lib.views.MoneyTextView;

import java.util.ArrayList;

import lib.self.Logger;
import lib.self.resource.ResourceHelper;
import lib.self.util.ListUtil;

public class CarLoanResult extends CompositeCarResult {
	/**
	 * Matched in hanleActivityResult: 1 commercial insurance, 2 compulsory insurance, 3 down
	 * payment percentage, 4 term.
	 */
	private static final int KRequestCodeCI = 1;
	private static final int KRequestCodeNS = 2;
	private static final int KRequestCodeFirstPayPercent = 3;
	private static final int KRequestCodePaymentPeriod = 4;
	

	private View mLayoutFirstPayPercent;
	private View mLayoutPaymentPeriod;
	private View mLayoutNS;
	private View mLayoutCI;
	private View mRootView;

	private TextView mTvResultContentLabel;
	private MoneyTextView mTvCarLoanSpendSum;
	private MoneyTextView mTvCarLoanFirstPay;
	private MoneyTextView mTvCarLoanMonthlySpend;
	private MoneyTextView mTvCarLoanExtraSpend;
	private TextView mTvCarLoanCarPrice;
	private MoneyTextView mTvCarLoanFirstPayPercent;
	private MoneyTextView mTvCarLoanPaymentPeriod;
	private MoneyTextView mTvCarLoanNs;
	private MoneyTextView mTvCarLoanCi;
	/**
	 * Option strings for the two pickers, loaded in initData and sent whole to
	 * CarFullOptionsActivity.
	 */
	private ArrayList<String> mFirstPayPercents;
	private ArrayList<String> mPaymentPeriods;
	private CarLoanInput mCarLoanInput;
	/**
	 * Loan and insurance outputs are rebuilt together in initBaseData, so setTvValues sees both
	 * derived from the same input.
	 */
	private CarLoanOutput mCarLoanOutput;

	private CarInsuranceInput mCarFullInput;
	private InsurancePremiumResult mCarFullOutput;

	public CarLoanResult(BaseInput input, ViewGroup rootView,
			ICalcResult calcResultView) {
		super(input, rootView, calcResultView);
	}
	@Override
	protected void setInput(BaseInput input) {
		// A non-CarLoanInput is ignored, so the outputs stay null and setTvValues would throw on
		// them.
		if (input instanceof CarLoanInput) {
			mCarLoanInput = (CarLoanInput) input;
			initBaseData();
		}
	}
	@Override
	protected void initData() {
		super.initData();
		// The picker lists come from string arrays. The chosen entry comes back as a string that
		// hanleActivityResult passes to Integer.parseInt.
		mFirstPayPercents = ListUtil.toArrayList(ResourceHelper.getStringArray(R.array.first_pay_percent));
		mPaymentPeriods = ListUtil.toArrayList(ResourceHelper.getStringArray(R.array.car_loan_period_value));
	}

	@Override
	protected void findViews() {
		mTvCarLoanSpendSum = (MoneyTextView) findViewById(R.id.car_loan_spend_sum);
		mTvCarLoanFirstPay = (MoneyTextView) findViewById(R.id.car_loan_first_pay);
		mTvCarLoanMonthlySpend = (MoneyTextView) findViewById(R.id.car_loan_monthly_spend);
		mTvCarLoanExtraSpend = (MoneyTextView) findViewById(R.id.car_loan_extra_spend);
		mTvCarLoanCarPrice = (TextView) findViewById(R.id.car_loan_car_price);
		mTvCarLoanFirstPayPercent = (MoneyTextView) findViewById(R.id.car_loan_first_pay_percent);
		mTvCarLoanPaymentPeriod = (MoneyTextView) findViewById(R.id.car_loan_payment_period);
		mTvCarLoanNs = (MoneyTextView) findViewById(R.id.car_loan_ns);
		mTvCarLoanCi= (MoneyTextView) findViewById(R.id.car_loan_ci);
		mTvResultContentLabel = (TextView) findViewById(R.id.result_content_label_tv);

		mLayoutFirstPayPercent = findViewById(R.id.layout_first_pay_percent);
		mLayoutPaymentPeriod = findViewById(R.id.layout_payment_period);
		mLayoutNS = findViewById(R.id.layout_ns);
		mLayoutCI = findViewById(R.id.layout_ci);
		mRootView = findViewById(R.id.root_view);
	}

	@Override
	protected void setViewsValue() {
		setTvValues();
		setClickLsn();
		// Colours the label's first character red and bold; the label must be non-empty for the 0
		// to 1 span.
		SpannableString spannableString = new SpannableString(ResourceHelper.getString(R.string.calc_result_content_label));
		spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		mTvResultContentLabel.setText(spannableString);
	}

	@Override
	protected int getContentViewRsId() {
		return R.layout.calc_result_car_full_module_1;
	}

	private void initBaseData() {
		// The loan output comes from the whole loan input, while the insurance output comes from
		// its nested CarInsuranceInput; each cast depends on the converter returning the matching
		// type.
		mCarLoanOutput = (CarLoanOutput) InsureFundResultConverter.convert(mCarLoanInput);
		mCarFullInput = mCarLoanInput.getCarInsuranceInput();
		mCarFullOutput = (InsurancePremiumResult) InsureFundResultConverter
				.convert(mCarFullInput);
		Logger.info("www", "==car loan input==" + mCarLoanInput);
		Logger.info("www", "==car loan output==" + mCarLoanOutput);
	}
	
	private void setTvValues(){
		String result_spend_sum = limitDouble2Dcimal(mCarLoanOutput.getTotalPayment());
		String result_monthly_spend = limitDouble2Dcimal(mCarLoanOutput.getMonthlyPayment());
		String result_extra_spend = limitDouble2Dcimal(mCarLoanOutput.getTotalInterest());
		String car_price = limitDouble2Dcimal(mCarFullInput.getCarPrice());
		// The percentage is stored as a fraction and shown as a whole number: 0.3 times 100
		// truncates to 30. The term is held in months and shown in years by integer division, so
		// 36 gives 3 and 30 gives 2.
		String firstPayPercentage = Integer.valueOf((int) (mCarLoanInput.getFirstPayPercent()*100)).toString();
		String paymentPeriod = Integer.valueOf(mCarLoanInput.getPaymentMonths() / 12).toString();
		String ns = limitDouble2Dcimal(mCarFullOutput.getCompulsoryFee());
		String ci = limitDouble2Dcimal(mCarFullOutput.getCommercialInsurance());
		//总首付=贷款首付+商业险+强制保险
		String first_pay = limitDouble2Dcimal(mCarLoanOutput.getDownPayment() + mCarFullOutput.getCompulsoryFee() + mCarFullOutput.getCommercialInsurance());
		// The total, percentage and term go through setMoneyTvValueZoomDisable with zoom off. The
		// other amounts use the inherited setMoneyTvValue, and the car price is set directly on a
		// plain TextView.
		setMoneyTvValueZoomDisable(mTvCarLoanSpendSum, result_spend_sum);
		setMoneyTvValue(mTvCarLoanFirstPay, first_pay);
		setMoneyTvValue(mTvCarLoanMonthlySpend, result_monthly_spend);
		setMoneyTvValue(mTvCarLoanExtraSpend, result_extra_spend);
		mTvCarLoanCarPrice.setText(car_price);
		setMoneyTvValueZoomDisable(mTvCarLoanFirstPayPercent, firstPayPercentage);
		setMoneyTvValueZoomDisable(mTvCarLoanPaymentPeriod, paymentPeriod);
		setMoneyTvValue(mTvCarLoanNs, ns);
		setMoneyTvValue(mTvCarLoanCi, ci);
		Logger.info("www", "==mCarLoanInput.getAnnualRate()=="+mCarLoanInput.getAnnualRate());
	}

	/**
	 * Turns zoom off, sizes the view from the value through useInitSize before the text is set,
	 * and enables animation for the change.
	 */
	private void setMoneyTvValueZoomDisable(MoneyTextView tv,String value){
		tv.setZoomInEnable(false);
		tv.useInitSize(value);
		tv.setUseAnim(true);
		tv.setText(value);
	}

	private void setClickLsn() {
		mLayoutFirstPayPercent.setOnClickListener(this);
		mLayoutPaymentPeriod.setOnClickListener(this);
		mLayoutNS.setOnClickListener(this);
		mLayoutCI.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The insurance rows pass the full loan input under "Input" so it can be edited and
		// returned. The picker rows pass an option list, a title, and a unit under the key "单位".
		if (v.equals(mLayoutCI)) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("Input", mCarLoanInput);
			bundle.putString("title_bar_mid_text", ResourceHelper.getString(R.string.titlebar_commerial_insurance));
			startActivityForResult(bundle, CommerialInsuranceActivity.class, KRequestCodeCI);
		} else if (v.equals(mLayoutNS)) {

			Bundle bundle = new Bundle();
			bundle.putSerializable("Input", mCarLoanInput);
			bundle.putString("title_bar_mid_text", ResourceHelper.getString(R.string.titlebar_necessary_spend));
			startActivityForResult(bundle, NecessarySpendActivity.class, KRequestCodeNS);
		}else if (v.equals(mLayoutFirstPayPercent)) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("car_full_list_options", mFirstPayPercents);
			bundle.putString("title_options", "首付额度");
			bundle.putString("单位", "%");
			startActivityForResult(bundle, CarFullOptionsActivity.class, KRequestCodeFirstPayPercent);
		}else if (v.equals(mLayoutPaymentPeriod)) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("car_full_list_options", mPaymentPeriods);
			bundle.putString("title_options", "还款年限");
			bundle.putString("单位", "年");
			startActivityForResult(bundle, CarFullOptionsActivity.class, KRequestCodePaymentPeriod);
		}
	}

	@Override
	public void hanleActivityResult(int requestCode, int resultCode,
			Intent data) {
		// For the insurance codes, the returned input replaces mCarLoanInput entirely; for the
		// picker codes, the existing input is changed in place. A result other than RESULT_OK
		// changes nothing, and with RESULT_OK data must be non-null.
		switch (requestCode) {
		case KRequestCodeCI: {
			if (resultCode == Activity.RESULT_OK) {
				mCarLoanInput = (CarLoanInput) data
						.getSerializableExtra("Input");
				initBaseData();
				setTvValues();
				animTv(mRootView);
			}
			break;
		}
		case KRequestCodeNS: {
			if (resultCode == Activity.RESULT_OK) {
				mCarLoanInput = (CarLoanInput) data
						.getSerializableExtra("Input");
				initBaseData();
				setTvValues();
				animTv(mRootView);
			}
			break;
		}
		case KRequestCodeFirstPayPercent: {
			if (resultCode == Activity.RESULT_OK) {
				String firstPayPercent_arg = data.getStringExtra("car_full_options");
				// "30" becomes 0.3. The division is in double, so the stored value carries
				// double precision. A non-integer or missing string makes
				// parseInt throw.
				double firstPayPercent = Integer.parseInt(firstPayPercent_arg)/100.0;
				mCarLoanInput.setFirstPayPercent(firstPayPercent);
				initBaseData();
				setTvValues();
				// scheduleAnim runs only when the root view was found in findViews.
				if (mRootView != null) {
					scheduleAnim(mRootView);
				}
			}
			break;
		}
		case KRequestCodePaymentPeriod: {
			if (resultCode == Activity.RESULT_OK) {
				String paymentPeriod_arg = data.getStringExtra("car_full_options");
				// Years become months, and the rate is reset for the new term: choosing "3" gives
				// 36 months, and if LoanMonthUtil returns 4.75 for 36 months, 0.0475 is stored.
				// Both are set before initBaseData so the recomputed output uses them.
				int paymentMonths = Integer.parseInt(paymentPeriod_arg)*12;
				double annualRate = LoanMonthUtil.getRateByLoanMonth(paymentMonths)/100.0;
				mCarLoanInput.setPaymentMonths(paymentMonths);
				mCarLoanInput.setAnnualRate(annualRate);
				initBaseData();
				setTvValues();
				if (mRootView != null) {
					scheduleAnim(mRootView);
				}
			}
			break;
		}
		default:
			break;
		}
	}

}

/*
 * Shows the insurance side of a car loan: the total cost, the car price, and the compulsory and
 * commercial fees. setInput stores a CarLoanInput, and initBaseData converts the insurance input
 * nested in it into an InsurancePremiumResult. setTvValues then writes those figures into the
 * views that findViews located. Tapping either fee row opens an editing screen with the current
 * loan input, and hanleActivityResult takes the edited input back, recomputes and redraws.
 * setInput must have received a CarLoanInput before setViewsValue runs, or the derived fields are
 * still null.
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
import com.ixtetix.calc.engine.InsurancePremiumResult;
import com.ixtetix.calc.engine.InsureFundResultConverter;
import com.ixtetix.calc.lib.CalcApp;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.CommerialInsuranceActivity;
import com.ixtetix.calc.lib.activity.NecessarySpendActivity;
import com.ixtetix.calc.lib.interfaces.ICalcResult;
import com.ixtetix.calc.lib.views.MoneyTextView;

import lib.self.resource.ResourceHelper;
import lib.self.view.layout.ScaleUtils;

public class CarFullResult extends CompositeCarResult{
	/**
	 * Text written to the car price view before setTvValues replaces it with the converted price.
	 */
	private static final String KDefaultText = "0.00";
	/**
	 * Request codes that tell hanleActivityResult which screen returned: 1 is commercial
	 * insurance, 2 is compulsory insurance.
	 */
	private static final int KRequestCodeCI = 1;
	private static final int KRequestCodeNS = 2;
	
	/**
	 * 保险总费用
	 */
	private MoneyTextView mTvCarFullSumCost;
	/**
	 * 车价
	 */
	private TextView mTvCarFullCarPrice;
	/**
	 * 强制保险
	 */
	private MoneyTextView mTvCarFullNS;
	/**
	 * 商业保险
	 */
	private MoneyTextView mTvCarFullCI;
	/**
	 * 根布局
	 */
	private View mRootView;
	/**
	 * 商业保险布局
	 */
	private View mLayoutCI;
	/**
	 * 强制保险布局
	 */
	private View mLayoutNS;
	private TextView mTvResultContentLabel;
	private CarLoanInput mCarLoanInput;
	private CarInsuranceInput mCarFullInput;
	private InsurancePremiumResult mCarFullOutput;
	public CarFullResult(BaseInput input, ViewGroup rootView,
			ICalcResult calcResultView) {
		super(input, rootView, calcResultView);
	}
	@Override
	protected void setInput(BaseInput input) {
		// Any other input type is ignored, which leaves mCarLoanInput and the derived fields
		// unset, so a later setTvValues would throw.
		if (input instanceof CarLoanInput) {
			mCarLoanInput = (CarLoanInput) input;
			initBaseData();
		}
	}
	@Override
	protected void initData() {
		super.initData();
	}
	@Override
	protected void findViews() {
		mTvCarFullSumCost = (MoneyTextView) findViewById(R.id.car_full_sum_cost_tv);
		mTvCarFullCarPrice = (TextView) findViewById(R.id.car_full_car_price_tv);
		mTvCarFullNS = (MoneyTextView) findViewById(R.id.car_full_ns_tv);
		mTvCarFullCI = (MoneyTextView) findViewById(R.id.car_full_ci_tv);
		mRootView = findViewById(R.id.root_view);
		mLayoutCI = findViewById(R.id.car_full_ci);
		mLayoutNS = findViewById(R.id.car_full_ns);
		mTvResultContentLabel = (TextView) findViewById(R.id.result_content_label_tv);
	}
	@Override
	protected void setViewsValue() {
		setTvValues();
		mLayoutCI.setOnClickListener(this);
		mLayoutNS.setOnClickListener(this);
		// Both spans cover index 0 to 1, making only the label's first character red and bold, so
		// the label string must be at least one character long.
		SpannableString spannableString = new SpannableString(ResourceHelper.getString(R.string.calc_result_content_label));
		spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		mTvResultContentLabel.setText(spannableString);
	}
	@Override
	protected int getContentViewRsId() {
		return R.layout.calc_result_car_full_module_2;
	}
	private void setTvValues(){
		// Only the total turns zoom off and gets a fixed size of 50 scaled to pixels by
		// ScaleUtils; the two fee views keep their default sizing.
		mTvCarFullSumCost.setZoomInEnable(false);
		mTvCarFullSumCost.setTextSize(ScaleUtils.scaleToPx(50.0F, CalcApp.ct()));
		String totalPayment = limitDouble2Dcimal(mCarFullOutput.getTotalCost());
		mTvCarFullSumCost.useInitSize(totalPayment);
		mTvCarFullSumCost.setUseAnim(true);
		mTvCarFullSumCost.setText(totalPayment);
		mTvCarFullCarPrice.setText(KDefaultText);
		String compulsoryFee = limitDouble2Dcimal(mCarFullOutput.getCompulsoryFee());
		mTvCarFullNS.useInitSize(compulsoryFee);
		mTvCarFullNS.setUseAnim(true);
		mTvCarFullNS.setText(compulsoryFee);
		String commercialInsurance = limitDouble2Dcimal(mCarFullOutput.getCommercialInsurance());
		mTvCarFullCI.useInitSize(commercialInsurance);
		mTvCarFullCI.setUseAnim(true);
		mTvCarFullCI.setText(commercialInsurance);
		
		mTvCarFullCarPrice.setText(limitDouble2Dcimal(mCarFullInput.getCarPrice()));
	}
	@Override
	public void onClick(View v) {
		// Both rows send the whole loan input under the key "Input" along with a title string, and
		// hanleActivityResult reads the edited input back from that same key.
		if (v.equals(mLayoutCI)) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("Input",  mCarLoanInput);
			bundle.putString("title_bar_mid_text", ResourceHelper.getString(R.string.titlebar_commerial_insurance));
			startActivityForResult(bundle, CommerialInsuranceActivity.class, KRequestCodeCI);
		}else if (v.equals(mLayoutNS)) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("Input",  mCarLoanInput);
			bundle.putString("title_bar_mid_text", ResourceHelper.getString(R.string.titlebar_necessary_spend));
			startActivityForResult(bundle, NecessarySpendActivity.class, KRequestCodeNS);
		}
	}
	@Override
	public void hanleActivityResult(int requestCode, int resultCode, Intent data) {
		// Both codes are handled alike: on RESULT_OK the returned input replaces mCarLoanInput,
		// and initBaseData must run before setTvValues so the views show the new premiums. Any
		// other result code changes nothing, and with RESULT_OK data must be non-null because it
		// is read directly.
		switch (requestCode) {
		case KRequestCodeCI: {
			if (resultCode == Activity.RESULT_OK) {
				mCarLoanInput = (CarLoanInput) data.getSerializableExtra("Input");
				initBaseData();
				setTvValues();
				animTv(mRootView);
			}
			break;
		}
		case KRequestCodeNS: {
			if (resultCode == Activity.RESULT_OK) {
				mCarLoanInput = (CarLoanInput) data.getSerializableExtra("Input");
				initBaseData();
				setTvValues();
				animTv(mRootView);
			}
			break;
		}
		
		default:
			break;
		}
	}
	/**
	 * The cast needs the converter to return an InsurancePremiumResult for this input, or a
	 * ClassCastException is thrown; mCarLoanInput must already be set.
	 */
	protected  void initBaseData() {
		mCarFullInput = mCarLoanInput.getCarInsuranceInput();
		mCarFullOutput = (InsurancePremiumResult) InsureFundResultConverter.convert(mCarFullInput);
	}
}

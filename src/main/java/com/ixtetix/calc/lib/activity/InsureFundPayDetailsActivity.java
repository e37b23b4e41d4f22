/*
 * Shows a detailed breakdown of social insurance and housing fund payments: the Gr and Dw amount
 * for each item, their sums, and the contribution base used for each item. initData reads a
 * "clac_classify" extra to decide how to cast the serialized "Input" extra. It passes that input
 * through InsureFundResultConverter and keeps an InsureFundOutput plus an InsureFundInfo.
 * setViewsValue reads both objects to fill the TextViews located by findViews, so it depends on
 * both of those having run first. A base that is not positive falls back to the salary, clamped
 * into that item's min/max range.
 */
package com.ixtetix.calc.lib.activity;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.calc.engine.CompositeHouseInput;
import com.ixtetix.calc.engine.IncomeTaxResult;
import com.ixtetix.calc.engine.InsureFundInfo;
import com.ixtetix.calc.engine.InsureFundOutput;
import com.ixtetix.calc.engine.InsureFundResultConverter;
import com.ixtetix.calc.engine.CompositeInsuranceInput;
import com.ixtetix.calc.engine.MonthSalaryResult2;
import com.ixtetix.calc.engine.TaxCalcParams;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.base.BaseActivity;
import com.ixtetix.calc.lib.util.StringUtil;

import lib.self.Logger;
import lib.self.util.TextFormatter;

public class InsureFundPayDetailsActivity extends BaseActivity {

	/**
	 * Income taken from the input; when an item's own base is not positive, this is clamped into
	 * the item's range and shown as the base.
	 */
	private double mSalary;
	/**
	 * Per-item Gr/Dw amounts and their sums, built in initData from whichever converter result the
	 * classify extra selects.
	 */
	private InsureFundOutput mFwdInsureFundOutput;
	/**
	 * Explicit per-item bases and their max/min bounds, copied from the input's insure-fund info.
	 */
	private InsureFundInfo mInsureFundInfo;

	private TextView mTvPensionGr;
	private TextView mTvPensionDw;
	private TextView mTvMedicalGr;
	private TextView mTvMedicalDw;
	private TextView mTvUnemploymentDw;
	private TextView mTvUnemploymentGr;
	private TextView mTvInjuryDw;
	private TextView mTvFertilityDw;
	private TextView mTvFundGr;
	private TextView mTvFundDw;
	private TextView mTvSumGr;
	private TextView mTvSumDw;

	private TextView mTvPensionBase;
	private TextView mTvMedicalBase;
	private TextView mTvUnemploymentBase;
	private TextView mTvInjuryBase;
	private TextView mTvFertilityBase;
	private TextView mTvFundBase;
	private TextView mTvMajorMedicalBase;

	/**
	 * These three views are hidden together when there is no major medical amount to show.
	 */
	private View mLayoutMajorMedicalBase;
	private View mLayoutMajorMedical;
	private View mDividerMajorMedical;
	
	private TextView mTvMajorMedicalDw;
	private TextView mTvMajorMedicalGr;


	/**
	 * Dereferences both data fields and every view field, so initData must have set the data and
	 * findViews must have filled the views before this runs.
	 */
	@Override
	public void setViewsValue() {
		double pensionGr = mFwdInsureFundOutput.getPensionGr();
		double pensionDw = mFwdInsureFundOutput.getPensionDw();
		double medicalGr = mFwdInsureFundOutput.getMedicalGr();
		double medicalDw = mFwdInsureFundOutput.getMedicalDw();
		double unemploymentDw = mFwdInsureFundOutput.getUnemploymentDw();
		double unemploymentGr = mFwdInsureFundOutput.getUnemploymentGr();
		double injuryDw = mFwdInsureFundOutput.getInjuryDw();
		double fertilityDw = mFwdInsureFundOutput.getFertilityDw();
		double fundGr = mFwdInsureFundOutput.getFundGr();
		double fundDw = mFwdInsureFundOutput.getFundDw();
		double sumGr = mFwdInsureFundOutput.getInsureFundPayGr();
		double sumDw = mFwdInsureFundOutput.getInsureFundPayDw();
		double majorMedicalDw = mFwdInsureFundOutput.getMajorMedicalDw();
		double majorMedicalGr = mFwdInsureFundOutput.getMajorMedicalGr();

		double pensionBase = mInsureFundInfo.getPensionBase();
		double medicalBase = mInsureFundInfo.getMedicalBase();
		double unemploymentBase = mInsureFundInfo.getUnemploymentBase();
		double injuryBase = mInsureFundInfo.getInjuryBase();
		double fertilityBase = mInsureFundInfo.getFertilityBase();
		double fundBase = mInsureFundInfo.getFundBase();
		double majorMedicalBase = mInsureFundInfo.getMajorMedicalBase();
		
		double pensionBaseMax = mInsureFundInfo.getPensionBaseMax();
		double pensionBaseMin = mInsureFundInfo.getPensionBaseMin();
		
		double medicalBaseMax = mInsureFundInfo.getMedicalBaseMax();
		double medicalBaseMin = mInsureFundInfo.getMedicalBaseMin();
		
		double unemploymentBaseMax = mInsureFundInfo.getUnemploymentBaseMax();
		double unemploymentBaseMin = mInsureFundInfo.getUnemploymentBaseMin();
		
		double injuryBaseMax = mInsureFundInfo.getInjuryBaseMax();
		double injuryBaseMin = mInsureFundInfo.getInjuryBaseMin();
		
		double fertilityBaseMax = mInsureFundInfo.getFertilityBaseMax();
		double fertilityBaseMin = mInsureFundInfo.getFertilityBaseMin();
		
		double fundBaseMax = mInsureFundInfo.getFundBaseMax();
		double fundBaseMin = mInsureFundInfo.getFundBaseMin();
		
		double majorMedicalBaseMax = mInsureFundInfo.getMajorMedicalBaseMax();
		double majorMedicalBaseMin = mInsureFundInfo.getMajorMedicalBaseMin();
		
		setTextViewDoubleValue(mTvPensionGr, pensionGr);
		setTextViewDoubleValue(mTvPensionDw, pensionDw);
		setTextViewDoubleValue(mTvMedicalGr, medicalGr);
		setTextViewDoubleValue(mTvMedicalDw, medicalDw);
		setTextViewDoubleValue(mTvUnemploymentDw, unemploymentDw);
		setTextViewDoubleValue(mTvInjuryDw, injuryDw);
		setTextViewDoubleValue(mTvUnemploymentGr, unemploymentGr);
		setTextViewDoubleValue(mTvFertilityDw, fertilityDw);
		setTextViewDoubleValue(mTvFundGr, fundGr);
		setTextViewDoubleValue(mTvFundDw, fundDw);
		setTextViewDoubleValue(mTvSumGr, sumGr);
		setTextViewDoubleValue(mTvSumDw, sumDw);

		// The row is hidden only when both amounts are negative; if just one is negative, the row
		// stays visible (Dw -1, Gr 5 shows Dw as -1.00).
		if (majorMedicalDw < 0 && majorMedicalGr < 0) {
			goneView(mLayoutMajorMedical);
			goneView(mDividerMajorMedical);
			goneView(mLayoutMajorMedicalBase);
			Logger.info("www", "==majorMedicalDw==" + majorMedicalDw);
			Logger.info("www", "==majorMedicalGr==" + majorMedicalGr);
		} else {
			setTextViewDoubleValue(mTvMajorMedicalDw, majorMedicalDw);
			// A zero or negative Gr leaves this TextView with whatever text it already had.
			if (majorMedicalGr > 0) {
				setTextViewDoubleValue(mTvMajorMedicalGr, majorMedicalGr);
			}
			// Unlike the other items, the clamp also applies to a positive explicit base: base
			// 30000 with max 20000 and min 3000 shows 20000, while a pension base of 30000 would
			// show unclamped.
			setTextViewIntValue(mTvMajorMedicalBase,
					getValueBase(majorMedicalBase > 0.0 ? majorMedicalBase : mSalary, majorMedicalBaseMax, majorMedicalBaseMin));
		}
		
		Logger.info("www", "==pensionBase==" + pensionBase + "==salary==" + mSalary + "==pensionMaxBase=="
				+ pensionBaseMax + "==pensionMinBase==" + pensionBaseMin);
		// Salary 2000 with min 3000 and max 20000: min(2000, 20000) = 2000, then max(2000, 3000) =
		// 3000 is shown.
		setTextViewIntValue(mTvPensionBase,
				pensionBase > 0.0 ? pensionBase : getValueBase(mSalary, pensionBaseMax, pensionBaseMin));
		
		setTextViewIntValue(mTvMedicalBase,
				medicalBase > 0.0 ? medicalBase : getValueBase(mSalary, medicalBaseMax, medicalBaseMin));
		
		setTextViewIntValue(mTvUnemploymentBase,
				unemploymentBase > 0.0 ? unemploymentBase : getValueBase(mSalary, unemploymentBaseMax, unemploymentBaseMin));
		
		setTextViewIntValue(mTvInjuryBase, injuryBase > 0.0 ? injuryBase : getValueBase(mSalary,injuryBaseMax, injuryBaseMin));
		
		setTextViewIntValue(mTvFertilityBase,
				fertilityBase > 0.0 ? fertilityBase : getValueBase(mSalary, fertilityBaseMax, fertilityBaseMin));
		
		setTextViewIntValue(mTvFundBase, fundBase > 0.0 ? fundBase : getValueBase(mSalary, fundBaseMax, fundBaseMin));
	}
	
	// Clamps value into the range [baseMin, baseMax]
	public double getValueBase(double value,double baseMax,double baseMin){
		// The lower bound is applied last, so it wins when the bounds are inverted: min 5000, max
		// 3000 returns 5000 for any value.
		return Math.max(Math.min(value, baseMax), baseMin);
	}

	/**
	 * Formats to two decimals by turning the value into text and parsing it back as a double; text
	 * that is not a number makes Double.parseDouble throw NumberFormatException.
	 */
	private void setTextViewDoubleValue(TextView tv, Object value) {
		tv.setText(TextFormatter.format(Double.parseDouble(StringUtil.toString(value)), 2));
	}

	/**
	 * Hands the text form to TextFormatter's one-argument format, not the two-decimal double path,
	 * so bases may print differently from amounts.
	 */
	private void setTextViewIntValue(TextView tv, Object value) {
		tv.setText(TextFormatter.format(StringUtil.toString(value)));
	}

	/**
	 * Every id must exist in activity_insure_fund_pay_details, and the TextView ids must be
	 * TextViews, or the casts fail.
	 */
	@Override
	public void findViews() {
		mTvPensionGr = (TextView) findViewById(R.id.tv_pension_gr);
		mTvPensionDw = (TextView) findViewById(R.id.tv_pension_dw);
		mTvMedicalGr = (TextView) findViewById(R.id.tv_medical_gr);
		mTvMedicalDw = (TextView) findViewById(R.id.tv_medical_dw);
		mTvUnemploymentDw = (TextView) findViewById(R.id.tv_unemployment_dw);
		mTvInjuryDw = (TextView) findViewById(R.id.tv_injury_dw);
		mTvUnemploymentGr = (TextView) findViewById(R.id.tv_unemployment_gr);
		mTvFertilityDw = (TextView) findViewById(R.id.tv_fertility_dw);
		mTvFundGr = (TextView) findViewById(R.id.tv_fund_gr);
		mTvFundDw = (TextView) findViewById(R.id.tv_fund_dw);
		mTvSumGr = (TextView) findViewById(R.id.tv_sum_gr);
		mTvSumDw = (TextView) findViewById(R.id.tv_sum_dw);

		mTvPensionBase = (TextView) findViewById(R.id.tv_pension_base);
		mTvMedicalBase = (TextView) findViewById(R.id.tv_medical_base);
		mTvUnemploymentBase = (TextView) findViewById(R.id.tv_unemployment_base);
		mTvInjuryBase = (TextView) findViewById(R.id.tv_injury_base);
		mTvFertilityBase = (TextView) findViewById(R.id.tv_fertility_base);
		mTvFundBase = (TextView) findViewById(R.id.tv_fund_base);
		mTvMajorMedicalBase = (TextView) findViewById(R.id.tv_major_medical_base);
		
		// Kept as plain Views because setViewsValue only changes their visibility.
		mLayoutMajorMedicalBase = findViewById(R.id.layout_major_medical_base);
		mLayoutMajorMedical = findViewById(R.id.layout_major_medical);
		mTvMajorMedicalDw = (TextView) findViewById(R.id.tv_major_medical_dw);
		mTvMajorMedicalGr = (TextView) findViewById(R.id.tv_major_medical_gr);
		mDividerMajorMedical = findViewById(R.id.divider_major_medical);
	}


	@Override
	public void initData() {
		// The extra must be present, since equals is called on it directly; a value matching none
		// of the three branches leaves the data fields unset.
		String clac_classify = getIntent().getStringExtra("clac_classify");
		if (clac_classify.equals("month_salary_result")) {
			// The "Input" extra's class must match the branch taken, or the cast throws
			// ClassCastException.
			CompositeHouseInput input = (CompositeHouseInput) getIntent().getSerializableExtra("Input");
			// For this case the converter result is a MonthSalaryResult2, and only its output is
			// wrapped into a new InsureFundOutput.
			MonthSalaryResult2 monthSalaryResult = (MonthSalaryResult2) InsureFundResultConverter
					.convert(input);
			mInsureFundInfo = new InsureFundInfo(input.getInsureFundInfo());
			mFwdInsureFundOutput = new InsureFundOutput(monthSalaryResult.getOutput());
			mSalary = input.getIncome();
		} else if (clac_classify.equals("five_insure_one_fund_result")) {
			CompositeInsuranceInput input = (CompositeInsuranceInput) getIntent().getSerializableExtra("Input");
			mInsureFundInfo = new InsureFundInfo(input.getInsureFundInfo());
			// For this case the converter's result is itself the InsureFundOutput, so it is stored
			// without wrapping.
			mFwdInsureFundOutput = (InsureFundOutput) InsureFundResultConverter
					.convert(input);
			mSalary = input.getIncome();
		} else if (clac_classify.equals("year_end_bonus_result")) {
			TaxCalcParams params = (TaxCalcParams) getIntent().getSerializableExtra("Input");
			// Here the amounts are nested one level deeper, inside the IncomeTaxResult's income
			// tax output.
			IncomeTaxResult result = (IncomeTaxResult) InsureFundResultConverter
					.convert(params);
			mInsureFundInfo = new InsureFundInfo(params.getInsureFundInfo());
			mFwdInsureFundOutput = new InsureFundOutput(result.getIncomeTaxOutput().getOutput());
			mSalary = params.getIncome();
		}

	}


	@Override
	public int getContentViewId() {
		return R.layout.activity_insure_fund_pay_details;
	}

	@Override
	public void initTitleBar() {
		super.initTitleBar();
		getTitleBar().setMiddleText(R.string.insure_fund_details_title_mid_text);
	}


}

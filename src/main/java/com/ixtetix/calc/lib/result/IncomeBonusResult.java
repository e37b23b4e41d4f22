/*
 * Shows year-end bonus tax, bonus after tax and total income for a TaxCalcParams input. setInput
 * computes an IncomeTaxResult through InsureFundResultConverter and pulls the year-end bonus part
 * from it. setViewsValue writes the bonus tax and net amount from that part and total income from
 * the overall result. It then wires the details area to open InsureFundPayDetailsActivity and
 * labels the content.
 */
package com.ixtetix.calc.lib.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.IncomeTaxResult;
import com.ixtetix.calc.engine.InsureFundResultConverter;
import com.ixtetix.calc.engine.TaxCalcParams;
import com.ixtetix.calc.engine.TaxResult;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.InsureFundPayDetailsActivity;
import com.ixtetix.calc.lib.interfaces.ICalcResult;
import com.ixtetix.calc.lib.views.MoneyTextView;

import lib.self.Logger;

/**
 * 年终奖结果
 */
public class IncomeBonusResult extends CompositeCarResult {
    /**
     * Request code passed when opening the details screen; hanleActivityResult does nothing with
     * returned results.
     */
    private static final int KRequestCodeInsureFund = 1000;
    
    private MoneyTextView mMtvYearBonusSumTax;
    private MoneyTextView mMtvYearBonusAfterTax;
    private MoneyTextView mMtvYearBonusSumIncome;
    private View mLayoutYearBonusInsureFundDetails;

    private TextView mTvResultContentLabel;

    TaxCalcParams mInput;
    private IncomeTaxResult mOutput;
    private TaxResult mYearEndBonusOutput;


    public IncomeBonusResult(BaseInput input, ViewGroup fatherView, 
            ICalcResult iCalcResult) {
        super(input, fatherView, iCalcResult);

    }
    
    @Override
    protected void setInput(BaseInput input) {
        // Only a TaxCalcParams input sets the three fields; with any other input they stay null,
        // and setViewsValue fails on mYearEndBonusOutput.
        if (input instanceof TaxCalcParams) {
            mInput = (TaxCalcParams)input;
            mOutput = InsureFundResultConverter.calculate(mInput);
            // Extracted once here, so setViewsValue reads the bonus figures without going back
            // through mOutput.
            mYearEndBonusOutput = mOutput.getYearEndBonusOutput();

            Logger.info("www", "==mInput==" + mInput);
            Logger.info("www", "==mOutput==" + mOutput);
        }
    }

    @Override
    protected void findViews() {
        mMtvYearBonusSumTax = (MoneyTextView) findViewById(R.id.mtv_year_bonus_sum_tax);
        mMtvYearBonusAfterTax = (MoneyTextView) findViewById(R.id.mtv_year_bonus_after_tax);
        mMtvYearBonusSumIncome = (MoneyTextView) findViewById(R.id.mtv_year_bonus_sum_income);
        mLayoutYearBonusInsureFundDetails = findViewById(R.id.layout_year_bonus_insure_fund_details);

        mTvResultContentLabel = (TextView) findViewById(R.id.tv_yeb_result_content_label);

    }

    @Override
    protected void setViewsValue() {
        setMoneyTvValue(mMtvYearBonusSumTax, 
                limitDouble2Dcimal(mYearEndBonusOutput.getTax()));

        setMoneyTvValue(mMtvYearBonusAfterTax, 
                limitDouble2Dcimal(mYearEndBonusOutput.getNetAmount()));
        // Total income comes from the full result rather than from the bonus part.
        setMoneyTvValue(mMtvYearBonusSumIncome, 
                limitDouble2Dcimal(mOutput.getTotalIncome()));
        
        // 年终奖-保险公积金详情
        mLayoutYearBonusInsureFundDetails.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Uses the same "Input" key as the other composite panels with
                // year_end_bonus_result as its tag, so the bundle carries the TaxCalcParams object
                // itself.
                bundle.putSerializable("Input", mInput);
                bundle.putString("clac_classify", "year_end_bonus_result");

                startActivityForResult(bundle, InsureFundPayDetailsActivity.class, 
                        KRequestCodeInsureFund);
            }
        });

        addLabel(R.string.calc_result_content_label, mTvResultContentLabel);
    }

    @Override
    public void hanleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected int getContentViewRsId() {
        return R.layout.calc_result_year_end_bonus;
    }
}

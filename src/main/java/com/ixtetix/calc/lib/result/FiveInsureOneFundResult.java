/*
 * Shows the individual and employer totals for insurance and housing fund, computed from a
 * CompositeInsuranceInput when the panel is built. setInput runs the converter and keeps both
 * input and output, and initData caches the two totals. setViewsValue writes the totals to
 * MoneyTextViews, labels the content, and makes the details area open InsureFundPayDetailsActivity
 * with the input attached.
 */
package com.ixtetix.calc.lib.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.CompositeInsuranceInput;
import com.ixtetix.calc.engine.InsureFundOutput;
import com.ixtetix.calc.engine.InsureFundResultConverter;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.InsureFundPayDetailsActivity;
import com.ixtetix.calc.lib.interfaces.ICalcResult;
import com.ixtetix.calc.lib.views.MoneyTextView;

import lib.self.Logger;

/**
 * 五险一金
 */
public class FiveInsureOneFundResult extends CompositeCarResult {
    /**
     * Request code for the details screen; hanleActivityResult here ignores every result, so the
     * code is never checked.
     */
    private static final int KRequestCodeInsureFund = 1000;

    private MoneyTextView mMtvFiveInsureOneFundPayGr;
    private MoneyTextView mMtvFiveInsureOneFundPayDw;
    private View mLayoutMoneySalaryFundDetails;
    private TextView mTvResultContentLabel;

    private double mPayGr;
    private double mPayDw;

    CompositeInsuranceInput mInput;
    private InsureFundOutput mOutput;

    public FiveInsureOneFundResult(BaseInput input, ViewGroup fatherView, 
            ICalcResult iCalcResult) {
        super(input, fatherView, iCalcResult);

        Logger.info("====", "===FiveInsureOneFundResult=");
    }

    @Override
    protected void setInput(BaseInput input) {
        // Only a CompositeInsuranceInput sets mInput and mOutput. initData then reads mOutput
        // unconditionally, so any other input type leaves it null at that point.
        if (input instanceof CompositeInsuranceInput) {
            mInput = (CompositeInsuranceInput) input;
            mOutput = InsureFundResultConverter.calculate(mInput);

            Logger.info("www", "===input==" + input);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // mOutput is already set here because the base constructor calls setInput before initData.
        mPayGr = mOutput.getInsureFundPayGr();
        mPayDw = mOutput.getInsureFundPayDw();
    }

    @Override
    protected void findViews() {
        mMtvFiveInsureOneFundPayGr = (MoneyTextView) findViewById(R.id.mtv_five_insure_one_fund_pay_Gr);
        mMtvFiveInsureOneFundPayDw = (MoneyTextView) findViewById(R.id.mtv_five_insure_one_fund_pay_Dw);
        mLayoutMoneySalaryFundDetails = findViewById(R.id.layout_five_insure_one_fund_details);
        mTvResultContentLabel = (TextView) findViewById(R.id.tv_fiof_result_content_label);
    }

    @Override
    protected void setViewsValue() {
        setMoneyTvValue(mMtvFiveInsureOneFundPayGr, limitDouble2Dcimal(mPayGr));
        setMoneyTvValue(mMtvFiveInsureOneFundPayDw, limitDouble2Dcimal(mPayDw));

        mLayoutMoneySalaryFundDetails.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The input travels as a Serializable under the key "Input", tagged with a
                // "clac_classify" value distinct from the tags the other composite panels send.
                bundle.putSerializable("Input", mInput);
                bundle.putString("clac_classify", "five_insure_one_fund_result");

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
        return R.layout.calc_result_five_insure_one_fund;
    }

}

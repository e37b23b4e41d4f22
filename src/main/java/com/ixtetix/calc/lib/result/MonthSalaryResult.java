/*
 * Shows monthly salary results for a CompositeHouseInput: salary, total tax, individual and
 * employer insurance-fund payments, payable tax and unit expense. setInput computes a
 * MonthSalaryResult2 through InsureFundResultConverter. setViewsValue wires the details area,
 * picks the salary title from the input's tax mode, writes each amount to a MoneyTextView at two
 * decimals, and labels the content. The two insurance-fund totals are derived by wrapping the
 * result's insurance-fund data in an InsureFundOutput.
 */
package com.ixtetix.calc.lib.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.CompositeHouseInput;
import com.ixtetix.calc.engine.InsureFundOutput;
import com.ixtetix.calc.engine.InsureFundResultConverter;
import com.ixtetix.calc.engine.MonthSalaryResult2;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.InsureFundPayDetailsActivity;
import com.ixtetix.calc.lib.interfaces.ICalcResult;
import com.ixtetix.calc.lib.views.MoneyTextView;

/**
 * 工资结果
 */
public class MonthSalaryResult extends CompositeCarResult {
    /**
     * Request code for the details screen; hanleActivityResult ignores the returned result.
     */
    private static final int KRequestCodeInsureFund = 1000;

    private MoneyTextView mMtvMonthSalary;
    private MoneyTextView mMtvMonthSalarySumTax;
    private View mLayoutMoneySalaryFundDetails;
    private MoneyTextView mMtvMoneySalaryIndivPay;
    private MoneyTextView mMtvMoneySalaryEnterpPay;
    private MoneyTextView mMtvMoneySalaryPayTax;
    private MoneyTextView mMtvMoneySalaryUnitExpense;
    private TextView mTvResultContentLabel;

    private TextView mTvMonthSalaryName;

    CompositeHouseInput mInput;
    private MonthSalaryResult2 mOutput;

    public MonthSalaryResult(BaseInput input, ViewGroup fatherView,
            ICalcResult iCalcResult) {
        super(input, fatherView, iCalcResult);
    }

    @Override
    protected void setInput(BaseInput input) {
        // Other input types leave mInput and mOutput null, and setViewsValue reads both without a
        // check.
        if (input instanceof CompositeHouseInput) {
            mInput = (CompositeHouseInput) input;
            mOutput = InsureFundResultConverter.calculate(mInput);
        }
    }

    @Override
    protected void findViews() {
        mMtvMonthSalary = (MoneyTextView) findViewById(R.id.mtv_month_salary);
        mMtvMonthSalarySumTax = (MoneyTextView) findViewById(R.id.mtv_month_salary_sum_tax);
        mLayoutMoneySalaryFundDetails = findViewById(R.id.layout_money_salary_fund_details);
        mMtvMoneySalaryIndivPay = (MoneyTextView) findViewById(R.id.mtv_money_salary_indiv_pay);
        mMtvMoneySalaryEnterpPay = (MoneyTextView) findViewById(R.id.mtv_money_salary_enterp_pay);
        mMtvMoneySalaryPayTax = (MoneyTextView) findViewById(R.id.mtv_money_salary_pay_tax);
        mMtvMoneySalaryUnitExpense = (MoneyTextView) findViewById(R.id.mtv_money_salary_unit_expense);

        mTvResultContentLabel = (TextView) findViewById(R.id.result_content_label_tv);

        mTvMonthSalaryName = (TextView) findViewById(R.id.tv_month_salary_name);
    }

    @Override
    protected void setViewsValue() {
        // The click bundle uses the same "Input" key as the other composite panels, with
        // month_salary_result as its tag.
        mLayoutMoneySalaryFundDetails.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("Input", mInput);
                bundle.putString("clac_classify", "month_salary_result");

                startActivityForResult(bundle, InsureFundPayDetailsActivity.class,
                        KRequestCodeInsureFund);
            }
        });

        // isIncludeTax chooses between the include-tax and deduct-tax title strings.
        mTvMonthSalaryName.setText(mInput.isIncludeTax() ? R.string.month_salary_include_tax : R.string.month_salary_deduct_tax);

        setMoneyTvValue(mMtvMonthSalary, limitDouble2Dcimal(mOutput.getMonthSalary()));
        setMoneyTvValue(mMtvMonthSalarySumTax, limitDouble2Dcimal(mOutput.getSumTax()));

        // The individual and employer totals are not read straight from the salary result. They
        // come from wrapping its insurance-fund data in an InsureFundOutput, the same type
        // FiveInsureOneFundResult reads them from.
        InsureFundOutput insureFundOutput = new InsureFundOutput(mOutput.getInsureFundData());
        double payGr = insureFundOutput.getInsureFundPayGr();
        double payDw = insureFundOutput.getInsureFundPayDw();

        setMoneyTvValue(mMtvMoneySalaryIndivPay, limitDouble2Dcimal(payGr));
        setMoneyTvValue(mMtvMoneySalaryEnterpPay, limitDouble2Dcimal(payDw));

        // Payable tax and unit expense are written after the fund totals, each formatted to two
        // decimals through limitDouble2Dcimal.
        setMoneyTvValue(mMtvMoneySalaryPayTax, limitDouble2Dcimal(mOutput.getPayTax()));
        setMoneyTvValue(mMtvMoneySalaryUnitExpense, limitDouble2Dcimal(mOutput.getUnitExpense()));

        addLabel(R.string.calc_result_content_label, mTvResultContentLabel);
    }


    @Override
    public void hanleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected int getContentViewRsId() {
        return R.layout.calc_result_month_salary;
    }

}

package com.ixtetix.calc.engine;

import com.ixtetix.swig.FwdInsureFundOutput;
import com.ixtetix.swig.IncomeTaxOutput;
import com.ixtetix.swig.NativeHandleSix;

/**
 * 月薪个税结果
 */
public class MonthSalaryResult2 extends CalcOutput {
    private static final long serialVersionUID = 1L;
    private IncomeTaxOutput data;

    public MonthSalaryResult2(IncomeTaxOutput data) {
        this.data = data;
    }

    /**
     * 税后工资, or the salary before tax when reversed
     */
    public double getMonthSalary() {
        return data.getRefund();
    }

    /**
     * 个人所得税
     */
    public double getSumTax() {
        return data.getTax();
    }

    /**
     * 应纳税所得额
     */
    public double getPayTax() {
        return data.getPayTaxIncome();
    }

    /**
     * 单位总支出: the salary before tax plus the company's share
     */
    public double getUnitExpense() {
        return data.getTotalPayDw();
    }

    /**
     * The insurance amounts behind this result.
     */
    public FwdInsureFundOutput getOutput() {
        return new FwdInsureFundOutput(NativeHandleSix.getCPtr(data.getIfOutput()), false);
    }

    public FwdInsureFundOutput getInsureFundData() {
        return getOutput();
    }

    @Override
    public String toString() {
        return "==get==" + getMonthSalary() + "==tax==" + getSumTax() + "==pay_tax_income==" + getPayTax()
                + "==total_pay_dw==" + getUnitExpense();
    }
}

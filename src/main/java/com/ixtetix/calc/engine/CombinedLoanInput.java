/*
 * Combined-loan input held in one native CombinedLoanInput. Both loan parts share loanMonths and
 * instalmentMonth, and only the amount and rate are set per part. The converter passes getNative()
 * to CombinedLoanCalculator.
 */
package com.ixtetix.calc.engine;

/**
 * 组合贷款输入: a housing fund loan and a commercial loan over the same term.
 */
public class CombinedLoanInput extends BaseInput {
    private static final long serialVersionUID = 1L;
    /**
     * Named in full because the native struct shares this class's simple name.
     */
    private com.ixtetix.swig.CombinedLoanInput input = new com.ixtetix.swig.CombinedLoanInput();

    public com.ixtetix.swig.CombinedLoanInput getNative() {
        return input;
    }

    /**
     * 贷款期数(月)
     */
    public void setLoanMonths(int loanMonths) {
        input.setLoanMonths(loanMonths);
    }

    /**
     * 每期月数
     */
    public void setInstalmentMonth(int instalmentMonth) {
        input.setInstalmentMonth(instalmentMonth);
    }

    /**
     * 公积金贷款年利率
     */
    public void setFundRate(double rate) {
        // The housing fund part is stored in the native accumulation fields.
        input.setAccumulationAnnualRate(rate);
    }

    /**
     * 公积金贷款金额
     */
    public void setFundAmount(double amount) {
        input.setAccumulationLoanAmount(amount);
    }

    /**
     * 商业贷款年利率
     */
    public void setCommercialRate(double rate) {
        input.setCommercialAnnualRate(rate);
    }

    /**
     * 商业贷款金额
     */
    public void setCommercialAmount(double amount) {
        input.setCommercialLoanAmount(amount);
    }

    @Override
    public String toString() {
        return "==loan_months==" + input.getLoanMonths()
                + "==fund==" + input.getAccumulationLoanAmount() + "@" + input.getAccumulationAnnualRate()
                + "==commercial==" + input.getCommercialLoanAmount() + "@" + input.getCommercialAnnualRate();
    }
}

/*
 * Presents the output of the native average capital plus interest loan calculation, held in one
 * AverageCapitalPlusInterestLoanOutput. That output carries a single instalment payment rather
 * than a first payment and a decline. The getters and setters, including the aliases
 * getTotalPayment, getLoanAmount, getMonthCount and getMonthPayment, pass through to that object.
 * getPrincipalDetails builds the per-period rows on demand: it asks
 * AverageCapitalPlusInterestLoanHelper for each index below the instalment count, using the detail
 * input stored in the output.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.AcpilInput;
import com.ixtetix.swig.AverageCapitalPlusInterestLoanDetail;
import com.ixtetix.swig.AverageCapitalPlusInterestLoanHelper;
import com.ixtetix.swig.AverageCapitalPlusInterestLoanOutput;

import java.util.ArrayList;

/**
 * 计算输出结果
 */
public class EqualPrincipalResult extends CalcOutput {
    private AverageCapitalPlusInterestLoanOutput data;
    /**
     * Holds the list from the latest getPrincipalDetails call; it is rebuilt on every call.
     */
    private ArrayList<PrincipalDetail> details;

    public EqualPrincipalResult() {
        data = new AverageCapitalPlusInterestLoanOutput();
    }

    public EqualPrincipalResult(AverageCapitalPlusInterestLoanOutput data) {
        this.data = data;
    }

    /**
     * Positional constructor: seven values are stored in the listed order. No detail input is set
     * here.
     */
    public EqualPrincipalResult(boolean interestOnly,//是否只还利息
                                int statusCode,//状态码
                                double totalLoan,//计算总贷款
                                int amountOfInstalment,//还款期数
                                double instalmentPayment,//还款额
                                double totalInterest,//总利息
                                double principalInterest//本息合计
                                ) {
        data = new AverageCapitalPlusInterestLoanOutput();
        data.setCalcMethod(interestOnly);
        data.setStatusCode(statusCode);
        data.setTotalLoan(totalLoan);
        data.setAmountOfInstalment(amountOfInstalment);
        data.setInstalmentPayment(instalmentPayment);
        data.setTotalInterest(totalInterest);
        data.setPrincipalInterest(principalInterest);
    }

    /**
     * The interestOnly accessors read and write the native calcMethod flag.
     */
    public boolean getInterestOnly() {return data.getCalcMethod();}

    public void setInterestOnly(boolean interestOnly) {
        data.setCalcMethod(interestOnly);
    }

    public int getStatusCode() {
        return data.getStatusCode();
    }

    // 状态码
    public void setStatusCode(int statusCode) {data.setStatusCode(statusCode);}

    public double getTotalLoan() {
        return data.getTotalLoan();
    }

    // 计算总贷款
    public void setTotalLoan(double totalLoan) {
        data.setTotalLoan(totalLoan);
    }

    // 还款期数
    public int getAmountOfInstalment() {
        return data.getAmountOfInstalment();
    }

    // 还款期数
    public void setAmountOfInstalment(int amountOfInstalment) {
        data.setAmountOfInstalment(amountOfInstalment);
    }

    // 还款额
    public double getFirstInstalmentPayment() {
        // The first-instalment accessors read and write the single native instalment payment,
        // which is the same value getMonthPayment returns.
        return data.getInstalmentPayment();
    }

    // 还款额
    public void setFirstInstalmentPayment(double firstInstalmentPayment) {
        data.setInstalmentPayment(firstInstalmentPayment);
    }

    // 总利息
    public double getTotalInterest() {
        return data.getTotalInterest();
    }

    // 总利息
    public void setTotalInterest(double totalInterest) {
        data.setTotalInterest(totalInterest);
    }

    // 本息合计
    public double getPrincipalInterest() {
        return data.getPrincipalInterest();
    }

    // 本息合计
    public void setPrincipalInterest(double principalInterest) {
        data.setPrincipalInterest(principalInterest);
    }

    public ArrayList<PrincipalDetail> getPrincipalDetails() {
        // Builds a new list on each call. With an instalment count of zero or below the loop never
        // runs and the list stays empty.
        details = new ArrayList<PrincipalDetail>();
        AcpilInput input = data.getDetails();
        int amountOfInstalment = data.getAmountOfInstalment();
        for (int i = 0; i < amountOfInstalment; i++) {
            // The native helper computes period i from the index and the stored detail input. For
            // example, a 360-month loan triggers 360 calls for indexes 0 to 359.
            AverageCapitalPlusInterestLoanDetail detailOutput = AverageCapitalPlusInterestLoanHelper.getAcpilDetail(i, input);
            PrincipalDetail result = new PrincipalDetail(detailOutput);
            details.add(result);
        }
        return details;
    }

    /**
     * 还款总额 (本息合计)
     */
    public double getTotalPayment() {
        // getTotalPayment, getLoanAmount and getMonthCount are aliases of the principal-interest,
        // total loan and instalment count getters.
        return data.getPrincipalInterest();
    }

    /**
     * 贷款总额
     */
    public double getLoanAmount() {
        return data.getTotalLoan();
    }

    /**
     * 还款月数
     */
    public int getMonthCount() {
        return data.getAmountOfInstalment();
    }

    /**
     * 每月还款额
     */
    public double getMonthPayment() {
        return data.getInstalmentPayment();
    }

    /**
     * Whether the loan was worked out from the house price (calc method), which the result notes.
     */
    public boolean needsLabel() {
        // Reads the same native calcMethod flag as getInterestOnly.
        return data.getCalcMethod();
    }
}

/*
 * Presents the output of the native average capital loan calculation, held in one
 * AverageCapitalLoanOutput: status code, total loan, instalment count, first payment, per-period
 * decline, total interest, and principal plus interest. The scalar accessors, including the
 * aliases such as getTotalPayment and getMonthCount, read that object directly. The per-period
 * rows are not stored. getInstalmentDetails asks AverageCapitalLoanApi for each period index from
 * zero up to the instalment count, using the detail input kept in the output, and wraps each
 * answer in an InstalmentDetail.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.AclDetailInput;
import com.ixtetix.swig.AclDetailOutput;
import com.ixtetix.swig.AverageCapitalLoanApi;
import com.ixtetix.swig.AverageCapitalLoanOutput;

import java.util.ArrayList;

/**
 * 等额本金计算输出结果
 */
public class EqualInstalmentResult extends CalcOutput {
    /**
     * Native output that holds every value; each constructor sets it.
     */
    private AverageCapitalLoanOutput data;
    /**
     * The last list built by getInstalmentDetails; it is assigned only there and replaced on every
     * call.
     */
    private ArrayList<InstalmentDetail> details;

    public EqualInstalmentResult() {
        data = new AverageCapitalLoanOutput();
    }

    /**
     * Wraps the given native output directly, without copying it.
     */
    public EqualInstalmentResult(AverageCapitalLoanOutput data) {
        this.data = data;
    }

    /**
     * Positional constructor: interestOnly sets the native calcMethod flag, and the other seven
     * values fill status, total loan, instalment count, first payment, decline, total interest,
     * and principal plus interest in that order. No detail input is set here.
     */
    public EqualInstalmentResult(boolean interestOnly, int statusCode, double totalLoan, int amountOfInstalment, double firstInstalmentPayment, double instalmentDecline, double totalInterest, double principalInterest) {
        data = new AverageCapitalLoanOutput();
        data.setCalcMethod(interestOnly);
        data.setStatusCode(statusCode);
        data.setTotalLoan(totalLoan);
        data.setAmountOfInstalment(amountOfInstalment);
        data.setFirstInstalmentPayment(firstInstalmentPayment);
        data.setInstalmentDecline(instalmentDecline);
        data.setTotalInterest(totalInterest);
        data.setPrincipalInterest(principalInterest);
    }

    /**
     * 是否只还利息
     *
     * @return
     */
    public boolean getInterestOnly() {
        return data.getCalcMethod();
    }

    /**
     * 是否只还利息
     *
     * @param interestOnly
     */
    public void setInterestOnly(boolean interestOnly) {
        data.setCalcMethod(interestOnly);
    }

    /**
     * 状态码 表明运算结果的状态
     *
     * @return
     */
    public int getStatusCode() {
        return data.getStatusCode();
    }

    /**
     * 状态码 表明运算结果的状态
     *
     * @param statusCode
     */
    public void setStatusCode(int statusCode) {
        data.setStatusCode(statusCode);
    }

    /**
     * 计算总贷款
     *
     * @return
     */
    public double getTotalLoan() {
        return data.getTotalLoan();
    }

    /**
     * 计算总贷款
     *
     * @param totalLoan
     */
    public void setTotalLoan(double totalLoan) {
        data.setTotalLoan(totalLoan);
    }

    /**
     * 还款期数
     *
     * @return
     */
    public int getAmountOfInstalment() {
        return data.getAmountOfInstalment();
    }

    /**
     * 还款期数
     *
     * @param amountOfInstalment
     */
    public void setAmountOfInstalment(int amountOfInstalment) {
        data.setAmountOfInstalment(amountOfInstalment);
    }

    /**
     * 首期还款额
     *
     * @return
     */
    public double getFirstInstalmentPayment() {
        return data.getFirstInstalmentPayment();
    }

    /**
     * 首期还款额
     *
     * @param firstInstalmentPayment
     */
    public void setFirstInstalmentPayment(double firstInstalmentPayment) {
        data.setFirstInstalmentPayment(firstInstalmentPayment);
    }

    /**
     * 月递减额
     *
     * @return
     */
    public double getInstalmentDecline() {
        return data.getInstalmentDecline();
    }

    /**
     * 月递减额
     *
     * @param instalmentDecline
     */
    public void setInstalmentDecline(double instalmentDecline) {
        data.setInstalmentDecline(instalmentDecline);
    }

    /**
     * 总利息
     *
     * @return
     */
    public double getTotalInterest() {
        return data.getTotalInterest();
    }

    /**
     * 总利息
     *
     * @param totalInterest
     */
    public void setTotalInterest(double totalInterest) {
        data.setTotalInterest(totalInterest);
    }

    /**
     * 本息合计
     *
     * @return
     */
    public double getPrincipalInterest() {
        return data.getPrincipalInterest();
    }

    /**
     * 本息合计
     *
     * @param principalInterest
     */
    public void setPrincipalInterest(double principalInterest) {
        data.setPrincipalInterest(principalInterest);
    }

    /**
     * 获取每期还款数据
     *
     * @return
     */
    public ArrayList<InstalmentDetail> getInstalmentDetails() {
        // Builds a fresh list on each call, so lists returned by earlier calls are never shared or
        // changed.
        details = new ArrayList<InstalmentDetail>();
        AclDetailInput input = data.getDetails();
        // The loop length comes from the instalment count, so a count of zero or below gives an
        // empty list and makes no native calls. For example, 240 instalments mean 240 calls with
        // indexes 0 to 239.
        int amountOfInstalment = data.getAmountOfInstalment();
        for (int i = 0; i < amountOfInstalment; i++) {
            // Each period is fetched from the native API by its zero-based index, always against
            // the same detail input.
            AclDetailOutput detailOutput = AverageCapitalLoanApi.getAclDetail(i, input);
            InstalmentDetail result = new InstalmentDetail(detailOutput);
            details.add(result);
        }
        return details;
    }

    /**
     * Calls getInstalmentDetails to print the row count, so logging this object makes one native
     * detail lookup per instalment and replaces the details field.
     */
    @Override
    public String toString() {
        return "statusCode=" + data.getStatusCode() +
                "totalLoan=" + data.getTotalLoan() +
                "amountOfInstalment=" + data.getAmountOfInstalment() +
                "firstInstalmentPayment=" + data.getFirstInstalmentPayment() +
                "instalmentDecline=" + data.getInstalmentDecline() +
                "totalInterest=" + data.getTotalInterest() +
                "principalInterest=" + data.getPrincipalInterest() +
                "=average_capital_loan_details==" + getInstalmentDetails().size();
    }

    /**
     * 还款总额 (本息合计)
     */
    public double getTotalPayment() {
        // getTotalPayment and getPrincipalInterest read the same native value. getLoanAmount,
        // getMonthCount, getFirstMonthPayment and getMonthlyDecline are likewise aliases of the
        // total loan, instalment count, first payment and decline getters.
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
     * 首月还款额
     */
    public double getFirstMonthPayment() {
        return data.getFirstInstalmentPayment();
    }

    /**
     * 每月递减
     */
    public double getMonthlyDecline() {
        return data.getInstalmentDecline();
    }

    /**
     * Whether the loan was worked out from the house price (calc method), which the result notes.
     */
    public boolean needsLabel() {
        // Reads the same native calcMethod flag as getInterestOnly.
        return data.getCalcMethod();
    }
}

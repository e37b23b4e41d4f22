/*
 * Carries one period of a repayment schedule in a native AverageCapitalPlusInterestLoanDetail: the
 * interest, the principal, their sum, and the principal left. The accessors read and write that
 * object in place. EqualPrincipalResult wraps each detail returned by the native helper in one of
 * these.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.AverageCapitalPlusInterestLoanDetail;

import java.io.Serializable;

/**
 * 每期还款明细
 */
public class PrincipalDetail implements Serializable {
    /**
     * Native row; the one-argument constructor wraps the given object without copying it.
     */
    private AverageCapitalPlusInterestLoanDetail data;

    public PrincipalDetail() {
        data = new AverageCapitalPlusInterestLoanDetail();
    }

    public PrincipalDetail(AverageCapitalPlusInterestLoanDetail data) {
        this.data = data;
    }

    /**
     * Parameter order is interest, principal, total, remaining, so the first two come in the
     * opposite order from InstalmentDetail. Values are stored unchecked, so the total need not
     * equal the sum of the first two.
     */
    public PrincipalDetail(
            double interestPayment, //本期利息
            double principalPayment, //本期本金
            double totalPayment,//本期还款
            double remainingBalance//剩余本金
    ) {
        data = new AverageCapitalPlusInterestLoanDetail();
        data.setInstalmentInterest(interestPayment);
        data.setInstalmentPrincipal(principalPayment);
        data.setInstalmentPrincipalInterest(totalPayment);
        data.setResidualPrincipal(remainingBalance);
    }

    /**
     * 本期利息
     *
     * @return
     */
    public double getInterestPayment() {
        return data.getInstalmentInterest();
    }

    /**
     * 本期利息
     *
     * @param interestPayment
     */
    public void setInterestPayment(double interestPayment) {
        data.setInstalmentInterest(interestPayment);
    }

    /**
     * 本期本金
     *
     * @return
     */
    public double getPrincipalPayment() {
        return data.getInstalmentPrincipal();
    }

    /**
     * 本期本金
     *
     * @param principalPayment
     */
    public void setPrincipalPayment(double principalPayment) {
        data.setInstalmentPrincipal(principalPayment);
    }

    /**
     * 本期还款
     *
     * @return
     */
    public double getTotalPayment() {
        // The total payment maps to the native instalment principal-plus-interest value, and the
        // remaining balance maps to the residual principal.
        return data.getInstalmentPrincipalInterest();
    }

    /**
     * 本期还款
     *
     * @param totalPayment
     */
    public void setTotalPayment(double totalPayment) {
        data.setInstalmentPrincipalInterest(totalPayment);
    }

    /**
     * 剩余本金
     *
     * @return
     */
    public double getRemainingBalance() {
        return data.getResidualPrincipal();
    }

    /**
     * 剩余本金
     *
     * @param remainingBalance
     */
    public void setRemainingBalance(double remainingBalance) {
        data.setResidualPrincipal(remainingBalance);
    }
}

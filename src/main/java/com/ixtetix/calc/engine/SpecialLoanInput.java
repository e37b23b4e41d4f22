/*
 * Presents the result of a balloon loan calculation held in a native BalloonOutput. It holds the
 * status code, the total payment and interest, the new rate, the principal, interest and remaining
 * balance of the first period, and the principal and interest of the last period. It extends
 * CalcOutput and wraps the native output type, so it acts as a result even though its field is
 * named input. Every accessor passes straight through to the native object, and nothing is
 * computed here.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.BalloonOutput;

/**
 * 商业贷款本息计算结果
 */
public class SpecialLoanInput extends CalcOutput {
    /**
     * Native result object; each constructor sets it, and after that it is only changed through
     * its setters.
     */
    private BalloonOutput input;

    public SpecialLoanInput() {
        input = new BalloonOutput();
    }

    /**
     * Wraps the given output directly without copying it, so setters on this wrapper also change
     * the caller's object.
     */
    public SpecialLoanInput(BalloonOutput input) {
        this.input = input;
    }

    /**
     * Positional: the nine values are stored as status code, total payment, total interest, new
     * rate, first principal, first interest, first remain, last principal and last interest, in
     * that order.
     */
    public SpecialLoanInput(int statusCode,
                            double totalPayment,
                            double totalInterest,
                            double newRate,
                            double firstPrincipal,
                            double firstInterest,
                            double firstRemain,
                            double lastPrincipal,
                            double lastInterest
    ) {
        input = new BalloonOutput();
        input.setStatusCode(statusCode);
        input.setTotalPayment(totalPayment);
        input.setTotalInterest(totalInterest);
        input.setNewRate(newRate);
        input.setFirstPrincipal(firstPrincipal);
        input.setFirstInterest(firstInterest);
        input.setFirstRemain(firstRemain);
        input.setLastPrincipal(lastPrincipal);
        input.setLastInterest(lastInterest);
    }

    /**
     * 状态码
     *
     * @return
     */
    public int getStatusCode() {
        // The status code is passed through exactly as the native object holds it; this class does
        // not interpret it.
        return input.getStatusCode();
    }

    /**
     * 状态码
     *
     * @param statusCode
     */
    public void setStatusCode(int statusCode) {
        input.setStatusCode(statusCode);
    }

    /**
     * 还款总额
     *
     * @return
     */
    public double getTotalPayment() {
        return input.getTotalPayment();
    }

    /**
     * 还款总额
     *
     * @param totalPayment
     */
    public void setTotalPayment(double totalPayment) {
        input.setTotalPayment(totalPayment);
    }


    /**
     * 总利息
     */
    public double getTotalInterest() {
        return input.getTotalInterest();
    }

    /**
     * 总利息
     */
    public void setTotalInterest(double totalInterest) {
        input.setTotalInterest(totalInterest);
    }

    /**
     *年利率
     *
     *
     * @return
     */
    public double getNewRate() {
        // The new rate is the native newRate field, stored and returned unchanged.
        return input.getNewRate();
    }

    /**
     *年利率
     * @param newRate
     */
    public void setNewRate(double newRate) {
        input.setNewRate(newRate);
    }

    /**
     * 首期本金
     *
     * @return
     */
    public double getFirstPrincipal() {
        return input.getFirstPrincipal();
    }

    /**
     *首期本金
     *
     * @param firstPrincipal
     */
    public void setFirstPrincipal(double firstPrincipal) {
        input.setFirstPrincipal(firstPrincipal);
    }

    /**
     * 首期利息
     *
     * @return
     */
    public double getFirstInterest() {
        return input.getFirstInterest();
    }

    /**
     * 首期利息
     *
     * @param firstInterest
     */
    public void setFirstInterest(double firstInterest) {
        input.setFirstInterest(firstInterest);
    }

    /**
     * 首期后剩余本金
     *
     * @return
     */
    public double getFirstRemain() {
        // The principal left after the first period; there is no matching field for the last
        // period.
        return input.getFirstRemain();
    }

    /**
     *首期后剩余本金
     *
     * @param firstRemain
     */
    public void setFirstRemain(double firstRemain) {
        input.setFirstRemain(firstRemain);
    }


    /**
     * 尾期本金
     *
     * @return
     */
    public double getLastPrincipal() {
        return input.getLastPrincipal();
    }

    /**
     *尾期本金
     *
     * @param lastPrincipal
     */
    public void setLastPrincipal(double lastPrincipal) {
        input.setLastPrincipal(lastPrincipal);
    }

    /**
     * 尾期利息
     *
     * @return
     */
    public double getLastInterest() {
        return input.getLastInterest();
    }

    /**
     * 尾期利息
     *
     * @param lastInterest
     */
    public void setLastInterest(double lastInterest) {
        input.setLastInterest(lastInterest);
    }
}

package com.ixtetix.calc.engine;

import com.ixtetix.swig.BalloonOutput;

/**
 * 商业贷款本息计算结果
 */
public class SpecialLoanInput extends CalcOutput {
    /**
     * Holds the native BalloonOutput, and every accessor reads or writes it directly.
     */
    private BalloonOutput input;

    public SpecialLoanInput() {
        input = new BalloonOutput();
    }

    /**
     * Shares the given native output instead of copying it.
     */
    public SpecialLoanInput(BalloonOutput input) {
        this.input = input;
    }

    /**
     * Positional: the nine values are stored as status code, total payment, total interest, new
     * rate, first principal, first interest, first remain, last principal and last interest, in
     * that order. Go by this order, not the parameter names.
     */
    public SpecialLoanInput(int term,
                            double principal,
                            double rate,
                            double fee,
                            double insurance,
                            double discount,
                            double tax,
                            double deposit,
                            double total
    ) {
        input = new BalloonOutput();
        input.setStatusCode(term);
        input.setTotalPayment(principal);
        input.setTotalInterest(rate);
        input.setNewRate(fee);
        input.setFirstPrincipal(insurance);
        input.setFirstInterest(discount);
        input.setFirstRemain(tax);
        input.setLastPrincipal(deposit);
        input.setLastInterest(total);
    }

    /**
     * 状态码
     *
     * @return
     */
    public int getTerm() {
        // Returns the native status code.
        return input.getStatusCode();
    }

    /**
     * 状态码
     *
     * @param statusCode
     */
    public void setTerm(int statusCode) {
        input.setStatusCode(statusCode);
    }

    /**
     * 还款总额
     *
     * @return
     */
    public double getPrincipal() {
        return input.getTotalPayment();
    }

    /**
     * 还款总额
     *
     * @param totalPayment
     */
    public void setPrincipal(double totalPayment) {
        input.setTotalPayment(totalPayment);
    }


    /**
     * 总利息
     */
    public double getRate() {
        return input.getTotalInterest();
    }

    /**
     * 总利息
     */
    public void setRate(double totalInterest) {
        input.setTotalInterest(totalInterest);
    }

    /**
     *年利率
     *
     *
     * @return
     */
    public double getFee() {
        // Reads the native new rate.
        return input.getNewRate();
    }

    /**
     *年利率
     * @param newRate
     */
    public void setFee(double newRate) {
        input.setNewRate(newRate);
    }

    /**
     * 首期本息还款额
     *
     * @return
     */
    public double getInsurance() {
        return input.getFirstPrincipal();
    }

    /**
     *首期本息还款额
     *
     * @param firstPrincipal
     */
    public void setInsurance(double firstPrincipal) {
        input.setFirstPrincipal(firstPrincipal);
    }

    /**
     * 首期利息
     *
     * @return
     */
    public double getDiscount() {
        return input.getFirstInterest();
    }

    /**
     * 首期利息
     *
     * @param firstInterest
     */
    public void setDiscount(double firstInterest) {
        input.setFirstInterest(firstInterest);
    }

    /**
     * 首期本金
     *
     * @return
     */
    public double getTax() {
        return input.getFirstRemain();
    }

    /**
     *首期本金
     *
     * @param firstRemain
     */
    public void setTax(double firstRemain) {
        input.setFirstRemain(firstRemain);
    }


    /**
     * 尾期本息还款额
     *
     * @return
     */
    public double getDeposit() {
        return input.getLastPrincipal();
    }

    /**
     *尾期本息还款额
     *
     * @param LastPrincipal
     */
    public void setDeposit(double LastPrincipal) {
        input.setLastPrincipal(LastPrincipal);
    }

    /**
     * 尾期利息
     *
     * @return
     */
    public double getTotal() {
        return input.getLastInterest();
    }

    /**
     * 尾期利息
     *
     * @param LastInterest
     */
    public void setTotal(double LastInterest) {
        input.setLastInterest(LastInterest);
    }
}

/*
 * Read-only view of CarLoanCalculator's result as whole-yuan ints. Each getter reads the native
 * struct on every call.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.CarLoanNewOutput;

/**
 * 贷款购车结果, in whole yuan.
 */
public class CarLoanOutput extends CalcOutput {
    private static final long serialVersionUID = 1L;
    private CarLoanNewOutput data;

    public CarLoanOutput(CarLoanNewOutput data) {
        this.data = data;
    }

    /**
     * 总花费
     */
    public int getTotalPayment() {
        return data.getTotalPayment();
    }

    /**
     * 月供
     */
    public int getMonthlyPayment() {
        return data.getMonthlyPayment();
    }

    /**
     * 比全款多花
     */
    public int getTotalInterest() {
        // Reads the native more-payment field, which is what the loan costs beyond paying in full.
        return data.getMorePayment();
    }

    /**
     * 贷款首付
     */
    public int getDownPayment() {
        return data.getFirstPayAmount();
    }

    @Override
    public String toString() {
        // Also prints the loan amount, which has no getter of its own.
        return "==first_pay==" + data.getFirstPayAmount() + "==loan==" + data.getLoanAmount()
                + "==monthly==" + data.getMonthlyPayment() + "==total==" + data.getTotalPayment()
                + "==more==" + data.getMorePayment();
    }
}

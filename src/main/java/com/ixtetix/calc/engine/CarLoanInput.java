/*
 * Loan car-purchase input whose state lives entirely in one native CarLoanNewInput. The setters
 * write straight into it, and the car part is exchanged with a CarInsuranceInput through its C
 * pointer. InsureFundResultConverter hands getNative() to CarLoanCalculator.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.CarFullInput;
import com.ixtetix.swig.CarLoanCarFullInput;
import com.ixtetix.swig.CarLoanNewInput;

/**
 * 贷款购车输入. The car and its covers are held in the native input itself.
 */
public class CarLoanInput extends BaseInput {
    private static final long serialVersionUID = 1L;
    private CarLoanNewInput input = new CarLoanNewInput();

    public CarLoanNewInput getNative() {
        return input;
    }

    /**
     * Copies the car settings into this input.
     */
    public void setCarInsurance(CarInsuranceInput carInsurance) {
        // Wraps the car input's C pointer with ownership false, so this temporary wrapper never
        // frees the car input's memory.
        input.setCarFullInput(new CarLoanCarFullInput(CarFullInput.getCPtr(carInsurance.getNative()), false));
    }

    public void setCarInsuranceInput(CarInsuranceInput carInsurance) {
        setCarInsurance(carInsurance);
    }

    /**
     * The car settings held in this input, not a copy: setters on it change this input.
     */
    public CarInsuranceInput getCarInsuranceInput() {
        // Ownership is false here too: the returned wrapper reads memory that belongs to this
        // input.
        return new CarInsuranceInput(new CarFullInput(CarLoanCarFullInput.getCPtr(input.getCarFullInput()), false));
    }

    public void setLoanMonths(int loanMonths) {
        input.setLoanMonths(loanMonths);
    }

    /**
     * Writes the same field as setLoanMonths, so either name sets the term in months.
     */
    public void setPaymentMonths(int loanMonths) {
        input.setLoanMonths(loanMonths);
    }

    public int getPaymentMonths() {
        return input.getLoanMonths();
    }

    public void setAnnualRate(double annualRate) {
        input.setAnnualRate(annualRate);
    }

    public double getAnnualRate() {
        return input.getAnnualRate();
    }

    /**
     * 首付比例 (0.3 = 30%)
     */
    public void setDownPaymentRate(double rate) {
        input.setFirstPayRate(rate);
    }

    /**
     * Writes the same field as setDownPaymentRate, for example 0.3 for 30% down.
     */
    public void setFirstPayPercent(double rate) {
        input.setFirstPayRate(rate);
    }

    public double getFirstPayPercent() {
        return input.getFirstPayRate();
    }

    @Override
    public String toString() {
        // Builds a fresh car wrapper on each call, so the car's own toString is appended.
        return "==first_pay_rate==" + input.getFirstPayRate() + "==annual_rate==" + input.getAnnualRate()
                + "==loan_month==" + input.getLoanMonths() + "==car==" + getCarInsuranceInput();
    }
}

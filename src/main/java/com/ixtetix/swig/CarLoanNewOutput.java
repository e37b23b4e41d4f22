/*
 * Java view of a native car-loan result. It holds an embedded car-cost struct plus int loan,
 * down-payment, monthly-payment, first-month total, total and more-payment amounts, all accessed
 * through CarLoanJNI with the stored pointer. The no-arg constructor owns a new struct. The
 * pointer constructor is protected and wraps a struct with the ownership it is given. delete frees
 * the struct at most once and only if owned.
 */
package com.ixtetix.swig;

import java.io.Serializable;

/**
 * <p>Title: CarLoanNewOutput.java</p> 
 */
public class CarLoanNewOutput implements Serializable {
    /**
     * Fixed stream version id for Java serialization.
     */
    private static final long serialVersionUID = 2762803917298215308L;
    protected boolean swigCMemOwn;
    private long swigCPtr;

    protected CarLoanNewOutput(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * 用于获取对象的本地指针
     */
    protected static long getCPtr(CarLoanNewOutput obj) {
        // Protected, so only this package and subclasses can read the raw pointer; null maps to 0.
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        // Fallback release when the object is collected without delete.
        delete();
    }

    @SuppressWarnings("all")
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // The ownership flag is cleared first, so repeated calls cannot free twice; the
                // pointer is zeroed either way.
                swigCMemOwn = false;
                CarLoanJNI.delete_car_loan_new_output(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public CarLoanNewOutput() {
        this(CarLoanJNI.new_car_loan_new_output(), true);
    }

    public void setCarFullOutput(CarLoanCarFullOutput value) {
        // A null argument reaches native code as pointer 0.
        CarLoanJNI.car_loan_new_output_car_full_output_set(swigCPtr, this, CarLoanCarFullOutput.getCPtr(value));
    }

    public CarLoanCarFullOutput getCarFullOutput() {
        long cPtr = CarLoanJNI.car_loan_new_output_car_full_output_get(swigCPtr, this);
        // Zero yields null; otherwise the wrapper does not own the memory, so dropping it frees
        // nothing.
        return (cPtr == 0) ? null : new CarLoanCarFullOutput(cPtr, false);
    }

    /**
     * All amounts here are ints, unlike the double rates of CarLoanNewInput.
     */
    public void setLoanAmount(int value) {
        CarLoanJNI.car_loan_new_output_loan_amount_set(swigCPtr, this, value);
    }

    public int getLoanAmount() {
        return CarLoanJNI.car_loan_new_output_loan_amount_get(swigCPtr, this);
    }

    public void setFirstPayAmount(int value) {
        CarLoanJNI.car_loan_new_output_first_pay_amount_set(swigCPtr, this, value);
    }

    public int getFirstPayAmount() {
        return CarLoanJNI.car_loan_new_output_first_pay_amount_get(swigCPtr, this);
    }

    public void setMonthlyPayment(int value) {
        CarLoanJNI.car_loan_new_output_monthly_payment_set(swigCPtr, this, value);
    }

    public int getMonthlyPayment() {
        return CarLoanJNI.car_loan_new_output_monthly_payment_get(swigCPtr, this);
    }

    public void setFirstMonthTotalPayment(int value) {
        CarLoanJNI.car_loan_new_output_first_month_total_payment_set(swigCPtr, this, value);
    }

    public int getFirstMonthTotalPayment() {
        return CarLoanJNI.car_loan_new_output_first_month_total_payment_get(swigCPtr, this);
    }

    public void setTotalPayment(int value) {
        CarLoanJNI.car_loan_new_output_total_payment_set(swigCPtr, this, value);
    }

    public int getTotalPayment() {
        return CarLoanJNI.car_loan_new_output_total_payment_get(swigCPtr, this);
    }

    public void setMorePayment(int value) {
        CarLoanJNI.car_loan_new_output_more_payment_set(swigCPtr, this, value);
    }

    public int getMorePayment() {
        return CarLoanJNI.car_loan_new_output_more_payment_get(swigCPtr, this);
    }

}

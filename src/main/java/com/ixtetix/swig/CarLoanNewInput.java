/*
 * Wraps a native car-loan input struct of down-payment rate, loan months, annual rate and an
 * embedded car struct, each reached through CarLoanJNI accessors on the stored pointer. It follows
 * the same owned/view rule as the other wrappers. Custom serialization writes the loan values
 * first and then the car values.
 */
package com.ixtetix.swig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * <p>Title: CarLoanNewInput.java</p> 
 */
public class CarLoanNewInput implements Serializable {
    /**
     * Fixed version id; the custom data after the default fields is not versioned by it.
     */
    private static final long serialVersionUID = -6107040350196144628L;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // False tells readObject to stop, so a deleted wrapper deserializes with pointer 0.
        out.writeBoolean(swigCPtr != 0);
        if (swigCPtr == 0) {
            return;
        }
        // Two doubles and an int, 20 bytes, come before the car values; readObject reads the same
        // three in the same order.
        out.writeDouble(getFirstPayRate());
        out.writeInt(getLoanMonths());
        out.writeDouble(getAnnualRate());
        // car_full_input is the struct's first member, so this non-owning view reads it in place.
        new CarFullInput(swigCPtr, false).writeValues(out);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        if (!in.readBoolean()) {
            return;
        }
        // No constructor runs during deserialization, so the struct is allocated before the
        // setters write into it.
        swigCPtr = CarLoanJNI.new_car_loan_new_input();
        swigCMemOwn = true;
        setFirstPayRate(in.readDouble());
        setLoanMonths(in.readInt());
        setAnnualRate(in.readDouble());
        // The view is built with ownership false, so its own delete or finalize never frees this
        // object's struct.
        new CarFullInput(swigCPtr, false).readValues(in);
    }

    /**
     * Wraps an existing pointer; delete frees it only when cMemoryOwn is true.
     */
    protected CarLoanNewInput(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * 用于获取对象的本地指针
     */
    public static long getCPtr(CarLoanNewInput obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    @SuppressWarnings("all")
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                CarLoanJNI.delete_car_loan_new_input(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public CarLoanNewInput() {
        this(CarLoanJNI.new_car_loan_new_input(), true);
    }

    public void setCarFullInput(CarLoanCarFullInput value) {
        // A null value passes pointer 0 to the native setter.
        CarLoanJNI.car_loan_new_input_car_full_input_set(swigCPtr, this, CarLoanCarFullInput.getCPtr(value));
    }

    public CarLoanCarFullInput getCarFullInput() {
        long cPtr = CarLoanJNI.car_loan_new_input_car_full_input_get(swigCPtr, this);
        // Zero yields null; otherwise the wrapper is non-owning, so discarding it does not free
        // memory.
        return (cPtr == 0) ? null : new CarLoanCarFullInput(cPtr, false);
    }

    public void setFirstPayRate(double value) {
        CarLoanJNI.car_loan_new_input_first_pay_rate_set(swigCPtr, this, value);
    }

    public double getFirstPayRate() {
        return CarLoanJNI.car_loan_new_input_first_pay_rate_get(swigCPtr, this);
    }

    public void setLoanMonths(int value) {
        CarLoanJNI.car_loan_new_input_loan_month_set(swigCPtr, this, value);
    }

    public int getLoanMonths() {
        return CarLoanJNI.car_loan_new_input_loan_month_get(swigCPtr, this);
    }

    public void setAnnualRate(double value) {
        CarLoanJNI.car_loan_new_input_annual_rate_set(swigCPtr, this, value);
    }

    public double getAnnualRate() {
        return CarLoanJNI.car_loan_new_input_annual_rate_get(swigCPtr, this);
    }

}

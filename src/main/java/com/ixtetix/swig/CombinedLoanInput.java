/*
 * Wraps a native combined-loan input struct: loan months, instalment month, and an amount and
 * annual rate for each of the accumulation and commercial loans. All fields are accessed through
 * CombinedLoanJNI with the stored pointer. The no-arg constructor owns a new struct, and delete
 * frees it once if owned. Java serialization writes a presence flag and the six values;
 * deserialization allocates a fresh struct and replays them through the setters.
 */
package com.ixtetix.swig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * <p>Title: CombinedLoanInput.java</p> 
 */
public class CombinedLoanInput implements Serializable {
    /**
     * Transient because native ownership cannot travel through a stream; readObject sets it again.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Transient native address; 0 when no struct is attached.
     */
    private transient long swigCPtr;

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // False means the wrapper had no struct; readObject then leaves the pointer at 0.
        out.writeBoolean(swigCPtr != 0);
        if (swigCPtr == 0) {
            return;
        }
        // Two ints then four doubles, 2 × 4 + 4 × 8 = 40 bytes, matching readObject step by step.
        out.writeInt(getLoanMonths());
        out.writeInt(getInstalmentMonth());
        out.writeDouble(getAccumulationLoanAmount());
        out.writeDouble(getAccumulationAnnualRate());
        out.writeDouble(getCommercialLoanAmount());
        out.writeDouble(getCommercialAnnualRate());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        if (!in.readBoolean()) {
            return;
        }
        // Constructors do not run on deserialization, so the struct is allocated before the
        // setters write into it.
        swigCPtr = CombinedLoanJNI.new_combined_input();
        swigCMemOwn = true;
        setLoanMonths(in.readInt());
        setInstalmentMonth(in.readInt());
        setAccumulationLoanAmount(in.readDouble());
        setAccumulationAnnualRate(in.readDouble());
        setCommercialLoanAmount(in.readDouble());
        setCommercialAnnualRate(in.readDouble());
    }

    /**
     * Wraps a given pointer; delete frees it only when cMemoryOwn is true.
     */
    protected CombinedLoanInput(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * 用于获取对象的本地指针
     */
    protected static long getCPtr(CombinedLoanInput obj) {
        // Null maps to 0; protected, so the raw pointer stays within the package and subclasses.
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Synchronized so that delete and the finalizer cannot both free the struct; ownership is
     * dropped before the native free.
     */
    @SuppressWarnings("all")
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                CombinedLoanJNI.delete_combined_input(swigCPtr);
            }
            // Zeroed whether or not owned, so later accessors pass 0.
            swigCPtr = 0;
        }
    }

    public CombinedLoanInput() {
        // Allocates and owns a new struct.
        this(CombinedLoanJNI.new_combined_input(), true);
    }

    public void setLoanMonths(int value) {
        CombinedLoanJNI.combined_input_loan_months_set(swigCPtr, this, value);
    }

    public int getLoanMonths() {
        return CombinedLoanJNI.combined_input_loan_months_get(swigCPtr, this);
    }

    /**
     * Stored independently of loanMonths; nothing here checks that it falls within the term.
     */
    public void setInstalmentMonth(int value) {
        CombinedLoanJNI.combined_input_instalment_month_set(swigCPtr, this, value);
    }

    public int getInstalmentMonth() {
        return CombinedLoanJNI.combined_input_instalment_month_get(swigCPtr, this);
    }

    public void setAccumulationLoanAmount(double value) {
        CombinedLoanJNI.combined_input_accumulation_loan_amount_set(swigCPtr, this, value);
    }

    public double getAccumulationLoanAmount() {
        return CombinedLoanJNI.combined_input_accumulation_loan_amount_get(swigCPtr, this);
    }

    public void setAccumulationAnnualRate(double value) {
        CombinedLoanJNI.combined_input_accumulation_annual_rate_set(swigCPtr, this, value);
    }

    public double getAccumulationAnnualRate() {
        return CombinedLoanJNI.combined_input_accumulation_annual_rate_get(swigCPtr, this);
    }

    public void setCommercialLoanAmount(double value) {
        CombinedLoanJNI.combined_input_commercial_loan_amount_set(swigCPtr, this, value);
    }

    public double getCommercialLoanAmount() {
        return CombinedLoanJNI.combined_input_commercial_loan_amount_get(swigCPtr, this);
    }

    public void setCommercialAnnualRate(double value) {
        CombinedLoanJNI.combined_input_commercial_annual_rate_set(swigCPtr, this, value);
    }

    public double getCommercialAnnualRate() {
        return CombinedLoanJNI.combined_input_commercial_annual_rate_get(swigCPtr, this);
    }

}

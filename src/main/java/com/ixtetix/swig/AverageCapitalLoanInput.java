/*
 * Wraps one native loan-input record whose address is held in swigCPtr, so every getter and setter
 * forwards that address and this wrapper to a static AverageCapitalLoanJNI call and no value is
 * kept in Java fields. memOwn decides whether delete frees the record, and delete zeroes the
 * address so a wrapper releases it at most once. For Java serialization, writeObject emits a
 * presence flag followed by ten values read through the getters. readObject allocates a fresh
 * native record and replays those values through the setters in the same order.
 */
package com.ixtetix.swig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class AverageCapitalLoanInput implements Serializable {
  /**
   * Transient because ownership of native memory cannot cross a stream; readObject sets it to true
   * only after allocating its own record.
   */
  protected transient boolean memOwn;
  /**
   * Native address of the record, with 0 meaning no record (after delete, or after reading a false
   * presence flag); transient because an address from one process means nothing in another.
   */
  private transient long swigCPtr;

  /**
   * The ten values are written in a fixed order and types (double, int, double, double, double,
   * boolean, boolean, int, double, double) that readObject must mirror exactly; changing one side
   * alone shifts every later read.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    out.writeBoolean(swigCPtr != 0);
    // With no native record, the getters would pass address 0 to native code, so only the false
    // flag is written.
    if (swigCPtr == 0) {
      return;
    }
    out.writeDouble(getLoanAmount());
    out.writeInt(getLoanMonths());
    out.writeDouble(getAnnualRate());
    out.writeDouble(getUnitPrice());
    out.writeDouble(getHouseArea());
    out.writeBoolean(getCalcMethod());
    out.writeBoolean(isFirstHouse());
    out.writeInt(getInstalmentMonth());
    out.writeDouble(getFirstDownPaymentRate());
    out.writeDouble(getSecondDownPaymentRate());
  }

  /**
   * A false flag leaves swigCPtr at 0 and memOwn false, giving a detached wrapper whose getters
   * and setters must not be used.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    if (!in.readBoolean()) {
      return;
    }
    // The record must exist before the setters run, because each setter writes through swigCPtr;
    // memOwn is then true so delete or finalize frees this copy.
    swigCPtr = AverageCapitalLoanJNI.new_average_capital_loan_input();
    memOwn = true;
    setLoanAmount(in.readDouble());
    setLoanMonths(in.readInt());
    setAnnualRate(in.readDouble());
    setUnitPrice(in.readDouble());
    setHouseArea(in.readDouble());
    setCalcMethod(in.readBoolean());
    setFirstHouse(in.readBoolean());
    setInstalmentMonth(in.readInt());
    setFirstDownPaymentRate(in.readDouble());
    setSecondDownPaymentRate(in.readDouble());
  }

  /**
   * cMemoryOwn false marks a borrowed record that belongs to someone else, so delete only forgets
   * the address and does not free it.
   */
  protected AverageCapitalLoanInput(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0, so callers can pass a possibly null input straight to native
   * calls.
   */
  protected static long getCPtr(AverageCapitalLoanInput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the record when the collector reclaims the wrapper, but the timing is up to the
   * collector, so explicit delete gives prompt release.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit call and the finalizer cannot both free the record; memOwn is
   * cleared before the native delete, and the zeroed address makes any later call a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (memOwn) {
        memOwn = false;
        AverageCapitalLoanJNI.delete_average_capital_loan_input(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The value goes straight into the native record; a getter reads it back from there.
   */
  public void setLoanAmount(double value) {
    AverageCapitalLoanJNI.average_capital_loan_input_loan_amount_set(swigCPtr, this, value);
  }

  public double getLoanAmount() {
    return AverageCapitalLoanJNI.average_capital_loan_input_loan_amount_get(swigCPtr, this);
  }

  public void setLoanMonths(int value) {
    AverageCapitalLoanJNI.average_capital_loan_input_loan_months_set(swigCPtr, this, value);
  }

  public int getLoanMonths() {
    return AverageCapitalLoanJNI.average_capital_loan_input_loan_months_get(swigCPtr, this);
  }

  public void setAnnualRate(double value) {
    AverageCapitalLoanJNI.average_capital_loan_input_annual_rate_set(swigCPtr, this, value);
  }

  public double getAnnualRate() {
    return AverageCapitalLoanJNI.average_capital_loan_input_annual_rate_get(swigCPtr, this);
  }

  public void setUnitPrice(double value) {
    AverageCapitalLoanJNI.average_capital_loan_input_unit_price_set(swigCPtr, this, value);
  }

  public double getUnitPrice() {
    return AverageCapitalLoanJNI.average_capital_loan_input_unit_price_get(swigCPtr, this);
  }

  public void setHouseArea(double value) {
    AverageCapitalLoanJNI.average_capital_loan_input_house_area_set(swigCPtr, this, value);
  }

  public double getHouseArea() {
    return AverageCapitalLoanJNI.average_capital_loan_input_house_area_get(swigCPtr, this);
  }

  public void setCalcMethod(boolean value) {
    AverageCapitalLoanJNI.average_capital_loan_input_calc_method_set(swigCPtr, this, value);
  }

  public boolean getCalcMethod() {
    return AverageCapitalLoanJNI.average_capital_loan_input_calc_method_get(swigCPtr, this);
  }

  public void setFirstHouse(boolean value) {
    AverageCapitalLoanJNI.average_capital_loan_input_is_first_house_set(swigCPtr, this, value);
  }

  public boolean isFirstHouse() {
    return AverageCapitalLoanJNI.average_capital_loan_input_is_first_house_get(swigCPtr, this);
  }

  public void setInstalmentMonth(int value) {
    AverageCapitalLoanJNI.average_capital_loan_input_instalment_month_set(swigCPtr, this, value);
  }

  public int getInstalmentMonth() {
    return AverageCapitalLoanJNI.average_capital_loan_input_instalment_month_get(swigCPtr, this);
  }

  public void setFirstDownPaymentRate(double value) {
    AverageCapitalLoanJNI.average_capital_loan_input_first_down_payment_rate_set(swigCPtr, this, value);
  }

  public double getFirstDownPaymentRate() {
    return AverageCapitalLoanJNI.average_capital_loan_input_first_down_payment_rate_get(swigCPtr, this);
  }

  public void setSecondDownPaymentRate(double value) {
    AverageCapitalLoanJNI.average_capital_loan_input_second_down_payment_rate_set(swigCPtr, this, value);
  }

  public double getSecondDownPaymentRate() {
    return AverageCapitalLoanJNI.average_capital_loan_input_second_down_payment_rate_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record and takes ownership of it.
   */
  public AverageCapitalLoanInput() {
    this(AverageCapitalLoanJNI.new_average_capital_loan_input(), true);
  }

}

/*
 * Wraps a native loan-input record for the AverageCapitalPlusInterestLoanJNI calculation, keeping
 * only its address in swigCPtr and routing all ten fields through static native accessors. The
 * Java fields are transient. Serialization instead writes a presence flag and then the field
 * values in a fixed order. On reading, a new native record is allocated and owned, and the values
 * are pushed back through the setters. Outside serialization, memOwn decides whether delete or
 * finalize frees the record.
 */
package com.ixtetix.swig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class AverageCapitalPlusInterestLoanInput implements Serializable {
  /**
   * Transient: a deserialized wrapper gains ownership only when readObject allocates its own
   * record.
   */
  protected transient boolean memOwn;
  /**
   * 0 means no native record exists; getCPtr and delete both rely on that.
   */
  private transient long swigCPtr;

  /**
   * The write order (loan amount, months, annual rate, unit price, area, calculation flag,
   * first-house flag, instalment month, first and second down-payment rates) is the stream format,
   * and readObject has to consume it identically.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    out.writeBoolean(swigCPtr != 0);
    // Stops after the false flag so no getter is called with address 0.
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
   * If the flag is false, nothing more is read and the wrapper stays detached with address 0 and
   * memOwn false.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    if (!in.readBoolean()) {
      return;
    }
    // Allocation has to come before the setters, which all write through swigCPtr; marking it
    // owned makes this copy responsible for freeing it.
    swigCPtr = AverageCapitalPlusInterestLoanJNI.new_average_capital_plus_interest_loan_input();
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
   * Use cMemoryOwn false for a record owned elsewhere, so this wrapper never frees it.
   */
  protected AverageCapitalPlusInterestLoanInput(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets a null input reach native code as address 0.
   */
  protected static long getCPtr(AverageCapitalPlusInterestLoanInput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A fallback release tied to garbage collection; its timing is not predictable, so call delete
   * to free memory promptly.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the first call frees an owned record and zeroes the address, and
   * later calls find 0 and return.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (memOwn) {
        memOwn = false;
        AverageCapitalPlusInterestLoanJNI.delete_average_capital_plus_interest_loan_input(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Writes into native memory; Java keeps no copy.
   */
  public void setLoanAmount(double value) {
    AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_input_loan_amount_set(swigCPtr, this, value);
  }

  public double getLoanAmount() {
    return AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_input_loan_amount_get(swigCPtr, this);
  }

  public void setLoanMonths(int value) {
    AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_input_loan_months_set(swigCPtr, this, value);
  }

  public int getLoanMonths() {
    return AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_input_loan_months_get(swigCPtr, this);
  }

  public void setAnnualRate(double value) {
    AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_input_annual_rate_set(swigCPtr, this, value);
  }

  public double getAnnualRate() {
    return AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_input_annual_rate_get(swigCPtr, this);
  }

  public void setUnitPrice(double value) {
    AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_input_unit_price_set(swigCPtr, this, value);
  }

  public double getUnitPrice() {
    return AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_input_unit_price_get(swigCPtr, this);
  }

  public void setHouseArea(double value) {
    AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_input_house_area_set(swigCPtr, this, value);
  }

  public double getHouseArea() {
    return AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_input_house_area_get(swigCPtr, this);
  }

  public void setCalcMethod(boolean value) {
    AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_input_calc_method_set(swigCPtr, this, value);
  }

  public boolean getCalcMethod() {
    return AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_input_calc_method_get(swigCPtr, this);
  }

  public void setFirstHouse(boolean value) {
    AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_input_is_first_house_set(swigCPtr, this, value);
  }

  public boolean isFirstHouse() {
    return AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_input_is_first_house_get(swigCPtr, this);
  }

  public void setInstalmentMonth(int value) {
    AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_input_instalment_month_set(swigCPtr, this, value);
  }

  public int getInstalmentMonth() {
    return AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_input_instalment_month_get(swigCPtr, this);
  }

  public void setFirstDownPaymentRate(double value) {
    AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_input_first_down_payment_rate_set(swigCPtr, this, value);
  }

  public double getFirstDownPaymentRate() {
    return AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_input_first_down_payment_rate_get(swigCPtr, this);
  }

  public void setSecondDownPaymentRate(double value) {
    AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_input_second_down_payment_rate_set(swigCPtr, this, value);
  }

  public double getSecondDownPaymentRate() {
    return AverageCapitalPlusInterestLoanJNI.average_capital_plus_interest_loan_input_second_down_payment_rate_get(swigCPtr, this);
  }

  /**
   * Allocates a new native input record and owns it.
   */
  public AverageCapitalPlusInterestLoanInput() {
    this(AverageCapitalPlusInterestLoanJNI.new_average_capital_plus_interest_loan_input(), true);
  }

}

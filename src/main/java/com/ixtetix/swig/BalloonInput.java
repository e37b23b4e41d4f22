/*
 * Wraps a native balloon-loan input record reached through the address in swigCPtr, with each
 * field forwarded to a BalloonJNI accessor. Serialization uses a fixed serialVersionUID and a
 * presence flag followed by seven values written from the getters. readObject allocates a new
 * owned record and writes the values back through the setters in the same order. memOwn decides
 * whether delete or finalize frees the record.
 */
package com.ixtetix.swig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class BalloonInput implements Serializable {
	/**
	 * Fixed so that streams written by this class stay readable after recompiling.
	 */
	private static final long serialVersionUID = -1286493815783406587L;
  /**
   * Transient; readObject sets it to true only after allocating a record of its own.
   */
  protected transient boolean memOwn;
  /**
   * Transient native address; 0 means no record, which is what a false presence flag leaves
   * behind.
   */
  private transient long swigCPtr;

  /**
   * Protected wrapping of an existing address; cMemoryOwn false means delete only forgets it.
   */
  protected BalloonInput(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * The stream format is double, int, int, boolean, double, double, int in this order; readObject
   * reads the same sequence, so the two must change together.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    out.writeBoolean(swigCPtr != 0);
    // Avoids calling getters on address 0 when there is no record.
    if (swigCPtr == 0) {
      return;
    }
    out.writeDouble(getLoanAmount());
    out.writeInt(getLoanMonths());
    out.writeInt(getInstalmentMonth());
    out.writeBoolean(getMethod());
    out.writeDouble(getAnnualRate());
    out.writeDouble(getRateChange());
    out.writeInt(getCalcMonths());
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    // A false flag returns early, leaving the wrapper with address 0 and no ownership.
    if (!in.readBoolean()) {
      return;
    }
    // The native record must exist before the setters run, because they write through swigCPtr.
    swigCPtr = BalloonJNI.new_balloon_input();
    memOwn = true;
    setLoanAmount(in.readDouble());
    setLoanMonths(in.readInt());
    setInstalmentMonth(in.readInt());
    setMethod(in.readBoolean());
    setAnnualRate(in.readDouble());
    setRateChange(in.readDouble());
    setCalcMonths(in.readInt());
  }

  protected static long getCPtr(BalloonInput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and safe to repeat: ownership is cleared before freeing and the address is zeroed
   * after, so a later call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (memOwn) {
        memOwn = false;
        BalloonJNI.delete_balloon_input(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLoanAmount(double value) {
    BalloonJNI.balloon_input_loan_amount_set(swigCPtr, this, value);
  }

  public double getLoanAmount() {
    return BalloonJNI.balloon_input_loan_amount_get(swigCPtr, this);
  }

  public void setLoanMonths(int value) {
    BalloonJNI.balloon_input_loan_months_set(swigCPtr, this, value);
  }

  public int getLoanMonths() {
    return BalloonJNI.balloon_input_loan_months_get(swigCPtr, this);
  }

  public void setInstalmentMonth(int value) {
    BalloonJNI.balloon_input_instalment_month_set(swigCPtr, this, value);
  }

  public int getInstalmentMonth() {
    return BalloonJNI.balloon_input_instalment_month_get(swigCPtr, this);
  }

  public void setMethod(boolean value) {
    BalloonJNI.balloon_input_method_set(swigCPtr, this, value);
  }

  public boolean getMethod() {
    return BalloonJNI.balloon_input_method_get(swigCPtr, this);
  }

  public void setAnnualRate(double value) {
    BalloonJNI.balloon_input_annual_rate_set(swigCPtr, this, value);
  }

  public double getAnnualRate() {
    return BalloonJNI.balloon_input_annual_rate_get(swigCPtr, this);
  }

  public void setRateChange(double value) {
    BalloonJNI.balloon_input_rate_change_set(swigCPtr, this, value);
  }

  public double getRateChange() {
    return BalloonJNI.balloon_input_rate_change_get(swigCPtr, this);
  }

  public void setCalcMonths(int value) {
    BalloonJNI.balloon_input_calc_months_set(swigCPtr, this, value);
  }

  public int getCalcMonths() {
    return BalloonJNI.balloon_input_calc_months_get(swigCPtr, this);
  }

  /**
   * Allocates a new native balloon input and owns it.
   */
  public BalloonInput() {
    this(BalloonJNI.new_balloon_input(), true);
  }

}

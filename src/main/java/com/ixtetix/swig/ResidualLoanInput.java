/*
 * Wraps a native loan input record by long handle, exposing loan amount, loan months, instalment
 * month, annual rate, first pay time and check pay time as get/set pairs forwarded to ResidualJNI.
 * Java serialization does not store the handle. Instead, writeObject reads the six fields out
 * through the getters, and readObject allocates a fresh owned record and writes them back through
 * the setters, so the stream order must match on both sides.
 */
package com.ixtetix.swig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ResidualLoanInput implements Serializable {
  /**
   * Transient because an address from one process means nothing in another; after default
   * deserialization it is zero until readObject allocates a record.
   */
  private transient long nativeHandle;
  protected transient boolean memoryOwned;

  protected ResidualLoanInput(long cPtr, boolean cMemoryOwn) {
	  memoryOwned = cMemoryOwn;
	  nativeHandle = cPtr;
  }

  protected static long getCPtr(ResidualLoanInput obj) {
	return (obj == null) ? 0 : obj.nativeHandle;
  }

  protected void finalize() {
	delete();
  }

  public synchronized void delete() {
	if (nativeHandle != 0) {
	  if (memoryOwned) {
		memoryOwned = false;
		ResidualJNI.delete_residual_input(nativeHandle);
	  }
	  nativeHandle = 0;
	}
  }

  public void setLoanAmount(double value) {
	ResidualJNI.residual_input_loan_amount_set(nativeHandle, this, value);
  }

  public double getLoanAmount() {
	return ResidualJNI.residual_input_loan_amount_get(nativeHandle, this);
  }

  public void setLoanMonths(int value) {
	ResidualJNI.residual_input_loan_months_set(nativeHandle, this, value);
  }

  public int getLoanMonths() {
	return ResidualJNI.residual_input_loan_months_get(nativeHandle, this);
  }

  public void setInstalmentMonth(int value) {
	ResidualJNI.residual_input_instalment_month_set(nativeHandle, this, value);
  }

  public int getInstalmentMonth() {
	return ResidualJNI.residual_input_instalment_month_get(nativeHandle, this);
  }

  public void setAnnualRate(double value) {
	ResidualJNI.residual_input_annual_rate_set(nativeHandle, this, value);
  }

  public double getAnnualRate() {
	return ResidualJNI.residual_input_annual_rate_get(nativeHandle, this);
  }

  public void setFirstPayTime(int value) {
	ResidualJNI.residual_input_first_pay_time_set(nativeHandle, this, value);
  }

  public int getFirstPayTime() {
	return ResidualJNI.residual_input_first_pay_time_get(nativeHandle, this);
  }

  public void setCheckPayTime(int value) {
	ResidualJNI.residual_input_check_pay_time_set(nativeHandle, this, value);
  }

  public int getCheckPayTime() {
	return ResidualJNI.residual_input_check_pay_time_get(nativeHandle, this);
  }

  public ResidualLoanInput() {
	this(ResidualJNI.new_residual_input(), true);
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
	// Fields go out as double, int, int, double, int, int; readObject reads them in exactly this
	// order, so any change here must be mirrored there.
	out.defaultWriteObject();
	out.writeDouble(getLoanAmount());
	out.writeInt(getLoanMonths());
	out.writeInt(getInstalmentMonth());
	out.writeDouble(getAnnualRate());
	out.writeInt(getFirstPayTime());
	out.writeInt(getCheckPayTime());
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	in.defaultReadObject();
	// Allocation must come before the setters, because each setter writes through nativeHandle and
	// would otherwise pass zero.
	nativeHandle = ResidualJNI.new_residual_input();
	memoryOwned = true;
	setLoanAmount(in.readDouble());
	setLoanMonths(in.readInt());
	setInstalmentMonth(in.readInt());
	setAnnualRate(in.readDouble());
	setFirstPayTime(in.readInt());
	setCheckPayTime(in.readInt());
  }

}

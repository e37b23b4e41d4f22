/*
 * Wraps a native input record for a second-hand house trade tax calculation by long handle,
 * exposing the house area and price, two flags and eight rates or bounds as get/set pairs
 * forwarded to SecondHandHouseTradeTaxJNI. Serialization skips the transient handle. writeObject
 * first writes whether a record exists and then reads each field through its getter, while
 * readObject allocates a new owned record and replays the fields through the setters in the same
 * order. A wrapper whose handle is zero round-trips as an empty wrapper.
 */
package com.ixtetix.swig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SecondHandTradeTaxInput implements Serializable {
  /**
   * Transient because a native address cannot travel through a stream, so readObject creates a new
   * record and sets this field itself.
   */
  private transient long nativeHandle;
  protected transient boolean memoryOwned;

  private void writeObject(ObjectOutputStream out) throws IOException {
	out.defaultWriteObject();
	// The leading flag lets a deleted wrapper serialize without touching native memory; readObject
	// reads it first to decide whether any field data follows.
	out.writeBoolean(nativeHandle != 0);
	if (nativeHandle == 0) {
	  return;
	}
	// After the flag the layout is two doubles, two booleans, then eight doubles; readObject must
	// read the same types in the same order or every later value shifts.
	out.writeDouble(getHouseArea());
	out.writeDouble(getHousePrice());
	out.writeBoolean(isNormal());
	out.writeBoolean(isFiveYear());
	out.writeDouble(getDeedTaxAreaBound());
	out.writeDouble(getUnderRate());
	out.writeDouble(getAboveRate());
	out.writeDouble(getSpecialRate());
	out.writeDouble(getBusinessTaxRate());
	out.writeDouble(getConstructionTaxRate());
	out.writeDouble(getEducationFeeRate());
	out.writeDouble(getIncomeTaxRate());
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	in.defaultReadObject();
	// A false flag leaves nativeHandle at zero and memoryOwned false, so no native record is
	// allocated and delete() on the result does nothing.
	if (!in.readBoolean()) {
	  return;
	}
	// The record must exist before the setters run, because each one writes through nativeHandle.
	nativeHandle = SecondHandHouseTradeTaxJNI.new_second_hand_house_trade_tax_input();
	memoryOwned = true;
	setHouseArea(in.readDouble());
	setHousePrice(in.readDouble());
	// These two booleans are read with readBoolean to pair with the writeBoolean calls for
	// isNormal and isFiveYear.
	setNormal(in.readBoolean());
	setFiveYear(in.readBoolean());
	setDeedTaxAreaBound(in.readDouble());
	setUnderRate(in.readDouble());
	setAboveRate(in.readDouble());
	setSpecialRate(in.readDouble());
	setBusinessTaxRate(in.readDouble());
	setConstructionTaxRate(in.readDouble());
	setEducationFeeRate(in.readDouble());
	setIncomeTaxRate(in.readDouble());
  }

  /**
   * Adopts an existing pointer; delete() frees it only when cMemoryOwn is true.
   */
  protected SecondHandTradeTaxInput(long cPtr, boolean cMemoryOwn) {
	  memoryOwned = cMemoryOwn;
	  nativeHandle = cPtr;
  }

  /**
   * Returns zero for null, the same value a deleted wrapper holds.
   */
  protected static long getNativeHandle(SecondHandTradeTaxInput obj) {
	return (obj == null) ? 0 : obj.nativeHandle;
  }

  protected void finalize() {
	delete();
  }

  /**
   * Synchronized and guarded twice. The handle check skips already-deleted wrappers, and clearing
   * memoryOwned first makes the native free run at most once, even when finalize() follows an
   * explicit call.
   */
  public synchronized void delete() {
	if (nativeHandle != 0) {
	  if (memoryOwned) {
		memoryOwned = false;
		SecondHandHouseTradeTaxJNI.delete_second_hand_house_trade_tax_input(nativeHandle);
	  }
	  nativeHandle = 0;
	}
  }

  public void setHouseArea(double value) {
	SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax_input_house_area_set(nativeHandle, this, value);
  }

  public double getHouseArea() {
	return SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax_input_house_area_get(nativeHandle, this);
  }

  public void setHousePrice(double value) {
	SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax_input_house_price_set(nativeHandle, this, value);
  }

  public double getHousePrice() {
	return SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax_input_house_price_get(nativeHandle, this);
  }

  public void setNormal(boolean value) {
	SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax_input_is_normal_set(nativeHandle, this, value);
  }

  public boolean isNormal() {
	return SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax_input_is_normal_get(nativeHandle, this);
  }

  public void setFiveYear(boolean value) {
	SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax_input_is_five_yeah_set(nativeHandle, this, value);
  }

  public boolean isFiveYear() {
	return SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax_input_is_five_yeah_get(nativeHandle, this);
  }

  public void setDeedTaxAreaBound(double value) {
	SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax_input_deed_tax_area_bound_set(nativeHandle, this, value);
  }

  public double getDeedTaxAreaBound() {
	return SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax_input_deed_tax_area_bound_get(nativeHandle, this);
  }

  public void setUnderRate(double value) {
	SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax_input_under_rate_set(nativeHandle, this, value);
  }

  public double getUnderRate() {
	return SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax_input_under_rate_get(nativeHandle, this);
  }

  public void setAboveRate(double value) {
	SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax_input_above_rate_set(nativeHandle, this, value);
  }

  public double getAboveRate() {
	return SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax_input_above_rate_get(nativeHandle, this);
  }

  public void setSpecialRate(double value) {
	SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax_input_special_rate_set(nativeHandle, this, value);
  }

  public double getSpecialRate() {
	return SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax_input_special_rate_get(nativeHandle, this);
  }

  public void setBusinessTaxRate(double value) {
	SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax_input_business_tax_rate_set(nativeHandle, this, value);
  }

  public double getBusinessTaxRate() {
	return SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax_input_business_tax_rate_get(nativeHandle, this);
  }

  public void setConstructionTaxRate(double value) {
	SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax_input_construction_tax_rate_set(nativeHandle, this, value);
  }

  public double getConstructionTaxRate() {
	return SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax_input_construction_tax_rate_get(nativeHandle, this);
  }

  public void setEducationFeeRate(double value) {
	SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax_input_education_fee_rate_set(nativeHandle, this, value);
  }

  public double getEducationFeeRate() {
	return SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax_input_education_fee_rate_get(nativeHandle, this);
  }

  public void setIncomeTaxRate(double value) {
	SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax_input_income_tax_rate_set(nativeHandle, this, value);
  }

  public double getIncomeTaxRate() {
	return SecondHandHouseTradeTaxJNI.second_hand_house_trade_tax_input_income_tax_rate_get(nativeHandle, this);
  }

  public SecondHandTradeTaxInput() {
	this(SecondHandHouseTradeTaxJNI.new_second_hand_house_trade_tax_input(), true);
  }

}

/*
 * Wraps a native house duty input record by long handle, exposing owned area, number of people,
 * new house price and area, average price, average free area, a native flag and three tax rates as
 * get/set pairs forwarded to ShanghaiHouseDutyJNI. The handle and ownership flag are transient.
 * writeObject therefore writes a presence flag followed by every field read through its getter,
 * and readObject allocates a new owned record and restores the fields through the setters in the
 * same order.
 */
package com.ixtetix.swig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ShanghaiHouseDutyInput implements Serializable {
  /**
   * Zero while no record exists, including after delete() or after deserializing a wrapper that
   * had none.
   */
  private transient long nativeHandle;
  protected transient boolean memoryOwned;

  private void writeObject(ObjectOutputStream out) throws IOException {
	out.defaultWriteObject();
	// The flag is written even for an empty wrapper, so readObject knows whether field data
	// follows.
	out.writeBoolean(nativeHandle != 0);
	if (nativeHandle == 0) {
	  return;
	}
	// Ten values follow: a double, an int for the number of people, four doubles, a boolean, then
	// three doubles; readObject reads them with matching types in this order.
	out.writeDouble(getOwnedArea());
	out.writeInt(getNumPeople());
	out.writeDouble(getNewHousePrice());
	out.writeDouble(getNewHouseArea());
	out.writeDouble(getAveragePrice());
	out.writeDouble(getAverageFreeArea());
	out.writeBoolean(isNative());
	out.writeDouble(getBiggerTaxRate());
	out.writeDouble(getSmallerTaxRate());
	out.writeDouble(getRealTotalTaxRate());
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	in.defaultReadObject();
	// When the flag is false the deserialized wrapper keeps a zero handle and memoryOwned false,
	// so it holds nothing to free.
	if (!in.readBoolean()) {
	  return;
	}
	// Allocated before any setter, since each setter writes through this handle.
	nativeHandle = ShanghaiHouseDutyJNI.new_shanghai_house_duty_input();
	memoryOwned = true;
	setOwnedArea(in.readDouble());
	// readInt here pairs with writeInt for getNumPeople; reading a double would consume eight
	// bytes instead of four and shift every later field.
	setNumPeople(in.readInt());
	setNewHousePrice(in.readDouble());
	setNewHouseArea(in.readDouble());
	setAveragePrice(in.readDouble());
	setAverageFreeArea(in.readDouble());
	setNative(in.readBoolean());
	setBiggerTaxRate(in.readDouble());
	setSmallerTaxRate(in.readDouble());
	setRealTotalTaxRate(in.readDouble());
  }

  /**
   * Adopts an existing pointer; delete() frees it only if cMemoryOwn is true.
   */
  protected ShanghaiHouseDutyInput(long cPtr, boolean cMemoryOwn) {
	  memoryOwned = cMemoryOwn;
	  nativeHandle = cPtr;
  }

  protected static long getNativeHandle(ShanghaiHouseDutyInput obj) {
	return (obj == null) ? 0 : obj.nativeHandle;
  }

  protected void finalize() {
	delete();
  }

  /**
   * Clearing memoryOwned before the native free and zeroing the handle afterwards keep repeated
   * calls and finalize() from freeing twice.
   */
  public synchronized void delete() {
	if (nativeHandle != 0) {
	  if (memoryOwned) {
		memoryOwned = false;
		ShanghaiHouseDutyJNI.delete_shanghai_house_duty_input(nativeHandle);
	  }
	  nativeHandle = 0;
	}
  }

  public void setOwnedArea(double value) {
	ShanghaiHouseDutyJNI.shanghai_house_duty_input_owned_area_set(nativeHandle, this, value);
  }

  public double getOwnedArea() {
	return ShanghaiHouseDutyJNI.shanghai_house_duty_input_owned_area_get(nativeHandle, this);
  }

  public void setNumPeople(int value) {
	ShanghaiHouseDutyJNI.shanghai_house_duty_input_num_people_set(nativeHandle, this, value);
  }

  public int getNumPeople() {
	return ShanghaiHouseDutyJNI.shanghai_house_duty_input_num_people_get(nativeHandle, this);
  }

  public void setNewHousePrice(double value) {
	ShanghaiHouseDutyJNI.shanghai_house_duty_input_new_house_price_set(nativeHandle, this, value);
  }

  public double getNewHousePrice() {
	return ShanghaiHouseDutyJNI.shanghai_house_duty_input_new_house_price_get(nativeHandle, this);
  }

  public void setNewHouseArea(double value) {
	ShanghaiHouseDutyJNI.shanghai_house_duty_input_new_house_area_set(nativeHandle, this, value);
  }

  public double getNewHouseArea() {
	return ShanghaiHouseDutyJNI.shanghai_house_duty_input_new_house_area_get(nativeHandle, this);
  }

  public void setAveragePrice(double value) {
	ShanghaiHouseDutyJNI.shanghai_house_duty_input_average_price_set(nativeHandle, this, value);
  }

  public double getAveragePrice() {
	return ShanghaiHouseDutyJNI.shanghai_house_duty_input_average_price_get(nativeHandle, this);
  }

  public void setAverageFreeArea(double value) {
	ShanghaiHouseDutyJNI.shanghai_house_duty_input_average_free_area_set(nativeHandle, this, value);
  }

  public double getAverageFreeArea() {
	return ShanghaiHouseDutyJNI.shanghai_house_duty_input_average_free_area_get(nativeHandle, this);
  }

  public void setNative(boolean value) {
	ShanghaiHouseDutyJNI.shanghai_house_duty_input_is_native_set(nativeHandle, this, value);
  }

  public boolean isNative() {
	return ShanghaiHouseDutyJNI.shanghai_house_duty_input_is_native_get(nativeHandle, this);
  }

  public void setBiggerTaxRate(double value) {
	ShanghaiHouseDutyJNI.shanghai_house_duty_input_bigger_tax_rate_set(nativeHandle, this, value);
  }

  public double getBiggerTaxRate() {
	return ShanghaiHouseDutyJNI.shanghai_house_duty_input_bigger_tax_rate_get(nativeHandle, this);
  }

  public void setSmallerTaxRate(double value) {
	ShanghaiHouseDutyJNI.shanghai_house_duty_input_smaller_tax_rate_set(nativeHandle, this, value);
  }

  public double getSmallerTaxRate() {
	return ShanghaiHouseDutyJNI.shanghai_house_duty_input_smaller_tax_rate_get(nativeHandle, this);
  }

  public void setRealTotalTaxRate(double value) {
	ShanghaiHouseDutyJNI.shanghai_house_duty_input_real_total_tax_rate_set(nativeHandle, this, value);
  }

  public double getRealTotalTaxRate() {
	return ShanghaiHouseDutyJNI.shanghai_house_duty_input_real_total_tax_rate_get(nativeHandle, this);
  }

  public ShanghaiHouseDutyInput() {
	this(ShanghaiHouseDutyJNI.new_shanghai_house_duty_input(), true);
  }

}

/*
 * Wraps a native income-and-bonus input struct held by address, with one JNI getter and setter per
 * field, and makes it Java-serializable by copying field values rather than the address.
 * writeObject stores a presence flag, then the scalars, the info struct and the bracket array.
 * readObject allocates a fresh struct, marks it owned and sets the values back in that same order.
 * The address and ownership flag are transient, so default serialization carries neither of them.
 */
package com.ixtetix.swig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class IncomeBonusInput implements Serializable{
	private static final long serialVersionUID = 3593321353845641941L;
/**
 * Address of the native struct, where 0 means none; each accessor passes it to JNI as it is.
 */
private transient long nativePtr;
  /**
   * True when delete() must free the struct: set by the no-arg constructor and by readObject, or
   * passed in by whoever wraps an existing address.
   */
  protected transient boolean owned;

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    out.writeBoolean(nativePtr != 0);
    if (nativePtr == 0) {
      return;
    }
    out.writeDouble(getIncome());
    out.writeInt(getTaxSectionCount());
    out.writeDouble(getStartPayPoint());
    out.writeDouble(getBonus());
    InsureFundInfo.writeValues(out, NativeHandleEight.getCPtr(getInfo()));
    // The bracket count is read back from the native field, so the array is written with exactly
    // as many entries as getTaxSectionCount reports.
    ItSet.writeArray(out, TaxSectionSet.getCPtr(getSet()), getTaxSectionCount());
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    if (!in.readBoolean()) {
      return;
    }
    nativePtr = IncomeBonusJNI.new_income_bonus_input();
    owned = true;
    setIncome(in.readDouble());
    // The count must be stored before setSet below, because readArray reads as many brackets as
    // getTaxSectionCount returns.
    setTaxSectionCount(in.readInt());
    setStartPayPoint(in.readDouble());
    setBonus(in.readDouble());
    // The info and the brackets are copied into structs of their own as well.
    setInfo(new NativeHandleEight(InsureFundInfo.readValues(in, 0), false));
    setSet(new TaxSectionSet(ItSet.readArray(in, getTaxSectionCount()), false));
  }
  
  protected IncomeBonusInput(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }
  
  protected static long getCPtr(IncomeBonusInput obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  
  @SuppressWarnings("deprecation")
protected void finalize() {

  }
  
  /**
   * Once nativePtr is 0, further calls do nothing; a non-owning wrapper only forgets its address
   * and frees nothing.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        IncomeBonusJNI.delete_income_bonus_input(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public  void setIncome(double value) {IncomeBonusJNI.income_bonus_input_income_set(nativePtr, this, value); }
  public  double getIncome() { return IncomeBonusJNI.income_bonus_input_income_get(nativePtr, this); }
  public  void setInfo(NativeHandleEight value) {IncomeBonusJNI.income_bonus_input_info_set(nativePtr, this, NativeHandleEight.getCPtr(value)); }
  public  NativeHandleEight getInfo() { long cPtr = IncomeBonusJNI.income_bonus_input_info_get(nativePtr, this); return (cPtr == 0) ? null : new NativeHandleEight(cPtr, false); }
  public  void setTaxSectionCount(int value) {IncomeBonusJNI.income_bonus_input_tax_section_count_set(nativePtr, this, value); }
  public  int getTaxSectionCount() { return IncomeBonusJNI.income_bonus_input_tax_section_count_get(nativePtr, this); }
  public  void setSet(TaxSectionSet value) {IncomeBonusJNI.income_bonus_input_set_set(nativePtr, this, TaxSectionSet.getCPtr(value)); }
  public  TaxSectionSet getSet() { long cPtr = IncomeBonusJNI.income_bonus_input_set_get(nativePtr, this); return (cPtr == 0) ? null : new TaxSectionSet(cPtr, false); }
  public  void setStartPayPoint(double value) {IncomeBonusJNI.income_bonus_input_start_pay_point_set(nativePtr, this, value); }
  public  double getStartPayPoint() { return IncomeBonusJNI.income_bonus_input_start_pay_point_get(nativePtr, this); }
  public  void setBonus(double value) {IncomeBonusJNI.income_bonus_input_bonus_set(nativePtr, this, value); }
  public  double getBonus() { return IncomeBonusJNI.income_bonus_input_bonus_get(nativePtr, this); }
  public  IncomeBonusInput() { this(IncomeBonusJNI.new_income_bonus_input(), true); }

}

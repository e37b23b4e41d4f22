/*
 * Wraps a native income-tax input struct by address, with one JNI getter and setter per field, and
 * serializes it by value. The stream holds a presence flag, then income, bracket count, start pay
 * point, the reverse flag, the info struct and the brackets. Deserializing allocates a new owned
 * struct and writes the values back in that exact order, so a new field must go to the same
 * position on both sides. The address and ownership flag are transient and never written.
 */
package com.ixtetix.swig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public  class IncomeTaxInput  implements Serializable{
	private static final long serialVersionUID = 2165167172017230089L;
private transient long nativePtr;
  protected transient boolean owned;

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    // A wrapper whose address is 0 writes only false, and it reads back as an empty wrapper with
    // nativePtr 0 and owned false.
    out.writeBoolean(nativePtr != 0);
    if (nativePtr == 0) {
      return;
    }
    out.writeDouble(getIncome());
    out.writeInt(getTaxSectionCount());
    out.writeDouble(getStartPayPoint());
    out.writeBoolean(getReverse());
    InsureFundInfo.writeValues(out, NativeHandleEight.getCPtr(getInfo()));
    ItSet.writeArray(out, TaxSectionSet.getCPtr(getSet()), getTaxSectionCount());
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    if (!in.readBoolean()) {
      return;
    }
    nativePtr = IncomeTaxJNI.new_income_tax_input();
    owned = true;
    setIncome(in.readDouble());
    // Set before the brackets are read, since readArray takes its length from getTaxSectionCount;
    // for example, a stored 7 makes it read 7 groups of four doubles.
    setTaxSectionCount(in.readInt());
    setStartPayPoint(in.readDouble());
    setReverse(in.readBoolean());
    // The info and the brackets are copied into structs of their own as well.
    setInfo(new NativeHandleEight(InsureFundInfo.readValues(in, 0), false));
    setSet(new TaxSectionSet(ItSet.readArray(in, getTaxSectionCount()), false));
  }
  
  protected IncomeTaxInput(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }
  
  protected static long getCPtr(IncomeTaxInput obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  
  @SuppressWarnings("deprecation")
protected void finalize() {

  }
  
  /**
   * Only an owning wrapper frees the struct here, and owned is cleared first, so a second call
   * finds nativePtr 0 and does nothing.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        IncomeTaxJNI.delete_income_tax_input(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public  void setIncome(double value) {IncomeTaxJNI.income_tax_input_income_set(nativePtr, this, value); }
  public  double getIncome() { return IncomeTaxJNI.income_tax_input_income_get(nativePtr, this); }
  public  void setInfo(NativeHandleEight value) {IncomeTaxJNI.income_tax_input_info_set(nativePtr, this, NativeHandleEight.getCPtr(value)); }
  /**
   * getInfo and getSet return wrappers with owned false, so calling delete() on them clears their
   * address without freeing anything.
   */
  public  NativeHandleEight getInfo() { long cPtr = IncomeTaxJNI.income_tax_input_info_get(nativePtr, this); return (cPtr == 0) ? null : new NativeHandleEight(cPtr, false); }
  public  void setTaxSectionCount(int value) {IncomeTaxJNI.income_tax_input_tax_section_count_set(nativePtr, this, value); }
  public  int getTaxSectionCount() { return IncomeTaxJNI.income_tax_input_tax_section_count_get(nativePtr, this); }
  public  void setSet(TaxSectionSet value) {IncomeTaxJNI.income_tax_input_set_set(nativePtr, this, TaxSectionSet.getCPtr(value)); }
  public  TaxSectionSet getSet() { long cPtr = IncomeTaxJNI.income_tax_input_set_get(nativePtr, this); return (cPtr == 0) ? null : new TaxSectionSet(cPtr, false); }
  public  void setStartPayPoint(double value) {IncomeTaxJNI.income_tax_input_start_pay_point_set(nativePtr, this, value); }
  public  double getStartPayPoint() { return IncomeTaxJNI.income_tax_input_start_pay_point_get(nativePtr, this); }
  public  void setReverse(boolean value) {IncomeTaxJNI.income_tax_input_reverse_set(nativePtr, this, value); }
  public  boolean getReverse() { return IncomeTaxJNI.income_tax_input_reverse_get(nativePtr, this); }
  public  IncomeTaxInput() { this(IncomeTaxJNI.new_income_tax_input(), true); }

}

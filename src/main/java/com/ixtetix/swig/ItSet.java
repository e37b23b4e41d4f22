/*
 * Wraps one four-double tax bracket of a native array, with one JNI accessor per field, and holds
 * the static helpers that serialize whole bracket arrays by value. Elements are reached by
 * offsetting the array address by SIZE per index, and readArray allocates the array through the
 * year-end-bonus native allocator. Serializing a single ItSet reuses the array helpers with a
 * count of one.
 */
package com.ixtetix.swig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ItSet implements Serializable{
	private static final long serialVersionUID = 4789830951806673162L;
  private transient long nativePtr;
  protected transient boolean owned;
  /** sizeof(it_set): four doubles. */
  private static final long SIZE = 32;

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    // A single bracket is written as an array of length one, so a 0 address yields only the false
    // flag.
    writeArray(out, nativePtr, 1);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    nativePtr = readArray(in, 1);
    // The wrapper owns whatever readArray allocated; a missing struct leaves owned false and
    // nativePtr 0.
    owned = nativePtr != 0;
  }

  /**
   * Writes the values of the count brackets of the it_set array at cPtr, or only that it is 0.
   */
  static void writeArray(ObjectOutputStream out, long cPtr, int count) throws IOException {
    out.writeBoolean(cPtr != 0);
    // Element i sits at cPtr + 32 * i; for example, the third bracket (i = 2) starts 64 bytes past
    // cPtr. The cPtr test ends the loop at once when the address is 0, so only the flag is
    // written.
    for (int i = 0; cPtr != 0 && i < count; i++) {
      ItSet item = new ItSet(cPtr + SIZE * i, false);
      out.writeDouble(item.getTaxAmountPayable());
      out.writeDouble(item.getTaxRate());
      out.writeDouble(item.getQuickCalcDeduction());
      out.writeDouble(item.getAfterTax());
    }
  }

  /**
   * A new array (calloc, as gnr_input allocates) of what writeArray wrote, or 0.
   */
  static long readArray(ObjectInputStream in, int count) throws IOException {
    if (!in.readBoolean()) {
      return 0;
    }
    // Allocation happens only after a true flag; count comes from the caller, which read it
    // earlier in the stream.
    long cPtr = YearEndBonusJNI.gnr_input(count, 0, 0, 0);
    for (int i = 0; i < count; i++) {
      // Fields are set in the order writeArray wrote them: amount payable, rate, quick deduction,
      // after tax.
      ItSet item = new ItSet(cPtr + SIZE * i, false);
      item.setTaxAmountPayable(in.readDouble());
      item.setTaxRate(in.readDouble());
      item.setQuickCalcDeduction(in.readDouble());
      item.setAfterTax(in.readDouble());
    }
    return cPtr;
  }
  
  protected ItSet(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }
  
  public static long getCPtr(ItSet obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  
  @SuppressWarnings("deprecation")
protected void finalize() {

  }
  
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        IncomeTaxJNI.delete_it_set(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public  void setTaxAmountPayable(double value) {IncomeTaxJNI.it_set_tax_amount_payable_set(nativePtr, this, value); }
  public  double getTaxAmountPayable() { return IncomeTaxJNI.it_set_tax_amount_payable_get(nativePtr, this); }
  public  void setTaxRate(double value) {IncomeTaxJNI.it_set_tax_rate_set(nativePtr, this, value); }
  public  double getTaxRate() { return IncomeTaxJNI.it_set_tax_rate_get(nativePtr, this); }
  public  void setQuickCalcDeduction(double value) {IncomeTaxJNI.it_set_quick_calc_deduction_set(nativePtr, this, value); }
  public  double getQuickCalcDeduction() { return IncomeTaxJNI.it_set_quick_calc_deduction_get(nativePtr, this); }
  public  void setAfterTax(double value) {IncomeTaxJNI.it_set_after_tax_set(nativePtr, this, value); }
  public  double getAfterTax() { return IncomeTaxJNI.it_set_after_tax_get(nativePtr, this); }
  public  ItSet() { this(IncomeTaxJNI.new_it_set(), true); }

}

package com.ixtetix.swig;

import java.io.Serializable;

/**
 * Wrapper over a native struct. Its getCPtr is public, so other code can pass it to native calls.
 */
public class ItSet implements Serializable{
	private static final long serialVersionUID = 4789830951806673162L;
  private  long nativePtr;
  protected boolean owned;
  
  protected ItSet(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }
  
  public static long getCPtr(ItSet obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  
  /**
   * This is empty, so only delete() frees an owned struct.
   */
  @SuppressWarnings("deprecation")
protected void finalize() {

  }
  
  /**
   * owned is cleared before the native free, so repeated calls free once. nativePtr becomes 0 even
   * if the struct was borrowed.
   */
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
  /**
   * This object owns the newly allocated struct.
   */
  public  ItSet() { this(IncomeTaxJNI.new_it_set(), true); }

}

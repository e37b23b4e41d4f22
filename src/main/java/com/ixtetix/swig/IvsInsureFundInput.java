/*
 * Wraps a native input struct that holds a cut income and an insure-fund info struct; its finalize
 * calls delete(), so an owned struct is freed when the wrapper is collected.
 */
package com.ixtetix.swig;

public class IvsInsureFundInput {
  private  long nativePtr;
  protected boolean owned;
  
  protected IvsInsureFundInput(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }
  
  protected static long getCPtr(IvsInsureFundInput obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  
  @SuppressWarnings("deprecation")
protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        InsureFundJNI.delete_ivs_insure_fund_input(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public  void setCutIncome(double value) {InsureFundJNI.ivs_insure_fund_input_cut_income_set(nativePtr, this, value); }
  public  double getCutIncome() { return InsureFundJNI.ivs_insure_fund_input_cut_income_get(nativePtr, this); }
  /**
   * Passes both the address and the wrapper itself to JNI; a null info reaches native code as
   * address 0.
   */
  public  void setInfo(InsureFundInfo value) {InsureFundJNI.ivs_insure_fund_input_info_set(nativePtr, this, InsureFundInfo.getCPtr(value), value); }
  /**
   * Returns a borrowing wrapper, or null for a 0 address.
   */
  public  InsureFundInfo getInfo() { long cPtr = InsureFundJNI.ivs_insure_fund_input_info_get(nativePtr, this); return (cPtr == 0) ? null : new InsureFundInfo(cPtr, false); }
  public  IvsInsureFundInput() { this(InsureFundJNI.new_ivs_insure_fund_input(), true); }

}

/*
 * Wraps a native output struct with an income, a status code and a nested forward result; an owned
 * struct is released by delete() or, at collection, through finalize.
 */
package com.ixtetix.swig;

public class IvsInsureFundOutput {
  private  long nativePtr;
  protected boolean owned;
  
  protected IvsInsureFundOutput(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }
  
  protected static long getCPtr(IvsInsureFundOutput obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  
  @SuppressWarnings("deprecation")
protected void finalize() {
    delete();
  }
  
  /**
   * finalize also calls this, so after an explicit delete() nativePtr is 0 and the collector's
   * call does nothing.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        InsureFundJNI.delete_ivs_insure_fund_output(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public  void setIncome(double value) {InsureFundJNI.ivs_insure_fund_output_income_set(nativePtr, this, value); }
  public  double getIncome() { return InsureFundJNI.ivs_insure_fund_output_income_get(nativePtr, this); }
  public  void setStatusCode(int value) {InsureFundJNI.ivs_insure_fund_output_status_code_set(nativePtr, this, value); }
  public  int getStatusCode() { return InsureFundJNI.ivs_insure_fund_output_status_code_get(nativePtr, this); }
  public  void setFwdRes(FwdInsureFundOutput value) {InsureFundJNI.ivs_insure_fund_output_fwd_res_set(nativePtr, this, FwdInsureFundOutput.getCPtr(value), value); }
  /**
   * The nested result carries owned false, so its own delete() never frees the nested struct.
   */
  public  FwdInsureFundOutput getFwdRes() { long cPtr = InsureFundJNI.ivs_insure_fund_output_fwd_res_get(nativePtr, this); return (cPtr == 0) ? null : new FwdInsureFundOutput(cPtr, false); }
  public  IvsInsureFundOutput() { this(InsureFundJNI.new_ivs_insure_fund_output(), true); }

}

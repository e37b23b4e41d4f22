/*
 * Wraps a native income-tax output struct by address, exposing its status code, a nested result
 * and four double fields through JNI getters and setters.
 */
package com.ixtetix.swig;

import java.io.Serializable;

public  class IncomeTaxOutput implements Serializable {
	private static final long serialVersionUID = -3104545585196262958L;
  private  long nativePtr;
  protected boolean owned;
  
  /**
   * Public, so code outside the package can wrap an address it obtained; with cMemoryOwn true,
   * this wrapper's delete() frees that struct.
   */
  public IncomeTaxOutput(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }
  
  protected static long getCPtr(IncomeTaxOutput obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  
  @SuppressWarnings("deprecation")
protected void finalize() {
  }
  
  /**
   * finalize does nothing, so this is the only release path: an owning wrapper frees the struct
   * once, then nativePtr becomes 0 and later calls return at once.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        IncomeTaxJNI.delete_income_tax_output(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public  void setStatusCode(int value) {IncomeTaxJNI.income_tax_output_status_code_set(nativePtr, this, value); }
  public  int getStatusCode() { return IncomeTaxJNI.income_tax_output_status_code_get(nativePtr, this); }
  public  void setIfOutput(NativeHandleSix value) {IncomeTaxJNI.income_tax_output_if_output_set(nativePtr, this, NativeHandleSix.getCPtr(value)); }
  /**
   * Returns null for a 0 address; otherwise it returns a wrapper that borrows the address and
   * never frees it.
   */
  public  NativeHandleSix getIfOutput() { long cPtr = IncomeTaxJNI.income_tax_output_if_output_get(nativePtr, this); return (cPtr == 0) ? null : new NativeHandleSix(cPtr, false); }
  public  void setPayTaxIncome(double value) {IncomeTaxJNI.income_tax_output_pay_tax_income_set(nativePtr, this, value); }
  public  double getPayTaxIncome() { return IncomeTaxJNI.income_tax_output_pay_tax_income_get(nativePtr, this); }
  public  void setTotalPayDw(double value) {IncomeTaxJNI.income_tax_output_total_pay_dw_set(nativePtr, this, value); }
  public  double getTotalPayDw() { return IncomeTaxJNI.income_tax_output_total_pay_dw_get(nativePtr, this); }
  public  void setTax(double value) {IncomeTaxJNI.income_tax_output_tax_set(nativePtr, this, value); }
  public  double getTax() { return IncomeTaxJNI.income_tax_output_tax_get(nativePtr, this); }
  public  void setRefund(double value) {IncomeTaxJNI.income_tax_output_get_set(nativePtr, this, value); }
  public  double getRefund() { return IncomeTaxJNI.income_tax_output_get_get(nativePtr, this); }
  public  IncomeTaxOutput() { this(IncomeTaxJNI.new_income_tax_output(), true); }

}

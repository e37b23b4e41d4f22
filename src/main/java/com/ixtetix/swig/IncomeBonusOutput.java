/*
 * Wraps a native income-and-bonus output struct by address, with JNI accessors for its two nested
 * results and its total income. Because finalize is empty, an owned struct is released only by an
 * explicit delete().
 */
package com.ixtetix.swig;

public class IncomeBonusOutput {
  private  long nativePtr;
  protected boolean owned;
  
/**
 * Pass cMemoryOwn true only when this wrapper is to take over freeing cPtr.
 */
protected IncomeBonusOutput(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }
  
  protected static long getCPtr(IncomeBonusOutput obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  
  @SuppressWarnings("deprecation")
protected void finalize() {
	  
  }
  
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        IncomeBonusJNI.delete_income_bonus_output(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public  void setItOutput(NativeHandleSeven value) {IncomeBonusJNI.income_bonus_output_it_output_set(nativePtr, this, NativeHandleSeven.getCPtr(value)); }
  /**
   * Nested results come back as non-owning wrappers, or as null when the native field address is
   * 0; delete() on them only clears their address.
   */
  public  NativeHandleSeven getItOutput() { long cPtr = IncomeBonusJNI.income_bonus_output_it_output_get(nativePtr, this); return (cPtr == 0) ? null : new NativeHandleSeven(cPtr, false); }
  public  void setYebOutput(YebOutput value) {IncomeBonusJNI.income_bonus_output_yeb_output_set(nativePtr, this, YebOutput.getCPtr(value)); }
  public  YebOutput getYebOutput() { long cPtr = IncomeBonusJNI.income_bonus_output_yeb_output_get(nativePtr, this); return (cPtr == 0) ? null : new YebOutput(cPtr, false); }
  public  void setTotalIncome(double value) {IncomeBonusJNI.income_bonus_output_total_income_set(nativePtr, this, value); }
  public  double getTotalIncome() { return IncomeBonusJNI.income_bonus_output_total_income_get(nativePtr, this); }
  public  IncomeBonusOutput() { this(IncomeBonusJNI.new_income_bonus_output(), true); }

}

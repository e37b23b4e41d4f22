/*
 * Wraps a native input struct holding a month count, a rate and a MonthSave amount, accessed
 * through JNI; an owned struct is freed on delete() or when finalize runs.
 */
package com.ixtetix.swig;

public class LingCunZhengQuInput {
  private  long nativePtr;
  protected boolean owned;
  
  /**
   * With cMemoryOwn false the wrapper only borrows cPtr, and neither delete() nor finalize will
   * free it.
   */
  protected LingCunZhengQuInput(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }
  
  protected static long getCPtr(LingCunZhengQuInput obj) {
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
        LingCunZhengQuJNI.delete_lingcunzhengqu_input(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Months is an int field; each setter writes through to native memory at once, so no values are
   * held back in Java.
   */
  public  void setMonths(int value) {LingCunZhengQuJNI.lingcunzhengqu_input_months_set(nativePtr, this, value); }
  public  int getMonths() { return LingCunZhengQuJNI.lingcunzhengqu_input_months_get(nativePtr, this); }
  public  void setRate(double value) {LingCunZhengQuJNI.lingcunzhengqu_input_rate_set(nativePtr, this, value); }
  public  double getRate() { return LingCunZhengQuJNI.lingcunzhengqu_input_rate_get(nativePtr, this); }
  public  void setMonthSave(double value) {LingCunZhengQuJNI.lingcunzhengqu_input_month_save_set(nativePtr, this, value); }
  public  double getMonthSave() { return LingCunZhengQuJNI.lingcunzhengqu_input_month_save_get(nativePtr, this); }
  public  LingCunZhengQuInput() { this(LingCunZhengQuJNI.new_lingcunzhengqu_input(), true); }

}

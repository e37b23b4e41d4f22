/*
 * Wraps a native result record with a status code, a section count and two nested native objects:
 * the year list and the NativeHandleFive value. Every access goes through BestCombinationJNI using
 * swigCPtr. The nested getters return wrappers that never free what they point to.
 */
package com.ixtetix.swig;

public class BestCombinationOutput {
  protected boolean memOwn;
  private long swigCPtr;

  protected BestCombinationOutput(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BestCombinationOutput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees an owned record once; zeroing the address makes repeated calls, including from finalize,
   * harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (memOwn) {
        memOwn = false;
        BestCombinationJNI.delete_best_combination_output(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStatusCode(int value) {
    BestCombinationJNI.best_combination_output_status_code_set(swigCPtr, this, value);
  }

  public int getStatusCode() {
    return BestCombinationJNI.best_combination_output_status_code_get(swigCPtr, this);
  }

  public void setSectionCount(int value) {
    BestCombinationJNI.best_combination_output_section_count_set(swigCPtr, this, value);
  }

  public int getSectionCount() {
    return BestCombinationJNI.best_combination_output_section_count_get(swigCPtr, this);
  }

  /**
   * Stores only the address of value (0 for null); value's wrapper keeps its own ownership.
   */
  public void setYears(BestCombinationYearList value) {
    BestCombinationJNI.best_combination_output_years_set(swigCPtr, this, BestCombinationYearList.getCPtr(value));
  }

  /**
   * Address 0 gives null; otherwise each call returns a new wrapper with ownership false over the
   * stored list.
   */
  public BestCombinationYearList getYears() {
    long cPtr = BestCombinationJNI.best_combination_output_years_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BestCombinationYearList(cPtr, false);
  }

  /**
   * Passes the address of value, or 0 when it is null; no ownership changes hands.
   */
  public void setInterestPrincipal(NativeHandleFive value) {
    BestCombinationJNI.best_combination_output_interest_principal_set(swigCPtr, this, NativeHandleFive.getCPtr(value));
  }

  /**
   * Returns null for address 0, otherwise a new non-owning wrapper on each call.
   */
  public NativeHandleFive getInterestPrincipal() {
    long cPtr = BestCombinationJNI.best_combination_output_interest_principal_get(swigCPtr, this);
    return (cPtr == 0) ? null : new NativeHandleFive(cPtr, false);
  }

  /**
   * Allocates a native result record that this wrapper owns.
   */
  public BestCombinationOutput() {
    this(BestCombinationJNI.new_best_combination_output(), true);
  }

}

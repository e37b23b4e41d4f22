/*
 * Wraps a native input record holding four rates (1, 2, 3 and 5), a save amount and a save year,
 * stored behind swigCPtr and reached through BestCombinationJNI accessors. Unlike the other input
 * wrappers, it is not Serializable. memOwn decides whether delete frees the record.
 */
package com.ixtetix.swig;

public class BestCombinationInput {
  protected boolean memOwn;
  private long swigCPtr;

  /**
   * Wraps an existing address; cMemoryOwn false leaves freeing to its owner.
   */
  protected BestCombinationInput(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * null maps to 0 so an absent input can be passed as a null address.
   */
  protected static long getCPtr(BestCombinationInput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Idempotent release: memOwn is cleared before the native delete and the address is zeroed
   * after, so the finalizer's later call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (memOwn) {
        memOwn = false;
        BestCombinationJNI.delete_best_combination_input(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Writes the value into the native record; there is no Java-side copy to keep in sync.
   */
  public void setRate1(double value) {
    BestCombinationJNI.best_combination_input_rate1_set(swigCPtr, this, value);
  }

  public double getRate1() {
    return BestCombinationJNI.best_combination_input_rate1_get(swigCPtr, this);
  }

  public void setRate2(double value) {
    BestCombinationJNI.best_combination_input_rate2_set(swigCPtr, this, value);
  }

  public double getRate2() {
    return BestCombinationJNI.best_combination_input_rate2_get(swigCPtr, this);
  }

  public void setRate3(double value) {
    BestCombinationJNI.best_combination_input_rate3_set(swigCPtr, this, value);
  }

  public double getRate3() {
    return BestCombinationJNI.best_combination_input_rate3_get(swigCPtr, this);
  }

  public void setRate5(double value) {
    BestCombinationJNI.best_combination_input_rate5_set(swigCPtr, this, value);
  }

  public double getRate5() {
    return BestCombinationJNI.best_combination_input_rate5_get(swigCPtr, this);
  }

  public void setSaveAmount(double value) {
    BestCombinationJNI.best_combination_input_save_amount_set(swigCPtr, this, value);
  }

  public double getSaveAmount() {
    return BestCombinationJNI.best_combination_input_save_amount_get(swigCPtr, this);
  }

  public void setSaveYear(int value) {
    BestCombinationJNI.best_combination_input_save_year_set(swigCPtr, this, value);
  }

  public int getSaveYear() {
    return BestCombinationJNI.best_combination_input_save_year_get(swigCPtr, this);
  }

  /**
   * Allocates a new native input record owned by this wrapper.
   */
  public BestCombinationInput() {
    this(BestCombinationJNI.new_best_combination_input(), true);
  }

}

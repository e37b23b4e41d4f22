/*
 * Wraps a native balloon-loan result record through the address in swigCPtr, forwarding each field
 * to BalloonJNI. It has a status code, totals, a new rate, and principal, interest and remaining
 * amounts for the first and last periods. The class declares a serialVersionUID but has no custom
 * stream methods. Ownership follows the memOwn/delete scheme.
 */
package com.ixtetix.swig;

import java.io.Serializable;

public class BalloonOutput implements Serializable {
	private static final long serialVersionUID = -716006117605295847L;
protected boolean memOwn;
  private long swigCPtr;

  /**
   * Protected, so only package code wraps an existing result address; cMemoryOwn controls whether
   * this wrapper frees it.
   */
  protected BalloonOutput(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null output to address 0 for native calls.
   */
  protected static long getCPtr(BalloonOutput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The first call frees an owned record and zeroes the address; every later call, from user code
   * or finalize, is a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (memOwn) {
        memOwn = false;
        BalloonJNI.delete_balloon_output(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Setters and getters act directly on native memory, so none may run after delete has zeroed the
   * address.
   */
  public void setStatusCode(int value) {
    BalloonJNI.balloon_output_status_code_set(swigCPtr, this, value);
  }

  public int getStatusCode() {
    return BalloonJNI.balloon_output_status_code_get(swigCPtr, this);
  }

  public void setTotalPayment(double value) {
    BalloonJNI.balloon_output_total_payment_set(swigCPtr, this, value);
  }

  public double getTotalPayment() {
    return BalloonJNI.balloon_output_total_payment_get(swigCPtr, this);
  }

  public void setTotalInterest(double value) {
    BalloonJNI.balloon_output_total_interest_set(swigCPtr, this, value);
  }

  public double getTotalInterest() {
    return BalloonJNI.balloon_output_total_interest_get(swigCPtr, this);
  }

  public void setNewRate(double value) {
    BalloonJNI.balloon_output_new_rate_set(swigCPtr, this, value);
  }

  public double getNewRate() {
    return BalloonJNI.balloon_output_new_rate_get(swigCPtr, this);
  }

  public void setFirstPrincipal(double value) {
    BalloonJNI.balloon_output_first_principal_set(swigCPtr, this, value);
  }

  public double getFirstPrincipal() {
    return BalloonJNI.balloon_output_first_principal_get(swigCPtr, this);
  }

  public void setFirstInterest(double value) {
    BalloonJNI.balloon_output_first_interest_set(swigCPtr, this, value);
  }

  public double getFirstInterest() {
    return BalloonJNI.balloon_output_first_interest_get(swigCPtr, this);
  }

  public void setFirstRemain(double value) {
    BalloonJNI.balloon_output_first_remain_set(swigCPtr, this, value);
  }

  public double getFirstRemain() {
    return BalloonJNI.balloon_output_first_remain_get(swigCPtr, this);
  }

  public void setLastPrincipal(double value) {
    BalloonJNI.balloon_output_last_principal_set(swigCPtr, this, value);
  }

  public double getLastPrincipal() {
    return BalloonJNI.balloon_output_last_principal_get(swigCPtr, this);
  }

  public void setLastInterest(double value) {
    BalloonJNI.balloon_output_last_interest_set(swigCPtr, this, value);
  }

  public double getLastInterest() {
    return BalloonJNI.balloon_output_last_interest_get(swigCPtr, this);
  }

  /**
   * Allocates a native result record that this wrapper owns.
   */
  public BalloonOutput() {
    this(BalloonJNI.new_balloon_output(), true);
  }

}

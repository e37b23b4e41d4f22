/*
 * Declares the native entry points for the balloon calculation. Input and output records are
 * created with new_, removed with delete_, and reached through a long handle. Typed _set/_get
 * pairs read and write each field, taking the handle together with a BalloonInput or BalloonOutput
 * object. balloon takes an input handle and returns a long. Results, including an int status_code,
 * are read through the output getters.
 */
package com.ixtetix.swig;

public class BalloonJNI {
  static { CalcEngine.load(); }
  /**
   * The static block above runs CalcEngine.load() during class initialization, which completes
   * before the first native call in this class. new_balloon_input returns the long handle the
   * input accessors expect first.
   */
  public final static native long new_balloon_input();
  /**
   * Receives only the handle, with no BalloonInput object.
   */
  public final static native void delete_balloon_input(long jarg1);
  /**
   * method is a boolean, so it has only two cases. The native side decides what true means.
   */
  public final static native void balloon_input_method_set(long jarg1, BalloonInput jarg1_, boolean jarg2);
  public final static native boolean balloon_input_method_get(long jarg1, BalloonInput jarg1_);
  /**
   * loan_months, instalment_month and calc_months are ints. loan_amount, annual_rate and
   * rate_change are doubles.
   */
  public final static native void balloon_input_loan_months_set(long jarg1, BalloonInput jarg1_, int jarg2);
  public final static native int balloon_input_loan_months_get(long jarg1, BalloonInput jarg1_);
  public final static native void balloon_input_instalment_month_set(long jarg1, BalloonInput jarg1_, int jarg2);
  public final static native int balloon_input_instalment_month_get(long jarg1, BalloonInput jarg1_);
  public final static native void balloon_input_loan_amount_set(long jarg1, BalloonInput jarg1_, double jarg2);
  public final static native double balloon_input_loan_amount_get(long jarg1, BalloonInput jarg1_);
  public final static native void balloon_input_annual_rate_set(long jarg1, BalloonInput jarg1_, double jarg2);
  public final static native double balloon_input_annual_rate_get(long jarg1, BalloonInput jarg1_);
  /**
   * rate_change is a double like annual_rate. Its _get returns exactly the field that _set writes.
   */
  public final static native void balloon_input_rate_change_set(long jarg1, BalloonInput jarg1_, double jarg2);
  public final static native double balloon_input_rate_change_get(long jarg1, BalloonInput jarg1_);
  public final static native void balloon_input_calc_months_set(long jarg1, BalloonInput jarg1_, int jarg2);
  public final static native int balloon_input_calc_months_get(long jarg1, BalloonInput jarg1_);
  /**
   * Output records use the same pattern: new_ returns a long, and delete_ takes only that long.
   */
  public final static native long new_balloon_output();
  public final static native void delete_balloon_output(long jarg1);
  /**
   * The payment, interest, principal, remain and new_rate fields are all doubles.
   */
  public final static native void balloon_output_total_payment_set(long jarg1, BalloonOutput jarg1_, double jarg2);
  public final static native double balloon_output_total_payment_get(long jarg1, BalloonOutput jarg1_);
  public final static native void balloon_output_total_interest_set(long jarg1, BalloonOutput jarg1_, double jarg2);
  public final static native double balloon_output_total_interest_get(long jarg1, BalloonOutput jarg1_);
  public final static native void balloon_output_first_principal_set(long jarg1, BalloonOutput jarg1_, double jarg2);
  public final static native double balloon_output_first_principal_get(long jarg1, BalloonOutput jarg1_);
  public final static native void balloon_output_first_interest_set(long jarg1, BalloonOutput jarg1_, double jarg2);
  public final static native double balloon_output_first_interest_get(long jarg1, BalloonOutput jarg1_);
  public final static native void balloon_output_first_remain_set(long jarg1, BalloonOutput jarg1_, double jarg2);
  public final static native double balloon_output_first_remain_get(long jarg1, BalloonOutput jarg1_);
  public final static native void balloon_output_last_principal_set(long jarg1, BalloonOutput jarg1_, double jarg2);
  public final static native double balloon_output_last_principal_get(long jarg1, BalloonOutput jarg1_);
  public final static native void balloon_output_last_interest_set(long jarg1, BalloonOutput jarg1_, double jarg2);
  public final static native double balloon_output_last_interest_get(long jarg1, BalloonOutput jarg1_);
  public final static native void balloon_output_new_rate_set(long jarg1, BalloonOutput jarg1_, double jarg2);
  public final static native double balloon_output_new_rate_get(long jarg1, BalloonOutput jarg1_);
  /**
   * status_code is the only int on the balloon output.
   */
  public final static native void balloon_output_status_code_set(long jarg1, BalloonOutput jarg1_, int jarg2);
  public final static native int balloon_output_status_code_get(long jarg1, BalloonOutput jarg1_);
  /**
   * Runs the calculation for an input handle and returns a long. JNI holds the BalloonInput
   * argument as a local reference until the native code returns.
   */
  public final static native long balloon(long jarg1, BalloonInput jarg1_);
}

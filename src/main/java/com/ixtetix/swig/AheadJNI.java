/*
 * Declares the native entry points for the ahead calculation. They create and delete input and
 * output records, read and write each field of those records, and run the calculation itself. Each
 * record is reached through a long handle. The field accessors take that handle together with a
 * matching AheadInput or AheadOutput object. Input fields have _set and _get pairs, output fields
 * have the same, and ahead is the one method that takes an input and returns a long.
 */
package com.ixtetix.swig;

public class AheadJNI {
  static { CalcEngine.load(); }
  /**
   * The static block above calls CalcEngine.load() when the class initializes. Java runs that
   * initializer before the first of these native methods is invoked. new_ahead_input returns the
   * long handle that the ahead_input methods take as their first argument.
   */
  public final static native long new_ahead_input();
  /**
   * Takes only the handle, with no AheadInput object, unlike the field accessors.
   */
  public final static native void delete_ahead_input(long jarg1);
  /**
   * Months and times are ints, and amounts and rates are doubles. Each _set has a _get of the same
   * type for the same field, so a value written is read back through the matching pair.
   */
  public final static native void ahead_input_loan_months_set(long jarg1, AheadInput jarg1_, int jarg2);
  public final static native int ahead_input_loan_months_get(long jarg1, AheadInput jarg1_);
  public final static native void ahead_input_first_time_set(long jarg1, AheadInput jarg1_, int jarg2);
  public final static native int ahead_input_first_time_get(long jarg1, AheadInput jarg1_);
  public final static native void ahead_input_loan_amount_set(long jarg1, AheadInput jarg1_, double jarg2);
  public final static native double ahead_input_loan_amount_get(long jarg1, AheadInput jarg1_);
  public final static native void ahead_input_annual_rate_set(long jarg1, AheadInput jarg1_, double jarg2);
  public final static native double ahead_input_annual_rate_get(long jarg1, AheadInput jarg1_);
  public final static native void ahead_input_ahead_time_set(long jarg1, AheadInput jarg1_, int jarg2);
  public final static native int ahead_input_ahead_time_get(long jarg1, AheadInput jarg1_);
  public final static native void ahead_input_ahead_pay_amount_set(long jarg1, AheadInput jarg1_, double jarg2);
  public final static native double ahead_input_ahead_pay_amount_get(long jarg1, AheadInput jarg1_);
  /**
   * is_pay_off and pay_method are booleans, so each offers only two cases. Which case true selects
   * is decided on the native side.
   */
  public final static native void ahead_input_is_pay_off_set(long jarg1, AheadInput jarg1_, boolean jarg2);
  public final static native boolean ahead_input_is_pay_off_get(long jarg1, AheadInput jarg1_);
  public final static native void ahead_input_pay_method_set(long jarg1, AheadInput jarg1_, boolean jarg2);
  public final static native boolean ahead_input_pay_method_get(long jarg1, AheadInput jarg1_);
  /**
   * Output records follow the same handle pattern as inputs: new_ returns the long and delete_
   * takes only that long.
   */
  public final static native long new_ahead_output();
  public final static native void delete_ahead_output(long jarg1);
  public final static native void ahead_output_original_month_pay_set(long jarg1, AheadOutput jarg1_, double jarg2);
  public final static native double ahead_output_original_month_pay_get(long jarg1, AheadOutput jarg1_);
  /**
   * original_last_time and new_last_time are ints, unlike the double amount fields around them.
   */
  public final static native void ahead_output_original_last_time_set(long jarg1, AheadOutput jarg1_, int jarg2);
  public final static native int ahead_output_original_last_time_get(long jarg1, AheadOutput jarg1_);
  public final static native void ahead_output_paid_amount_set(long jarg1, AheadOutput jarg1_, double jarg2);
  public final static native double ahead_output_paid_amount_get(long jarg1, AheadOutput jarg1_);
  public final static native void ahead_output_paid_interest_set(long jarg1, AheadOutput jarg1_, double jarg2);
  public final static native double ahead_output_paid_interest_get(long jarg1, AheadOutput jarg1_);
  public final static native void ahead_output_pay_once_amount_set(long jarg1, AheadOutput jarg1_, double jarg2);
  public final static native double ahead_output_pay_once_amount_get(long jarg1, AheadOutput jarg1_);
  public final static native void ahead_output_new_last_time_set(long jarg1, AheadOutput jarg1_, int jarg2);
  public final static native int ahead_output_new_last_time_get(long jarg1, AheadOutput jarg1_);
  public final static native void ahead_output_next_month_amount_set(long jarg1, AheadOutput jarg1_, double jarg2);
  public final static native double ahead_output_next_month_amount_get(long jarg1, AheadOutput jarg1_);
  public final static native void ahead_output_save_interest_set(long jarg1, AheadOutput jarg1_, double jarg2);
  public final static native double ahead_output_save_interest_get(long jarg1, AheadOutput jarg1_);
  /**
   * status_code is an int on the output record, read back through the matching _get.
   */
  public final static native void ahead_output_status_code_set(long jarg1, AheadOutput jarg1_, int jarg2);
  public final static native int ahead_output_status_code_get(long jarg1, AheadOutput jarg1_);
  /**
   * Runs the calculation on an input handle and returns a long. Passing the AheadInput object
   * makes JNI hold a local reference to it, so it stays reachable until the native call returns.
   */
  public final static native long ahead(long jarg1, AheadInput jarg1_);
}

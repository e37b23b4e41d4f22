/*
 * Declares the native entry points for the average_capital_loan calculation. There are three
 * record kinds: inputs, per-instalment detail entries, and outputs. Each has new_ and delete_ plus
 * typed _set/_get pairs for its fields. Each record is reached through a long handle, paired in
 * the accessors with a Java object of the matching type. The output keeps its details as a long
 * handle. get_acl_detail takes an int and a long and returns a long. average_capital_loan takes an
 * input handle and returns a long. Output records have both a delete_ and a free_ method with
 * different signatures.
 */
package com.ixtetix.swig;

public class AverageCapitalLoanJNI {
  static { CalcEngine.load(); }
  /**
   * The static block above runs CalcEngine.load() during class initialization, before any native
   * method here is first invoked. new_average_capital_loan_input returns the long handle the input
   * accessors take first.
   */
  public final static native long new_average_capital_loan_input();
  /**
   * Receives the bare handle only, with no Java object alongside it.
   */
  public final static native void delete_average_capital_loan_input(long jarg1);
  /**
   * Both down payment rates and the annual rate are doubles. Each _set has a _get of the same type
   * for the same field.
   */
  public final static native void average_capital_loan_input_first_down_payment_rate_set(long jarg1, AverageCapitalLoanInput jarg1_, double jarg2);
  public final static native double average_capital_loan_input_first_down_payment_rate_get(long jarg1, AverageCapitalLoanInput jarg1_);
  public final static native void average_capital_loan_input_second_down_payment_rate_set(long jarg1, AverageCapitalLoanInput jarg1_, double jarg2);
  public final static native double average_capital_loan_input_second_down_payment_rate_get(long jarg1, AverageCapitalLoanInput jarg1_);
  public final static native void average_capital_loan_input_annual_rate_set(long jarg1, AverageCapitalLoanInput jarg1_, double jarg2);
  public final static native double average_capital_loan_input_annual_rate_get(long jarg1, AverageCapitalLoanInput jarg1_);
  /**
   * calc_method is a boolean on the input, and the output carries its own calc_method too. What
   * true selects is decided on the native side.
   */
  public final static native void average_capital_loan_input_calc_method_set(long jarg1, AverageCapitalLoanInput jarg1_, boolean jarg2);
  public final static native boolean average_capital_loan_input_calc_method_get(long jarg1, AverageCapitalLoanInput jarg1_);
  /**
   * instalment_month and loan_months are ints, while loan_amount, house_area and unit_price are
   * doubles.
   */
  public final static native void average_capital_loan_input_instalment_month_set(long jarg1, AverageCapitalLoanInput jarg1_, int jarg2);
  public final static native int average_capital_loan_input_instalment_month_get(long jarg1, AverageCapitalLoanInput jarg1_);
  /**
   * is_first_house is a plain boolean flag with a matching getter.
   */
  public final static native void average_capital_loan_input_is_first_house_set(long jarg1, AverageCapitalLoanInput jarg1_, boolean jarg2);
  public final static native boolean average_capital_loan_input_is_first_house_get(long jarg1, AverageCapitalLoanInput jarg1_);
  public final static native void average_capital_loan_input_house_area_set(long jarg1, AverageCapitalLoanInput jarg1_, double jarg2);
  public final static native double average_capital_loan_input_house_area_get(long jarg1, AverageCapitalLoanInput jarg1_);
  public final static native void average_capital_loan_input_loan_months_set(long jarg1, AverageCapitalLoanInput jarg1_, int jarg2);
  public final static native int average_capital_loan_input_loan_months_get(long jarg1, AverageCapitalLoanInput jarg1_);
  public final static native void average_capital_loan_input_loan_amount_set(long jarg1, AverageCapitalLoanInput jarg1_, double jarg2);
  public final static native double average_capital_loan_input_loan_amount_get(long jarg1, AverageCapitalLoanInput jarg1_);
  public final static native void average_capital_loan_input_unit_price_set(long jarg1, AverageCapitalLoanInput jarg1_, double jarg2);
  public final static native double average_capital_loan_input_unit_price_get(long jarg1, AverageCapitalLoanInput jarg1_);
  /**
   * Detail records have four double fields: residual_principal, instalment_principal,
   * instalment_interest and instalment_principal_interest. Their accessors use AclDetailOutput as
   * the Java type, although the native names say average_capital_loan_detail.
   */
  public final static native long new_average_capital_loan_detail();
  public final static native void delete_average_capital_loan_detail(long jarg1);
  public final static native void average_capital_loan_detail_residual_principal_set(long jarg1, AclDetailOutput jarg1_, double jarg2);
  public final static native double average_capital_loan_detail_residual_principal_get(long jarg1, AclDetailOutput jarg1_);
  public final static native void average_capital_loan_detail_instalment_principal_set(long jarg1, AclDetailOutput jarg1_, double jarg2);
  public final static native double average_capital_loan_detail_instalment_principal_get(long jarg1, AclDetailOutput jarg1_);
  public final static native void average_capital_loan_detail_instalment_interest_set(long jarg1, AclDetailOutput jarg1_, double jarg2);
  public final static native double average_capital_loan_detail_instalment_interest_get(long jarg1, AclDetailOutput jarg1_);
  public final static native void average_capital_loan_detail_instalment_principal_interest_set(long jarg1, AclDetailOutput jarg1_, double jarg2);
  public final static native double average_capital_loan_detail_instalment_principal_interest_get(long jarg1, AclDetailOutput jarg1_);
  /**
   * Output records follow the same handle pattern: new_ returns a long, and delete_ takes only
   * that long.
   */
  public final static native long new_average_capital_loan_output();
  public final static native void delete_average_capital_loan_output(long jarg1);
  /**
   * details is a long rather than a Java object, so reading it gives a handle, not detail values.
   * The setter replaces the stored handle with the long it is given.
   */
  public final static native long average_capital_loan_output_details_get(long jarg1, AverageCapitalLoanOutput jarg1_);
  public final static native void average_capital_loan_output_details_set(long jarg1, AverageCapitalLoanOutput jarg1_, long jarg2);
  /**
   * total_loan, total_interest and first_instalment_payment are doubles.
   */
  public final static native void average_capital_loan_output_total_loan_set(long jarg1, AverageCapitalLoanOutput jarg1_, double jarg2);
  public final static native double average_capital_loan_output_total_loan_get(long jarg1, AverageCapitalLoanOutput jarg1_);
  public final static native void average_capital_loan_output_total_interest_set(long jarg1, AverageCapitalLoanOutput jarg1_, double jarg2);
  public final static native double average_capital_loan_output_total_interest_get(long jarg1, AverageCapitalLoanOutput jarg1_);
  public final static native void average_capital_loan_output_first_instalment_payment_set(long jarg1, AverageCapitalLoanOutput jarg1_, double jarg2);
  public final static native double average_capital_loan_output_first_instalment_payment_get(long jarg1, AverageCapitalLoanOutput jarg1_);
  /**
   * amount_of_instalment is an int, unlike the neighbouring double fields.
   */
  public final static native void average_capital_loan_output_amount_of_instalment_set(long jarg1, AverageCapitalLoanOutput jarg1_, int jarg2);
  public final static native int average_capital_loan_output_amount_of_instalment_get(long jarg1, AverageCapitalLoanOutput jarg1_);
  /**
   * instalment_decline is a double. It exists on this output but not on the
   * average_capital_plus_interest_loan output.
   */
  public final static native void average_capital_loan_output_instalment_decline_set(long jarg1, AverageCapitalLoanOutput jarg1_, double jarg2);
  public final static native double average_capital_loan_output_instalment_decline_get(long jarg1, AverageCapitalLoanOutput jarg1_);
  public final static native void average_capital_loan_output_calc_method_set(long jarg1, AverageCapitalLoanOutput jarg1_, boolean jarg2);
  public final static native boolean average_capital_loan_output_calc_method_get(long jarg1, AverageCapitalLoanOutput jarg1_);
  public final static native void average_capital_loan_output_principal_interest_set(long jarg1, AverageCapitalLoanOutput jarg1_, double jarg2);
  public final static native double average_capital_loan_output_principal_interest_get(long jarg1, AverageCapitalLoanOutput jarg1_);
  /**
   * status_code is an int result with a matching getter.
   */
  public final static native void average_capital_loan_output_status_code_set(long jarg1, AverageCapitalLoanOutput jarg1_, int jarg2);
  public final static native int average_capital_loan_output_status_code_get(long jarg1, AverageCapitalLoanOutput jarg1_);
  /**
   * Takes the handle together with an AverageCapitalLoanOutput object, whereas
   * delete_average_capital_loan_output takes the handle alone.
   */
  public final static native void free_average_capital_loan_output(long jarg1, AverageCapitalLoanOutput jarg1_);
  /**
   * Takes an int and a long and returns a long. No Java object is passed with it, so nothing here
   * keeps a wrapper reachable during the call.
   */
  public final static native long get_acl_detail(int jarg1, long jarg2);
  /**
   * Runs the calculation on an input handle and returns a long. JNI holds the
   * AverageCapitalLoanInput argument as a local reference until the call returns.
   */
  public final static native long average_capital_loan(long jarg1, AverageCapitalLoanInput jarg1_);
}

/*
 * Declares the native entry points for the average_capital_plus_interest_loan calculation. There
 * are three record kinds: inputs, detail entries and outputs. Each can be created and deleted
 * through a long handle and has typed _set/_get pairs for its fields. The accessors take the
 * handle together with a Java object of the matching type. The output holds its details as a long.
 * get_acpil_detail maps an int and a long to a long. average_capital_plus_interest_loan takes an
 * input handle and returns a long. Output records can be released through delete_ or through
 * free_, whose signatures differ.
 */
package com.ixtetix.swig;

public class AverageCapitalPlusInterestLoanJNI {
  static { CalcEngine.load(); }
  /**
   * The static block above calls CalcEngine.load() when the class initializes, before any native
   * method here runs. new_average_capital_plus_interest_loan_input returns the handle the input
   * accessors take first.
   */
  public final static native long new_average_capital_plus_interest_loan_input();
  /**
   * Takes the bare handle, with no AverageCapitalPlusInterestLoanInput object.
   */
  public final static native void delete_average_capital_plus_interest_loan_input(long jarg1);
  /**
   * The first and second down payment rates and the annual rate are doubles. Each field's _set and
   * _get share the same Java type.
   */
  public final static native void average_capital_plus_interest_loan_input_first_down_payment_rate_set(long jarg1, AverageCapitalPlusInterestLoanInput jarg1_, double jarg2);
  public final static native double average_capital_plus_interest_loan_input_first_down_payment_rate_get(long jarg1, AverageCapitalPlusInterestLoanInput jarg1_);
  public final static native void average_capital_plus_interest_loan_input_second_down_payment_rate_set(long jarg1, AverageCapitalPlusInterestLoanInput jarg1_, double jarg2);
  public final static native double average_capital_plus_interest_loan_input_second_down_payment_rate_get(long jarg1, AverageCapitalPlusInterestLoanInput jarg1_);
  public final static native void average_capital_plus_interest_loan_input_annual_rate_set(long jarg1, AverageCapitalPlusInterestLoanInput jarg1_, double jarg2);
  public final static native double average_capital_plus_interest_loan_input_annual_rate_get(long jarg1, AverageCapitalPlusInterestLoanInput jarg1_);
  /**
   * calc_method is a boolean here and again on the output record. The native side decides what
   * each value selects.
   */
  public final static native void average_capital_plus_interest_loan_input_calc_method_set(long jarg1, AverageCapitalPlusInterestLoanInput jarg1_, boolean jarg2);
  public final static native boolean average_capital_plus_interest_loan_input_calc_method_get(long jarg1, AverageCapitalPlusInterestLoanInput jarg1_);
  /**
   * instalment_month and loan_months are ints. loan_amount, house_area and unit_price are doubles.
   */
  public final static native void average_capital_plus_interest_loan_input_instalment_month_set(long jarg1, AverageCapitalPlusInterestLoanInput jarg1_, int jarg2);
  public final static native int average_capital_plus_interest_loan_input_instalment_month_get(long jarg1, AverageCapitalPlusInterestLoanInput jarg1_);
  /**
   * is_first_house is a boolean flag with a matching getter.
   */
  public final static native void average_capital_plus_interest_loan_input_is_first_house_set(long jarg1, AverageCapitalPlusInterestLoanInput jarg1_, boolean jarg2);
  public final static native boolean average_capital_plus_interest_loan_input_is_first_house_get(long jarg1, AverageCapitalPlusInterestLoanInput jarg1_);
  public final static native void average_capital_plus_interest_loan_input_house_area_set(long jarg1, AverageCapitalPlusInterestLoanInput jarg1_, double jarg2);
  public final static native double average_capital_plus_interest_loan_input_house_area_get(long jarg1, AverageCapitalPlusInterestLoanInput jarg1_);
  public final static native void average_capital_plus_interest_loan_input_loan_months_set(long jarg1, AverageCapitalPlusInterestLoanInput jarg1_, int jarg2);
  public final static native int average_capital_plus_interest_loan_input_loan_months_get(long jarg1, AverageCapitalPlusInterestLoanInput jarg1_);
  public final static native void average_capital_plus_interest_loan_input_loan_amount_set(long jarg1, AverageCapitalPlusInterestLoanInput jarg1_, double jarg2);
  public final static native double average_capital_plus_interest_loan_input_loan_amount_get(long jarg1, AverageCapitalPlusInterestLoanInput jarg1_);
  public final static native void average_capital_plus_interest_loan_input_unit_price_set(long jarg1, AverageCapitalPlusInterestLoanInput jarg1_, double jarg2);
  public final static native double average_capital_plus_interest_loan_input_unit_price_get(long jarg1, AverageCapitalPlusInterestLoanInput jarg1_);
  /**
   * Detail records have four double fields: residual_principal, instalment_principal,
   * instalment_interest and instalment_principal_interest. Their Java type is
   * AverageCapitalPlusInterestLoanDetail, unlike the AclDetailOutput used by
   * AverageCapitalLoanJNI.
   */
  public final static native long new_average_capital_plus_interest_loan_detail();
  /**
   * Takes only the long detail handle.
   */
  public final static native void delete_average_capital_plus_interest_loan_detail(long jarg1);
  public final static native void average_capital_plus_interest_loan_detail_residual_principal_set(long jarg1, AverageCapitalPlusInterestLoanDetail jarg1_, double jarg2);
  public final static native double average_capital_plus_interest_loan_detail_residual_principal_get(long jarg1, AverageCapitalPlusInterestLoanDetail jarg1_);
  public final static native void average_capital_plus_interest_loan_detail_instalment_principal_set(long jarg1, AverageCapitalPlusInterestLoanDetail jarg1_, double jarg2);
  public final static native double average_capital_plus_interest_loan_detail_instalment_principal_get(long jarg1, AverageCapitalPlusInterestLoanDetail jarg1_);
  public final static native void average_capital_plus_interest_loan_detail_instalment_interest_set(long jarg1, AverageCapitalPlusInterestLoanDetail jarg1_, double jarg2);
  public final static native double average_capital_plus_interest_loan_detail_instalment_interest_get(long jarg1, AverageCapitalPlusInterestLoanDetail jarg1_);
  public final static native void average_capital_plus_interest_loan_detail_instalment_principal_interest_set(long jarg1, AverageCapitalPlusInterestLoanDetail jarg1_, double jarg2);
  public final static native double average_capital_plus_interest_loan_detail_instalment_principal_interest_get(long jarg1, AverageCapitalPlusInterestLoanDetail jarg1_);
  /**
   * Output records follow the same pattern: new_ returns a long handle, and delete_ takes only
   * that handle.
   */
  public final static native long new_average_capital_plus_interest_loan_output();
  public final static native void delete_average_capital_plus_interest_loan_output(long jarg1);
  /**
   * details is stored as a long, so getting it yields a handle rather than detail values. Setting
   * it overwrites the stored handle.
   */
  public final static native long average_capital_plus_interest_loan_output_details_get(long jarg1, AverageCapitalPlusInterestLoanOutput jarg1_);
  public final static native void average_capital_plus_interest_loan_output_details_set(long jarg1, AverageCapitalPlusInterestLoanOutput jarg1_, long jarg2);
  /**
   * total_loan and total_interest are doubles with matching getters.
   */
  public final static native void average_capital_plus_interest_loan_output_total_loan_set(long jarg1, AverageCapitalPlusInterestLoanOutput jarg1_, double jarg2);
  public final static native double average_capital_plus_interest_loan_output_total_loan_get(long jarg1, AverageCapitalPlusInterestLoanOutput jarg1_);
  public final static native void average_capital_plus_interest_loan_output_total_interest_set(long jarg1, AverageCapitalPlusInterestLoanOutput jarg1_, double jarg2);
  public final static native double average_capital_plus_interest_loan_output_total_interest_get(long jarg1, AverageCapitalPlusInterestLoanOutput jarg1_);
  /**
   * The output has a single double instalment_payment. The AverageCapitalLoanJNI output has
   * first_instalment_payment and instalment_decline instead.
   */
  public final static native void average_capital_plus_interest_loan_output_instalment_payment_set(long jarg1, AverageCapitalPlusInterestLoanOutput jarg1_, double jarg2);
  public final static native double average_capital_plus_interest_loan_output_instalment_payment_get(long jarg1, AverageCapitalPlusInterestLoanOutput jarg1_);
  /**
   * amount_of_instalment is an int. The other numeric outputs here are doubles.
   */
  public final static native void average_capital_plus_interest_loan_output_amount_of_instalment_set(long jarg1, AverageCapitalPlusInterestLoanOutput jarg1_, int jarg2);
  public final static native int average_capital_plus_interest_loan_output_amount_of_instalment_get(long jarg1, AverageCapitalPlusInterestLoanOutput jarg1_);
  /**
   * The output keeps its own boolean calc_method, separate from the input's.
   */
  public final static native void average_capital_plus_interest_loan_output_calc_method_set(long jarg1, AverageCapitalPlusInterestLoanOutput jarg1_, boolean jarg2);
  public final static native boolean average_capital_plus_interest_loan_output_calc_method_get(long jarg1, AverageCapitalPlusInterestLoanOutput jarg1_);
  /**
   * principal_interest is a double.
   */
  public final static native void average_capital_plus_interest_loan_output_principal_interest_set(long jarg1, AverageCapitalPlusInterestLoanOutput jarg1_, double jarg2);
  public final static native double average_capital_plus_interest_loan_output_principal_interest_get(long jarg1, AverageCapitalPlusInterestLoanOutput jarg1_);
  /**
   * status_code is an int with a matching getter.
   */
  public final static native void average_capital_plus_interest_loan_output_status_code_set(long jarg1, AverageCapitalPlusInterestLoanOutput jarg1_, int jarg2);
  public final static native int average_capital_plus_interest_loan_output_status_code_get(long jarg1, AverageCapitalPlusInterestLoanOutput jarg1_);
  /**
   * Takes the handle and an AverageCapitalPlusInterestLoanOutput object, while the delete_ method
   * above takes the handle alone.
   */
  public final static native void free_average_capital_plus_interest_loan_output(long jarg1, AverageCapitalPlusInterestLoanOutput jarg1_);
  /**
   * Takes an int and a long and returns a long. No Java object travels with these arguments.
   */
  public final static native long get_acpil_detail(int jarg1, long jarg2);
  /**
   * Runs the calculation on an input handle and returns a long. JNI keeps the
   * AverageCapitalPlusInterestLoanInput argument reachable as a local reference until the call
   * returns.
   */
  public final static native long average_capital_plus_interest_loan(long jarg1, AverageCapitalPlusInterestLoanInput jarg1_);
}

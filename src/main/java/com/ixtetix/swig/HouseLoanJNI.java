/*
 * Declares native entry points for a house loan calculation. The input record holds term,
 * instalment month, area, unit price, loan amount, two boolean choices, an annual rate and two
 * down payment rates. The output record holds an int status code and two long fields, the same
 * shape as the combined loan output. Accessors take a record address plus its wrapper, and
 * house_loan runs on an input address and returns a long.
 */
package com.ixtetix.swig;

public class HouseLoanJNI {
  static { CalcEngine.load(); }
  public final static native int house_loan_input_loan_months_get(long jarg1, HouseLoanInput jarg1_);
  public final static native void house_loan_input_loan_months_set(long jarg1, HouseLoanInput jarg1_, int jarg2);
  public final static native int house_loan_input_instalment_month_get(long jarg1, HouseLoanInput jarg1_);
  public final static native void house_loan_input_instalment_month_set(long jarg1, HouseLoanInput jarg1_, int jarg2);
  /**
   * Area, unit price and a direct loan amount are all separate inputs. Nothing on the Java side
   * checks that they agree, so whatever combination is set reaches native code unchanged.
   */
  public final static native double house_loan_input_house_area_get(long jarg1, HouseLoanInput jarg1_);
  public final static native void house_loan_input_house_area_set(long jarg1, HouseLoanInput jarg1_, double jarg2);
  public final static native double house_loan_input_unit_price_get(long jarg1, HouseLoanInput jarg1_);
  public final static native void house_loan_input_unit_price_set(long jarg1, HouseLoanInput jarg1_, double jarg2);
  public final static native double house_loan_input_loan_amount_get(long jarg1, HouseLoanInput jarg1_);
  public final static native void house_loan_input_loan_amount_set(long jarg1, HouseLoanInput jarg1_, double jarg2);
  /**
   * calc_method and is_first_house are each single booleans, so each offers exactly two choices.
   */
  public final static native boolean house_loan_input_calc_method_get(long jarg1, HouseLoanInput jarg1_);
  public final static native void house_loan_input_calc_method_set(long jarg1, HouseLoanInput jarg1_, boolean jarg2);
  public final static native boolean house_loan_input_is_first_house_get(long jarg1, HouseLoanInput jarg1_);
  public final static native void house_loan_input_is_first_house_set(long jarg1, HouseLoanInput jarg1_, boolean jarg2);
  public final static native double house_loan_input_annual_rate_get(long jarg1, HouseLoanInput jarg1_);
  public final static native void house_loan_input_annual_rate_set(long jarg1, HouseLoanInput jarg1_, double jarg2);
  /**
   * Two separate down payment rates are stored, both doubles. Which one applies is decided in
   * native code, not here.
   */
  public final static native double house_loan_input_first_down_payment_rate_get(long jarg1, HouseLoanInput jarg1_);
  public final static native void house_loan_input_first_down_payment_rate_set(long jarg1, HouseLoanInput jarg1_, double jarg2);
  public final static native double house_loan_input_second_down_payment_rate_get(long jarg1, HouseLoanInput jarg1_);
  public final static native void house_loan_input_second_down_payment_rate_set(long jarg1, HouseLoanInput jarg1_, double jarg2);
  public final static native long new_house_loan_input();
  public final static native void delete_house_loan_input(long jarg1);
  public final static native int house_loan_output_status_code_get(long jarg1, HouseLoanOutput jarg1_);
  public final static native void house_loan_output_status_code_set(long jarg1, HouseLoanOutput jarg1_, int jarg2);
  /**
   * These outputs cross as raw long values, like the two long fields of the combined loan output.
   */
  public final static native long house_loan_output_average_capital_plus_interest_get(long jarg1, HouseLoanOutput jarg1_);
  public final static native void house_loan_output_average_capital_plus_interest_set(long jarg1, HouseLoanOutput jarg1_, long jarg2);
  public final static native long house_loan_output_average_capital_get(long jarg1, HouseLoanOutput jarg1_);
  public final static native void house_loan_output_average_capital_set(long jarg1, HouseLoanOutput jarg1_, long jarg2);
  public final static native long new_house_loan_output();
  public final static native void delete_house_loan_output(long jarg1);
  /**
   * Unlike delete_house_loan_output, this entry also receives the wrapper object.
   */
  public final static native void free_house_loan_output(long jarg1, HouseLoanOutput jarg1_);
  /**
   * Runs the calculation on the input at jarg1 and returns a long, keeping the input wrapper
   * reachable until the native call returns.
   */
  public final static native long house_loan(long jarg1, HouseLoanInput jarg1_);
}

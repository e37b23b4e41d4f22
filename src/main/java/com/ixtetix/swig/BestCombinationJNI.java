/*
 * Declares the native entry points for the best_combination calculation. Input and output records
 * are created and deleted through long handles. Typed _set/_get pairs access each field, taking
 * the handle with a BestCombinationInput or BestCombinationOutput object. best_combination takes
 * an input handle and returns a long.
 */
package com.ixtetix.swig;

public class BestCombinationJNI {
  static { CalcEngine.load(); }
  /**
   * The static block above runs CalcEngine.load() on class initialization, before any native
   * method here is invoked. new_best_combination_input returns the handle the input accessors take
   * first.
   */
  public final static native long new_best_combination_input();
  public final static native void delete_best_combination_input(long jarg1);
  /**
   * rate5, rate3, rate2 and rate1 are doubles, as is save_amount. save_year is an int.
   */
  public final static native void best_combination_input_rate5_set(long jarg1, BestCombinationInput jarg1_, double jarg2);
  public final static native double best_combination_input_rate5_get(long jarg1, BestCombinationInput jarg1_);
  public final static native void best_combination_input_rate3_set(long jarg1, BestCombinationInput jarg1_, double jarg2);
  public final static native double best_combination_input_rate3_get(long jarg1, BestCombinationInput jarg1_);
  public final static native void best_combination_input_save_amount_set(long jarg1, BestCombinationInput jarg1_, double jarg2);
  public final static native double best_combination_input_save_amount_get(long jarg1, BestCombinationInput jarg1_);
  public final static native void best_combination_input_save_year_set(long jarg1, BestCombinationInput jarg1_, int jarg2);
  public final static native int best_combination_input_save_year_get(long jarg1, BestCombinationInput jarg1_);
  public final static native void best_combination_input_rate2_set(long jarg1, BestCombinationInput jarg1_, double jarg2);
  public final static native double best_combination_input_rate2_get(long jarg1, BestCombinationInput jarg1_);
  public final static native void best_combination_input_rate1_set(long jarg1, BestCombinationInput jarg1_, double jarg2);
  public final static native double best_combination_input_rate1_get(long jarg1, BestCombinationInput jarg1_);
  /**
   * Output records follow the same new_/delete_ handle pattern as inputs.
   */
  public final static native long new_best_combination_output();
  public final static native void delete_best_combination_output(long jarg1);
  /**
   * interest_principal and years are long values rather than doubles. They are stored and returned
   * as given, with no Java-side conversion.
   */
  public final static native void best_combination_output_interest_principal_set(long jarg1, BestCombinationOutput jarg1_, long jarg2);
  public final static native long best_combination_output_interest_principal_get(long jarg1, BestCombinationOutput jarg1_);
  public final static native void best_combination_output_years_set(long jarg1, BestCombinationOutput jarg1_, long jarg2);
  public final static native long best_combination_output_years_get(long jarg1, BestCombinationOutput jarg1_);
  /**
   * section_count and status_code are ints with matching getters.
   */
  public final static native void best_combination_output_section_count_set(long jarg1, BestCombinationOutput jarg1_, int jarg2);
  public final static native int best_combination_output_section_count_get(long jarg1, BestCombinationOutput jarg1_);
  public final static native void best_combination_output_status_code_set(long jarg1, BestCombinationOutput jarg1_, int jarg2);
  public final static native int best_combination_output_status_code_get(long jarg1, BestCombinationOutput jarg1_);
  /**
   * Runs the calculation for an input handle and returns a long. JNI keeps the
   * BestCombinationInput argument reachable until the call returns.
   */
  public final static native long best_combination(long jarg1, BestCombinationInput jarg1_);
}

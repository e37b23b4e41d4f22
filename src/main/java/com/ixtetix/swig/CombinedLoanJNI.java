/*
 * Declares native entry points for a loan made of two amounts, each with its own annual rate,
 * sharing one loan_months term and one instalment_month. The output record holds an int status
 * code and two long fields, read and written as raw 64-bit values. combined_loan runs on an input
 * address and returns a long. Records are created with new_ methods and released through delete_,
 * with free_combined_output as a further entry that also takes the wrapper.
 */
package com.ixtetix.swig;

public class CombinedLoanJNI {
  static { CalcEngine.load(); }
  /**
   * Term and instalment month are ints, while amounts and rates below are doubles.
   */
  public final static native int combined_input_loan_months_get(long jarg1, CombinedLoanInput jarg1_);
  public final static native void combined_input_loan_months_set(long jarg1, CombinedLoanInput jarg1_, int jarg2);
  public final static native int combined_input_instalment_month_get(long jarg1, CombinedLoanInput jarg1_);
  public final static native void combined_input_instalment_month_set(long jarg1, CombinedLoanInput jarg1_, int jarg2);
  /**
   * Each loan amount has its own rate field. The setters for the two loans are independent, so
   * either pair can be left at whatever the native record holds.
   */
  public final static native double combined_input_commercial_loan_amount_get(long jarg1, CombinedLoanInput jarg1_);
  public final static native void combined_input_commercial_loan_amount_set(long jarg1, CombinedLoanInput jarg1_, double jarg2);
  public final static native double combined_input_commercial_annual_rate_get(long jarg1, CombinedLoanInput jarg1_);
  public final static native void combined_input_commercial_annual_rate_set(long jarg1, CombinedLoanInput jarg1_, double jarg2);
  public final static native double combined_input_accumulation_loan_amount_get(long jarg1, CombinedLoanInput jarg1_);
  public final static native void combined_input_accumulation_loan_amount_set(long jarg1, CombinedLoanInput jarg1_, double jarg2);
  public final static native double combined_input_accumulation_annual_rate_get(long jarg1, CombinedLoanInput jarg1_);
  public final static native void combined_input_accumulation_annual_rate_set(long jarg1, CombinedLoanInput jarg1_, double jarg2);
  public final static native long new_combined_input();
  public final static native void delete_combined_input(long jarg1);
  public final static native int combined_output_status_code_get(long jarg1, CombinedLoanOutput jarg1_);
  public final static native void combined_output_status_code_set(long jarg1, CombinedLoanOutput jarg1_, int jarg2);
  /**
   * These two output fields cross as long, the width used for record addresses throughout, rather
   * than as int or double. No wrapper type is attached to them here.
   */
  public final static native long combined_output_average_capital_plus_interest_get(long jarg1, CombinedLoanOutput jarg1_);
  public final static native void combined_output_average_capital_plus_interest_set(long jarg1, CombinedLoanOutput jarg1_, long jarg2);
  public final static native long combined_output_average_capital_get(long jarg1, CombinedLoanOutput jarg1_);
  public final static native void combined_output_average_capital_set(long jarg1, CombinedLoanOutput jarg1_, long jarg2);
  public final static native long new_combined_output();
  public final static native void delete_combined_output(long jarg1);
  /**
   * Unlike delete_combined_output, this entry receives the wrapper object as well as the address.
   */
  public final static native void free_combined_output(long jarg1, CombinedLoanOutput jarg1_);
  /**
   * Runs the calculation on the input at jarg1 and returns a long, keeping the input wrapper
   * reachable until it returns.
   */
  public final static native long combined_loan(long jarg1, CombinedLoanInput jarg1_);
}

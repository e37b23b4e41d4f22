/*
 * Native entry points for a loan residual calculation: a ResidualLoanInput struct is created,
 * filled field by field and passed to residual, and the resulting output struct's fields are read
 * back. Every struct lives in native memory and is addressed by a long, and the class loads the
 * engine through CalcEngine.load() before any of these methods can run.
 */
package com.ixtetix.swig;

/**
 * Bridge for the residual repayment structs.
 */
public class ResidualJNI {
  static { CalcEngine.load(); }

  /**
   * Each accessor takes the struct's native address together with the Java wrapper holding it; set
   * writes one field and get reads it back, with months and pay times as int and money and rate as
   * double.
   */
  public final static native void residual_input_loan_amount_set(long jarg1, ResidualLoanInput jarg1_, double jarg2);
  public final static native double residual_input_loan_amount_get(long jarg1, ResidualLoanInput jarg1_);
  public final static native void residual_input_loan_months_set(long jarg1, ResidualLoanInput jarg1_, int jarg2);
  public final static native int residual_input_loan_months_get(long jarg1, ResidualLoanInput jarg1_);
  public final static native void residual_input_instalment_month_set(long jarg1, ResidualLoanInput jarg1_, int jarg2);
  public final static native int residual_input_instalment_month_get(long jarg1, ResidualLoanInput jarg1_);
  public final static native void residual_input_annual_rate_set(long jarg1, ResidualLoanInput jarg1_, double jarg2);
  public final static native double residual_input_annual_rate_get(long jarg1, ResidualLoanInput jarg1_);
  public final static native void residual_input_first_pay_time_set(long jarg1, ResidualLoanInput jarg1_, int jarg2);
  public final static native int residual_input_first_pay_time_get(long jarg1, ResidualLoanInput jarg1_);
  public final static native void residual_input_check_pay_time_set(long jarg1, ResidualLoanInput jarg1_, int jarg2);
  public final static native int residual_input_check_pay_time_get(long jarg1, ResidualLoanInput jarg1_);
  /**
   * Frees the input struct at that address; no accessor may use the address afterwards.
   */
  public final static native void delete_residual_input(long jarg1);
  /**
   * Allocates an input struct and returns its address, the value later passed as jarg1 to the
   * input accessors, to residual and to delete_residual_input.
   */
  public final static native long new_residual_input();
  /**
   * Output accessors follow the same address-plus-wrapper pattern as the input ones.
   */
  public final static native void residual_output_paid_principal_set(long jarg1, ResidualLoanOutput jarg1_, double jarg2);
  public final static native double residual_output_paid_principal_get(long jarg1, ResidualLoanOutput jarg1_);
  public final static native void residual_output_paid_interest_set(long jarg1, ResidualLoanOutput jarg1_, double jarg2);
  public final static native double residual_output_paid_interest_get(long jarg1, ResidualLoanOutput jarg1_);
  public final static native void residual_output_paid_amount_set(long jarg1, ResidualLoanOutput jarg1_, double jarg2);
  public final static native double residual_output_paid_amount_get(long jarg1, ResidualLoanOutput jarg1_);
  public final static native void residual_output_instalment_pay_set(long jarg1, ResidualLoanOutput jarg1_, double jarg2);
  public final static native double residual_output_instalment_pay_get(long jarg1, ResidualLoanOutput jarg1_);
  public final static native void residual_output_interest_left_set(long jarg1, ResidualLoanOutput jarg1_, double jarg2);
  public final static native double residual_output_interest_left_get(long jarg1, ResidualLoanOutput jarg1_);
  public final static native void residual_output_principal_left_set(long jarg1, ResidualLoanOutput jarg1_, double jarg2);
  public final static native double residual_output_principal_left_get(long jarg1, ResidualLoanOutput jarg1_);
  public final static native void residual_output_payment_left_set(long jarg1, ResidualLoanOutput jarg1_, double jarg2);
  public final static native double residual_output_payment_left_get(long jarg1, ResidualLoanOutput jarg1_);
  public final static native void delete_residual_output(long jarg1);
  public final static native long new_residual_output();
  /**
   * Runs the calculation on the input struct at jarg1 and returns the address of an output struct,
   * whose fields are read through the residual_output getters.
   */
  public final static native long residual(long jarg1, ResidualLoanInput jarg1_);
}

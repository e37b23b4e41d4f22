/*
 * Declares native entry points for a loan calculation whose records nest the car cost records. The
 * input record holds a long field carrying a car input address, plus a first-pay rate, an annual
 * rate and a month count. The output record holds a long car output address plus int payment
 * figures. Accessors take a record address and its wrapper, the new_ methods return addresses, and
 * car_loan_new runs on an input address and returns a long.
 */
package com.ixtetix.swig;

public class CarLoanJNI {
  static { CalcEngine.load(); }
  /**
   * The nested car input crosses as a bare long with no wrapper attached. Nothing here keeps that
   * record's Java object reachable, and nothing ties its lifetime to this record.
   */
  public final static native long car_loan_new_input_car_full_input_get(long jarg1, CarLoanNewInput jarg1_);
  public final static native void car_loan_new_input_car_full_input_set(long jarg1, CarLoanNewInput jarg1_, long jarg2);
  /**
   * Both rates cross as double and loan_month as int. No conversion or range check happens before
   * native code sees them.
   */
  public final static native double car_loan_new_input_first_pay_rate_get(long jarg1, CarLoanNewInput jarg1_);
  public final static native void car_loan_new_input_first_pay_rate_set(long jarg1, CarLoanNewInput jarg1_, double jarg2);
  public final static native double car_loan_new_input_annual_rate_get(long jarg1, CarLoanNewInput jarg1_);
  public final static native void car_loan_new_input_annual_rate_set(long jarg1, CarLoanNewInput jarg1_, double jarg2);
  public final static native int car_loan_new_input_loan_month_get(long jarg1, CarLoanNewInput jarg1_);
  public final static native void car_loan_new_input_loan_month_set(long jarg1, CarLoanNewInput jarg1_, int jarg2);
  /**
   * Returns the new input record's address as a long, for the accessors above.
   */
  public final static native long new_car_loan_new_input();
  public final static native void delete_car_loan_new_input(long jarg1);
  /**
   * Declared alongside delete_car_loan_new_input for the same record type. Unlike delete, it also
   * receives the wrapper object.
   */
  public final static native void free_car_loan_new_input(long jarg1, CarLoanNewInput jarg1_);
  /**
   * Like the input side, the nested car output crosses as a raw long address with no wrapper.
   */
  public final static native long car_loan_new_output_car_full_output_get(long jarg1, CarLoanNewOutput jarg1_);
  public final static native void car_loan_new_output_car_full_output_set(long jarg1, CarLoanNewOutput jarg1_, long jarg2);
  /**
   * The loan figures in the output record are all ints: first pay, loan amount, monthly,
   * first-month total, total and more payment.
   */
  public final static native int car_loan_new_output_first_pay_amount_get(long jarg1, CarLoanNewOutput jarg1_);
  public final static native void car_loan_new_output_first_pay_amount_set(long jarg1, CarLoanNewOutput jarg1_, int jarg2);
  public final static native int car_loan_new_output_loan_amount_get(long jarg1, CarLoanNewOutput jarg1_);
  public final static native void car_loan_new_output_loan_amount_set(long jarg1, CarLoanNewOutput jarg1_, int jarg2);
  public final static native int car_loan_new_output_monthly_payment_get(long jarg1, CarLoanNewOutput jarg1_);
  public final static native void car_loan_new_output_monthly_payment_set(long jarg1, CarLoanNewOutput jarg1_, int jarg2);
  public final static native int car_loan_new_output_first_month_total_payment_get(long jarg1, CarLoanNewOutput jarg1_);
  public final static native void car_loan_new_output_first_month_total_payment_set(long jarg1, CarLoanNewOutput jarg1_, int jarg2);
  public final static native int car_loan_new_output_total_payment_get(long jarg1, CarLoanNewOutput jarg1_);
  public final static native void car_loan_new_output_total_payment_set(long jarg1, CarLoanNewOutput jarg1_, int jarg2);
  public final static native int car_loan_new_output_more_payment_get(long jarg1, CarLoanNewOutput jarg1_);
  public final static native void car_loan_new_output_more_payment_set(long jarg1, CarLoanNewOutput jarg1_, int jarg2);
  public final static native long new_car_loan_new_output();
  public final static native void delete_car_loan_new_output(long jarg1);
  /**
   * Same address-plus-wrapper form as the input's free method, here for the output record.
   */
  public final static native void free_car_loan_new_output(long jarg1, CarLoanNewOutput jarg1_);
  /**
   * Runs the loan calculation on the input address and returns a long. The wrapper argument keeps
   * the input object reachable for the length of the call.
   */
  public final static native long car_loan_new(long jarg1, CarLoanNewInput jarg1_);
}

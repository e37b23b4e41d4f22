/*
 * Declares native entry points for a loan calculation whose input carries a starting rate and time
 * plus three further rate-and-time pairs (first, second and third change). These sit alongside
 * term, instalment month, loan amount and a boolean method flag. The output record holds a status
 * code, total payment, total interest and four monthly payments, one named for each of the four
 * rate slots. dynamic_rate runs on an input address and returns a long. Records are created with
 * the new_ methods and released with the delete_ methods, which take only the address.
 */
package com.ixtetix.swig;

public class DynamicRateJNI {
  static { CalcEngine.load(); }
  /**
   * Term and instalment month are ints, and the loan amount is a double.
   */
  public final static native int dynamic_rate_input_loan_months_get(long jarg1, DynamicRateInput jarg1_);
  public final static native void dynamic_rate_input_loan_months_set(long jarg1, DynamicRateInput jarg1_, int jarg2);
  public final static native int dynamic_rate_input_instalment_month_get(long jarg1, DynamicRateInput jarg1_);
  public final static native void dynamic_rate_input_instalment_month_set(long jarg1, DynamicRateInput jarg1_, int jarg2);
  public final static native double dynamic_rate_input_loan_amount_get(long jarg1, DynamicRateInput jarg1_);
  public final static native void dynamic_rate_input_loan_amount_set(long jarg1, DynamicRateInput jarg1_, double jarg2);
  /**
   * Input accessors spell this stem orignal, while the matching output accessor spells it origal.
   * A search for one spelling will miss the other.
   */
  public final static native double dynamic_rate_input_orignal_rate_get(long jarg1, DynamicRateInput jarg1_);
  public final static native void dynamic_rate_input_orignal_rate_set(long jarg1, DynamicRateInput jarg1_, double jarg2);
  /**
   * Every time field is an int and every rate field a double, in each of the four slots. Nothing
   * here checks that the change times are in increasing order.
   */
  public final static native int dynamic_rate_input_orignal_time_get(long jarg1, DynamicRateInput jarg1_);
  public final static native void dynamic_rate_input_orignal_time_set(long jarg1, DynamicRateInput jarg1_, int jarg2);
  /**
   * The three change slots share one accessor shape and differ only in their first_, second_ and
   * third_ prefixes.
   */
  public final static native double dynamic_rate_input_first_change_rate_get(long jarg1, DynamicRateInput jarg1_);
  public final static native void dynamic_rate_input_first_change_rate_set(long jarg1, DynamicRateInput jarg1_, double jarg2);
  public final static native int dynamic_rate_input_first_change_time_get(long jarg1, DynamicRateInput jarg1_);
  public final static native void dynamic_rate_input_first_change_time_set(long jarg1, DynamicRateInput jarg1_, int jarg2);
  public final static native double dynamic_rate_input_second_change_rate_get(long jarg1, DynamicRateInput jarg1_);
  public final static native void dynamic_rate_input_second_change_rate_set(long jarg1, DynamicRateInput jarg1_, double jarg2);
  public final static native int dynamic_rate_input_second_change_time_get(long jarg1, DynamicRateInput jarg1_);
  public final static native void dynamic_rate_input_second_change_time_set(long jarg1, DynamicRateInput jarg1_, int jarg2);
  public final static native double dynamic_rate_input_third_change_rate_get(long jarg1, DynamicRateInput jarg1_);
  public final static native void dynamic_rate_input_third_change_rate_set(long jarg1, DynamicRateInput jarg1_, double jarg2);
  public final static native int dynamic_rate_input_third_change_time_get(long jarg1, DynamicRateInput jarg1_);
  public final static native void dynamic_rate_input_third_change_time_set(long jarg1, DynamicRateInput jarg1_, int jarg2);
  /**
   * The method choice is a single boolean, so only two modes can be selected through this field.
   */
  public final static native boolean dynamic_rate_input_method_get(long jarg1, DynamicRateInput jarg1_);
  public final static native void dynamic_rate_input_method_set(long jarg1, DynamicRateInput jarg1_, boolean jarg2);
  public final static native long new_dynamic_rate_input();
  public final static native void delete_dynamic_rate_input(long jarg1);
  /**
   * Output status code, an int, writable like the other output fields.
   */
  public final static native int dynamic_rate_output_status_code_get(long jarg1, DynamicRateOutput jarg1_);
  public final static native void dynamic_rate_output_status_code_set(long jarg1, DynamicRateOutput jarg1_, int jarg2);
  /**
   * Totals are doubles, with no rounding applied in the Java declarations.
   */
  public final static native double dynamic_rate_output_total_payment_get(long jarg1, DynamicRateOutput jarg1_);
  public final static native void dynamic_rate_output_total_payment_set(long jarg1, DynamicRateOutput jarg1_, double jarg2);
  public final static native double dynamic_rate_output_total_interest_get(long jarg1, DynamicRateOutput jarg1_);
  public final static native void dynamic_rate_output_total_interest_set(long jarg1, DynamicRateOutput jarg1_, double jarg2);
  /**
   * The four monthly payment outputs line up by name with the four rate slots in the input.
   */
  public final static native double dynamic_rate_output_origal_month_pay_get(long jarg1, DynamicRateOutput jarg1_);
  public final static native void dynamic_rate_output_origal_month_pay_set(long jarg1, DynamicRateOutput jarg1_, double jarg2);
  public final static native double dynamic_rate_output_first_change_month_pay_get(long jarg1, DynamicRateOutput jarg1_);
  public final static native void dynamic_rate_output_first_change_month_pay_set(long jarg1, DynamicRateOutput jarg1_, double jarg2);
  public final static native double dynamic_rate_output_second_change_month_pay_get(long jarg1, DynamicRateOutput jarg1_);
  public final static native void dynamic_rate_output_second_change_month_pay_set(long jarg1, DynamicRateOutput jarg1_, double jarg2);
  public final static native double dynamic_rate_output_third_change_month_pay_get(long jarg1, DynamicRateOutput jarg1_);
  public final static native void dynamic_rate_output_third_change_month_pay_set(long jarg1, DynamicRateOutput jarg1_, double jarg2);
  /**
   * Creates an output record separately from dynamic_rate and returns its address.
   */
  public final static native long new_dynamic_rate_output();
  public final static native void delete_dynamic_rate_output(long jarg1);
  /**
   * Runs the calculation on the input at jarg1 and returns a long. The wrapper is passed so the
   * input object stays reachable during the call.
   */
  public final static native long dynamic_rate(long jarg1, DynamicRateInput jarg1_);
}

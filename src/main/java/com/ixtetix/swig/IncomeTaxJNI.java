/*
 * Native entry points of the monthly income tax calculator. They cover accessors, new and delete
 * for it_set, the input and the output, the income_tax calculation, and separate free_ functions
 * for the input and output. The static block loads the library through CalcEngine when the class
 * initialises. Structs link to others only by address: info and set in the input and if_output in
 * the output are longs.
 */
package com.ixtetix.swig;

/**
 * Bridge for the monthly salary tax structs and the tax bracket item it_set.
 */
public class IncomeTaxJNI {
  static { CalcEngine.load(); }

  /**
   * Every field is a set and get pair taking the address first and the wrapper second; setters add
   * the value last.
   */
  public final static native void it_set_tax_amount_payable_set(long jarg1, ItSet jarg1_, double jarg2);
  public final static native double it_set_tax_amount_payable_get(long jarg1, ItSet jarg1_);
  public final static native void it_set_tax_rate_set(long jarg1, ItSet jarg1_, double jarg2);
  public final static native double it_set_tax_rate_get(long jarg1, ItSet jarg1_);
  public final static native void it_set_quick_calc_deduction_set(long jarg1, ItSet jarg1_, double jarg2);
  public final static native double it_set_quick_calc_deduction_get(long jarg1, ItSet jarg1_);
  public final static native void it_set_after_tax_set(long jarg1, ItSet jarg1_, double jarg2);
  public final static native double it_set_after_tax_get(long jarg1, ItSet jarg1_);
  public final static native void delete_it_set(long jarg1);
  public final static native long new_it_set();
  public final static native void income_tax_input_income_set(long jarg1, IncomeTaxInput jarg1_, double jarg2);
  public final static native double income_tax_input_income_get(long jarg1, IncomeTaxInput jarg1_);
  public final static native void income_tax_input_info_set(long jarg1, IncomeTaxInput jarg1_, long jarg2);
  public final static native long income_tax_input_info_get(long jarg1, IncomeTaxInput jarg1_);
  public final static native void income_tax_input_tax_section_count_set(long jarg1, IncomeTaxInput jarg1_, int jarg2);
  public final static native int income_tax_input_tax_section_count_get(long jarg1, IncomeTaxInput jarg1_);
  public final static native void income_tax_input_set_set(long jarg1, IncomeTaxInput jarg1_, long jarg2);
  public final static native long income_tax_input_set_get(long jarg1, IncomeTaxInput jarg1_);
  public final static native void income_tax_input_start_pay_point_set(long jarg1, IncomeTaxInput jarg1_, double jarg2);
  public final static native double income_tax_input_start_pay_point_get(long jarg1, IncomeTaxInput jarg1_);
  /**
   * reverse is the only boolean field in these structs, and it is set and read like the others,
   * through the address and the wrapper.
   */
  public final static native void income_tax_input_reverse_set(long jarg1, IncomeTaxInput jarg1_, boolean jarg2);
  public final static native boolean income_tax_input_reverse_get(long jarg1, IncomeTaxInput jarg1_);
  public final static native void delete_income_tax_input(long jarg1);
  /**
   * new_ returns the struct's address, the first argument of every accessor and of income_tax.
   */
  public final static native long new_income_tax_input();
  public final static native void income_tax_output_status_code_set(long jarg1, IncomeTaxOutput jarg1_, int jarg2);
  public final static native int income_tax_output_status_code_get(long jarg1, IncomeTaxOutput jarg1_);
  public final static native void income_tax_output_if_output_set(long jarg1, IncomeTaxOutput jarg1_, long jarg2);
  public final static native long income_tax_output_if_output_get(long jarg1, IncomeTaxOutput jarg1_);
  public final static native void income_tax_output_pay_tax_income_set(long jarg1, IncomeTaxOutput jarg1_, double jarg2);
  public final static native double income_tax_output_pay_tax_income_get(long jarg1, IncomeTaxOutput jarg1_);
  public final static native void income_tax_output_total_pay_dw_set(long jarg1, IncomeTaxOutput jarg1_, double jarg2);
  public final static native double income_tax_output_total_pay_dw_get(long jarg1, IncomeTaxOutput jarg1_);
  public final static native void income_tax_output_tax_set(long jarg1, IncomeTaxOutput jarg1_, double jarg2);
  public final static native double income_tax_output_tax_get(long jarg1, IncomeTaxOutput jarg1_);
  /**
   * The output field named get gives these accessors the names get_set and get_get; the second one
   * is its getter.
   */
  public final static native void income_tax_output_get_set(long jarg1, IncomeTaxOutput jarg1_, double jarg2);
  public final static native double income_tax_output_get_get(long jarg1, IncomeTaxOutput jarg1_);
  public final static native void delete_income_tax_output(long jarg1);
  public final static native long new_income_tax_output();
  /**
   * income_tax returns a long and takes no output argument, so the calculated result reaches Java
   * only through that value.
   */
  public final static native long income_tax(long jarg1, IncomeTaxInput jarg1_);
  /**
   * free_ takes the wrapper as well as the address, unlike delete_, which takes the address alone;
   * the two are separate natives.
   */
  public final static native void free_income_tax_input(long jarg1, IncomeTaxInput jarg1_);
  public final static native void free_income_tax_output(long jarg1, IncomeTaxOutput jarg1_);
}

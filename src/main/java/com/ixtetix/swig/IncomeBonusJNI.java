/*
 * Native entry points for the bonus-with-salary structs: field accessors, new and delete for the
 * input and the output, and the income_bonus calculation. They can run once the static block has
 * loaded the library through CalcEngine.
 */
package com.ixtetix.swig;

/**
 * Bridge for the year-end bonus with salary structs. info, set, it_output and yeb_output are
 * native addresses of structs bridged by InsureFundJNI, IncomeTaxJNI and YearEndBonusJNI.
 */
public class IncomeBonusJNI {
  static { CalcEngine.load(); }

  /**
   * income, start_pay_point and bonus pass as double, tax_section_count as int, and the info and
   * set links as long.
   */
  public final static native void income_bonus_input_income_set(long jarg1, IncomeBonusInput jarg1_, double jarg2);
  public final static native double income_bonus_input_income_get(long jarg1, IncomeBonusInput jarg1_);
  public final static native void income_bonus_input_info_set(long jarg1, IncomeBonusInput jarg1_, long jarg2);
  public final static native long income_bonus_input_info_get(long jarg1, IncomeBonusInput jarg1_);
  public final static native void income_bonus_input_tax_section_count_set(long jarg1, IncomeBonusInput jarg1_, int jarg2);
  public final static native int income_bonus_input_tax_section_count_get(long jarg1, IncomeBonusInput jarg1_);
  public final static native void income_bonus_input_set_set(long jarg1, IncomeBonusInput jarg1_, long jarg2);
  public final static native long income_bonus_input_set_get(long jarg1, IncomeBonusInput jarg1_);
  public final static native void income_bonus_input_start_pay_point_set(long jarg1, IncomeBonusInput jarg1_, double jarg2);
  public final static native double income_bonus_input_start_pay_point_get(long jarg1, IncomeBonusInput jarg1_);
  public final static native void income_bonus_input_bonus_set(long jarg1, IncomeBonusInput jarg1_, double jarg2);
  public final static native double income_bonus_input_bonus_get(long jarg1, IncomeBonusInput jarg1_);
  public final static native void delete_income_bonus_input(long jarg1);
  /**
   * new_ returns the struct's address as a long, which is what delete_ and every accessor take.
   */
  public final static native long new_income_bonus_input();
  /**
   * Unlike the input, the output has no status code field; it holds two addresses and
   * total_income.
   */
  public final static native void income_bonus_output_it_output_set(long jarg1, IncomeBonusOutput jarg1_, long jarg2);
  public final static native long income_bonus_output_it_output_get(long jarg1, IncomeBonusOutput jarg1_);
  public final static native void income_bonus_output_yeb_output_set(long jarg1, IncomeBonusOutput jarg1_, long jarg2);
  public final static native long income_bonus_output_yeb_output_get(long jarg1, IncomeBonusOutput jarg1_);
  public final static native void income_bonus_output_total_income_set(long jarg1, IncomeBonusOutput jarg1_, double jarg2);
  public final static native double income_bonus_output_total_income_get(long jarg1, IncomeBonusOutput jarg1_);
  public final static native void delete_income_bonus_output(long jarg1);
  public final static native long new_income_bonus_output();
  /**
   * income_bonus takes only the input and returns a long, so its result reaches Java as that
   * value.
   */
  public final static native long income_bonus(long jarg1, IncomeBonusInput jarg1_);
}

/*
 * Declares native entry points for a house duty calculation. The input record has one boolean flag
 * and nine doubles: price, average price, area, two free-area values and four rates. The output
 * record has an int status code and eight doubles. These fall into two parallel groups of four,
 * one with the _deduct suffix and one with _nd, each giving taxable area, taxable unit price,
 * taxable tax rate and total taxes. chongqing_house_duty runs on an input address and returns a
 * long. All amounts cross as double, so no rounding happens in the Java declarations.
 */
package com.ixtetix.swig;

/**
 * Purely static, with no Java-side state. Every value lives in the native records reached through
 * the long addresses.
 */
public class ChongqingHouseDutyJNI {
  static { CalcEngine.load(); }
  /**
   * The single boolean in the input record. It crosses as jboolean like the flags elsewhere in
   * this package.
   */
  public final static native boolean chongqing_house_duty_input_is_house_new_get(long jarg1, ChongqingHouseDutyInput jarg1_);
  public final static native void chongqing_house_duty_input_is_house_new_set(long jarg1, ChongqingHouseDutyInput jarg1_, boolean jarg2);
  /**
   * Price inputs are doubles, passed to native code without any check on sign or range.
   */
  public final static native double chongqing_house_duty_input_house_price_get(long jarg1, ChongqingHouseDutyInput jarg1_);
  public final static native void chongqing_house_duty_input_house_price_set(long jarg1, ChongqingHouseDutyInput jarg1_, double jarg2);
  public final static native double chongqing_house_duty_input_average_price_get(long jarg1, ChongqingHouseDutyInput jarg1_);
  public final static native void chongqing_house_duty_input_average_price_set(long jarg1, ChongqingHouseDutyInput jarg1_, double jarg2);
  /**
   * Area and the two free-area values are separate fields. Nothing on the Java side relates them
   * or stops a free area from exceeding the area.
   */
  public final static native double chongqing_house_duty_input_house_area_get(long jarg1, ChongqingHouseDutyInput jarg1_);
  public final static native void chongqing_house_duty_input_house_area_set(long jarg1, ChongqingHouseDutyInput jarg1_, double jarg2);
  public final static native double chongqing_house_duty_input_house_free_area_get(long jarg1, ChongqingHouseDutyInput jarg1_);
  public final static native void chongqing_house_duty_input_house_free_area_set(long jarg1, ChongqingHouseDutyInput jarg1_, double jarg2);
  public final static native double chongqing_house_duty_input_apartment_free_area_get(long jarg1, ChongqingHouseDutyInput jarg1_);
  public final static native void chongqing_house_duty_input_apartment_free_area_set(long jarg1, ChongqingHouseDutyInput jarg1_, double jarg2);
  /**
   * Four independent rate fields: less2, less3, less4 and more4. Each has its own setter, and
   * nothing here orders them or fills unset ones.
   */
  public final static native double chongqing_house_duty_input_less2_rate_get(long jarg1, ChongqingHouseDutyInput jarg1_);
  public final static native void chongqing_house_duty_input_less2_rate_set(long jarg1, ChongqingHouseDutyInput jarg1_, double jarg2);
  public final static native double chongqing_house_duty_input_less3_rate_get(long jarg1, ChongqingHouseDutyInput jarg1_);
  public final static native void chongqing_house_duty_input_less3_rate_set(long jarg1, ChongqingHouseDutyInput jarg1_, double jarg2);
  public final static native double chongqing_house_duty_input_less4_rate_get(long jarg1, ChongqingHouseDutyInput jarg1_);
  public final static native void chongqing_house_duty_input_less4_rate_set(long jarg1, ChongqingHouseDutyInput jarg1_, double jarg2);
  public final static native double chongqing_house_duty_input_more4_rate_get(long jarg1, ChongqingHouseDutyInput jarg1_);
  public final static native void chongqing_house_duty_input_more4_rate_set(long jarg1, ChongqingHouseDutyInput jarg1_, double jarg2);
  /**
   * Returns the new input record's address as a long. The accessors above need it as jarg1.
   */
  public final static native long new_chongqing_house_duty_input();
  /**
   * Takes only the address. After this call, that address must not reach any accessor.
   */
  public final static native void delete_chongqing_house_duty_input(long jarg1);
  /**
   * Output status code, an int. Like every output field here, it also has a setter.
   */
  public final static native int chongqing_house_duty_output_status_code_get(long jarg1, ChongqingHouseDutyOutput jarg1_);
  public final static native void chongqing_house_duty_output_status_code_set(long jarg1, ChongqingHouseDutyOutput jarg1_, int jarg2);
  /**
   * First of the four _deduct outputs. Each is a double, with the same getter and setter shape.
   */
  public final static native double chongqing_house_duty_output_taxable_area_deduct_get(long jarg1, ChongqingHouseDutyOutput jarg1_);
  public final static native void chongqing_house_duty_output_taxable_area_deduct_set(long jarg1, ChongqingHouseDutyOutput jarg1_, double jarg2);
  public final static native double chongqing_house_duty_output_taxable_unit_price_deduct_get(long jarg1, ChongqingHouseDutyOutput jarg1_);
  public final static native void chongqing_house_duty_output_taxable_unit_price_deduct_set(long jarg1, ChongqingHouseDutyOutput jarg1_, double jarg2);
  public final static native double chongqing_house_duty_output_taxable_tax_rate_deduct_get(long jarg1, ChongqingHouseDutyOutput jarg1_);
  public final static native void chongqing_house_duty_output_taxable_tax_rate_deduct_set(long jarg1, ChongqingHouseDutyOutput jarg1_, double jarg2);
  public final static native double chongqing_house_duty_output_total_taxes_deduct_get(long jarg1, ChongqingHouseDutyOutput jarg1_);
  public final static native void chongqing_house_duty_output_total_taxes_deduct_set(long jarg1, ChongqingHouseDutyOutput jarg1_, double jarg2);
  /**
   * First of the four _nd outputs. They mirror the _deduct group field for field.
   */
  public final static native double chongqing_house_duty_output_taxable_area_nd_get(long jarg1, ChongqingHouseDutyOutput jarg1_);
  public final static native void chongqing_house_duty_output_taxable_area_nd_set(long jarg1, ChongqingHouseDutyOutput jarg1_, double jarg2);
  public final static native double chongqing_house_duty_output_taxable_unit_price_nd_get(long jarg1, ChongqingHouseDutyOutput jarg1_);
  public final static native void chongqing_house_duty_output_taxable_unit_price_nd_set(long jarg1, ChongqingHouseDutyOutput jarg1_, double jarg2);
  public final static native double chongqing_house_duty_output_taxable_tax_rate_nd_get(long jarg1, ChongqingHouseDutyOutput jarg1_);
  public final static native void chongqing_house_duty_output_taxable_tax_rate_nd_set(long jarg1, ChongqingHouseDutyOutput jarg1_, double jarg2);
  public final static native double chongqing_house_duty_output_total_taxes_nd_get(long jarg1, ChongqingHouseDutyOutput jarg1_);
  public final static native void chongqing_house_duty_output_total_taxes_nd_set(long jarg1, ChongqingHouseDutyOutput jarg1_, double jarg2);
  /**
   * Creates an output record independently of the calculation and returns its address.
   */
  public final static native long new_chongqing_house_duty_output();
  public final static native void delete_chongqing_house_duty_output(long jarg1);
  /**
   * Runs the duty calculation on the input at jarg1 and returns a long. Passing the wrapper keeps
   * the input object reachable during the native call.
   */
  public final static native long chongqing_house_duty(long jarg1, ChongqingHouseDutyInput jarg1_);
}

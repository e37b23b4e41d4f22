/*
 * Declares the native entry points used with the house duty input and output wrapper types. It has
 * an allocator and a deleter for each record, a get and set pair for each field, and
 * shanghai_house_duty, which takes an input handle and returns an output handle. Accessors take
 * the raw long handle first and an object of the wrapper type second. The static block runs
 * CalcEngine.load() when the class is first initialized, which happens before the first call to
 * any method declared here.
 */
package com.ixtetix.swig;

public class ShanghaiHouseDutyJNI {
	static { CalcEngine.load(); }
	/**
	 * Returns the handle of a new input record, to be released later with
	 * delete_shanghai_house_duty_input.
	 */
	public final static native long new_shanghai_house_duty_input();

	/**
	 * Takes only the long handle; no wrapper object is passed.
	 */
	public final static native void delete_shanghai_house_duty_input(long jarg1);

	/**
	 * num_people is the only int field of the input record. The areas, prices and rates are
	 * doubles.
	 */
	public final static native int shanghai_house_duty_input_num_people_get(
			long jarg1, ShanghaiHouseDutyInput jarg1_);

	public final static native void shanghai_house_duty_input_num_people_set(
			long jarg1, ShanghaiHouseDutyInput jarg1_, int jarg2);

	/**
	 * The new house's area and price are two separate doubles, and each is set on its own.
	 */
	public final static native double shanghai_house_duty_input_new_house_area_get(
			long jarg1, ShanghaiHouseDutyInput jarg1_);

	public final static native void shanghai_house_duty_input_new_house_area_set(
			long jarg1, ShanghaiHouseDutyInput jarg1_, double jarg2);

	public final static native double shanghai_house_duty_input_new_house_price_get(
			long jarg1, ShanghaiHouseDutyInput jarg1_);

	public final static native void shanghai_house_duty_input_new_house_price_set(
			long jarg1, ShanghaiHouseDutyInput jarg1_, double jarg2);

	/**
	 * owned_area is a double, set separately from the new house area.
	 */
	public final static native double shanghai_house_duty_input_owned_area_get(
			long jarg1, ShanghaiHouseDutyInput jarg1_);

	public final static native void shanghai_house_duty_input_owned_area_set(
			long jarg1, ShanghaiHouseDutyInput jarg1_, double jarg2);

	/**
	 * real_total_tax_rate is a double, distinct from the smaller and bigger rate fields below.
	 */
	public final static native double shanghai_house_duty_input_real_total_tax_rate_get(
			long jarg1, ShanghaiHouseDutyInput jarg1_);

	public final static native void shanghai_house_duty_input_real_total_tax_rate_set(
			long jarg1, ShanghaiHouseDutyInput jarg1_, double jarg2);

	/**
	 * is_native is the only boolean field of the input and takes a Java boolean.
	 */
	public final static native boolean shanghai_house_duty_input_is_native_get(
			long jarg1, ShanghaiHouseDutyInput jarg1_);

	public final static native void shanghai_house_duty_input_is_native_set(
			long jarg1, ShanghaiHouseDutyInput jarg1_, boolean jarg2);

	/**
	 * The average free area and average price are doubles with their own get and set pairs.
	 */
	public final static native double shanghai_house_duty_input_average_free_area_get(
			long jarg1, ShanghaiHouseDutyInput jarg1_);

	public final static native void shanghai_house_duty_input_average_free_area_set(
			long jarg1, ShanghaiHouseDutyInput jarg1_, double jarg2);

	public final static native double shanghai_house_duty_input_average_price_get(
			long jarg1, ShanghaiHouseDutyInput jarg1_);

	public final static native void shanghai_house_duty_input_average_price_set(
			long jarg1, ShanghaiHouseDutyInput jarg1_, double jarg2);

	/**
	 * The smaller and bigger tax rates are two separate double fields.
	 */
	public final static native double shanghai_house_duty_input_smaller_tax_rate_get(
			long jarg1, ShanghaiHouseDutyInput jarg1_);

	public final static native void shanghai_house_duty_input_smaller_tax_rate_set(
			long jarg1, ShanghaiHouseDutyInput jarg1_, double jarg2);

	public final static native double shanghai_house_duty_input_bigger_tax_rate_get(
			long jarg1, ShanghaiHouseDutyInput jarg1_);

	public final static native void shanghai_house_duty_input_bigger_tax_rate_set(
			long jarg1, ShanghaiHouseDutyInput jarg1_, double jarg2);

	/**
	 * The output record has its own allocator and deleter. Handles from the input allocator must
	 * not be given to delete_shanghai_house_duty_output.
	 */
	public final static native long new_shanghai_house_duty_output();

	public final static native void delete_shanghai_house_duty_output(long jarg1);

	/**
	 * status_code is the only int output field.
	 */
	public final static native int shanghai_house_duty_output_status_code_get(
			long jarg1, ShanghaiHouseDutyOutput jarg1_);

	public final static native void shanghai_house_duty_output_status_code_set(
			long jarg1, ShanghaiHouseDutyOutput jarg1_, int jarg2);

	/**
	 * Taxable area, taxable unit price, taxable tax rate and total taxes are all doubles.
	 */
	public final static native double shanghai_house_duty_output_taxable_area_get(
			long jarg1, ShanghaiHouseDutyOutput jarg1_);

	public final static native void shanghai_house_duty_output_taxable_area_set(
			long jarg1, ShanghaiHouseDutyOutput jarg1_, double jarg2);

	public final static native double shanghai_house_duty_output_taxable_unit_price_get(
			long jarg1, ShanghaiHouseDutyOutput jarg1_);

	public final static native void shanghai_house_duty_output_taxable_unit_price_set(
			long jarg1, ShanghaiHouseDutyOutput jarg1_, double jarg2);

	public final static native double shanghai_house_duty_output_taxable_tax_rate_get(
			long jarg1, ShanghaiHouseDutyOutput jarg1_);

	public final static native void shanghai_house_duty_output_taxable_tax_rate_set(
			long jarg1, ShanghaiHouseDutyOutput jarg1_, double jarg2);

	public final static native double shanghai_house_duty_output_total_taxes_get(
			long jarg1, ShanghaiHouseDutyOutput jarg1_);

	public final static native void shanghai_house_duty_output_total_taxes_set(
			long jarg1, ShanghaiHouseDutyOutput jarg1_, double jarg2);

	/**
	 * The calculation takes the input handle and wrapper and returns an output handle.
	 * ShanghaiHouseDutyCalculator maps a result of 0 to null.
	 */
	public final static native long shanghai_house_duty(long jarg1,
			ShanghaiHouseDutyInput jarg1_);
}

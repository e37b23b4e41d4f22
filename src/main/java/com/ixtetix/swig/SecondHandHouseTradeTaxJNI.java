/*
 * Declares the native entry points used with the second-hand trade tax input and output wrapper
 * types. It has an allocator and a deleter for each record, a getter and setter for each record
 * field, and second_hand_house_trade_tax, which takes an input handle and returns an output
 * handle. Every accessor takes the raw long handle first and an object of the wrapper type second.
 * The static block runs CalcEngine.load() once, when the class is first initialized, and Java
 * guarantees that happens before any of these methods is first called.
 */
package com.ixtetix.swig;

public class SecondHandHouseTradeTaxJNI {
	static { CalcEngine.load(); }
	/**
	 * Returns the handle of a new input record. Whoever keeps that handle must later pass it to
	 * delete_second_hand_house_trade_tax_input.
	 */
	public final static native long new_second_hand_house_trade_tax_input();

	/**
	 * Takes only the handle, with no wrapper object, unlike the accessors.
	 */
	public final static native void delete_second_hand_house_trade_tax_input(
			long jarg1);

	/**
	 * House area and price are doubles. Every field repeats this pattern: _get takes the handle
	 * and wrapper and returns the value, and _set takes the same two arguments plus the new value
	 * last.
	 */
	public final static native double second_hand_house_trade_tax_input_house_area_get(
			long jarg1, SecondHandTradeTaxInput jarg1_);

	public final static native void second_hand_house_trade_tax_input_house_area_set(
			long jarg1, SecondHandTradeTaxInput jarg1_, double jarg2);

	public final static native double second_hand_house_trade_tax_input_house_price_get(
			long jarg1, SecondHandTradeTaxInput jarg1_);

	public final static native void second_hand_house_trade_tax_input_house_price_set(
			long jarg1, SecondHandTradeTaxInput jarg1_, double jarg2);

	/**
	 * Under rate, above rate and special rate are three separate double fields, each with its own
	 * get and set pair.
	 */
	public final static native double second_hand_house_trade_tax_input_under_rate_get(
			long jarg1, SecondHandTradeTaxInput jarg1_);

	public final static native void second_hand_house_trade_tax_input_under_rate_set(
			long jarg1, SecondHandTradeTaxInput jarg1_, double jarg2);

	public final static native double second_hand_house_trade_tax_input_above_rate_get(
			long jarg1, SecondHandTradeTaxInput jarg1_);

	public final static native void second_hand_house_trade_tax_input_above_rate_set(
			long jarg1, SecondHandTradeTaxInput jarg1_, double jarg2);

	public final static native double second_hand_house_trade_tax_input_special_rate_get(
			long jarg1, SecondHandTradeTaxInput jarg1_);

	public final static native void second_hand_house_trade_tax_input_special_rate_set(
			long jarg1, SecondHandTradeTaxInput jarg1_, double jarg2);

	/**
	 * deed_tax_area_bound is a double, the same type as the house area.
	 */
	public final static native double second_hand_house_trade_tax_input_deed_tax_area_bound_get(
			long jarg1, SecondHandTradeTaxInput jarg1_);

	public final static native void second_hand_house_trade_tax_input_deed_tax_area_bound_set(
			long jarg1, SecondHandTradeTaxInput jarg1_, double jarg2);

	/**
	 * The education fee, business tax, construction tax and income tax rates have names matching
	 * four of the output amounts below.
	 */
	public final static native double second_hand_house_trade_tax_input_education_fee_rate_get(
			long jarg1, SecondHandTradeTaxInput jarg1_);

	public final static native void second_hand_house_trade_tax_input_education_fee_rate_set(
			long jarg1, SecondHandTradeTaxInput jarg1_, double jarg2);

	public final static native double second_hand_house_trade_tax_input_business_tax_rate_get(
			long jarg1, SecondHandTradeTaxInput jarg1_);

	public final static native void second_hand_house_trade_tax_input_business_tax_rate_set(
			long jarg1, SecondHandTradeTaxInput jarg1_, double jarg2);

	public final static native double second_hand_house_trade_tax_input_construction_tax_rate_get(
			long jarg1, SecondHandTradeTaxInput jarg1_);

	public final static native void second_hand_house_trade_tax_input_construction_tax_rate_set(
			long jarg1, SecondHandTradeTaxInput jarg1_, double jarg2);

	public final static native double second_hand_house_trade_tax_input_income_tax_rate_get(
			long jarg1, SecondHandTradeTaxInput jarg1_);

	public final static native void second_hand_house_trade_tax_input_income_tax_rate_set(
			long jarg1, SecondHandTradeTaxInput jarg1_, double jarg2);

	/**
	 * is_five_yeah and is_normal are the only boolean fields of the input record; they take and
	 * return Java booleans.
	 */
	public final static native boolean second_hand_house_trade_tax_input_is_five_yeah_get(
			long jarg1, SecondHandTradeTaxInput jarg1_);

	public final static native void second_hand_house_trade_tax_input_is_five_yeah_set(
			long jarg1, SecondHandTradeTaxInput jarg1_, boolean jarg2);

	public final static native boolean second_hand_house_trade_tax_input_is_normal_get(
			long jarg1, SecondHandTradeTaxInput jarg1_);

	public final static native void second_hand_house_trade_tax_input_is_normal_set(
			long jarg1, SecondHandTradeTaxInput jarg1_, boolean jarg2);

	/**
	 * The output record has its own allocator and deleter, separate from the input's. A handle
	 * from one must not be passed to the other's deleter.
	 */
	public final static native long new_second_hand_house_trade_tax_output();

	public final static native void delete_second_hand_house_trade_tax_output(
			long jarg1);

	/**
	 * Stamp tax and deed tax are output amounts with no rate field of the same name in the input.
	 */
	public final static native double second_hand_house_trade_tax_output_stamp_tax_get(
			long jarg1, SecondHandTradeTaxOutput jarg1_);

	public final static native void second_hand_house_trade_tax_output_stamp_tax_set(
			long jarg1, SecondHandTradeTaxOutput jarg1_, double jarg2);

	public final static native double second_hand_house_trade_tax_output_construction_tax_get(
			long jarg1, SecondHandTradeTaxOutput jarg1_);

	public final static native void second_hand_house_trade_tax_output_construction_tax_set(
			long jarg1, SecondHandTradeTaxOutput jarg1_, double jarg2);

	public final static native double second_hand_house_trade_tax_output_education_fee_get(
			long jarg1, SecondHandTradeTaxOutput jarg1_);

	public final static native void second_hand_house_trade_tax_output_education_fee_set(
			long jarg1, SecondHandTradeTaxOutput jarg1_, double jarg2);

	public final static native double second_hand_house_trade_tax_output_business_tax_get(
			long jarg1, SecondHandTradeTaxOutput jarg1_);

	public final static native void second_hand_house_trade_tax_output_business_tax_set(
			long jarg1, SecondHandTradeTaxOutput jarg1_, double jarg2);

	public final static native double second_hand_house_trade_tax_output_deed_tax_get(
			long jarg1, SecondHandTradeTaxOutput jarg1_);

	public final static native void second_hand_house_trade_tax_output_deed_tax_set(
			long jarg1, SecondHandTradeTaxOutput jarg1_, double jarg2);

	public final static native double second_hand_house_trade_tax_output_income_tax_get(
			long jarg1, SecondHandTradeTaxOutput jarg1_);

	public final static native void second_hand_house_trade_tax_output_income_tax_set(
			long jarg1, SecondHandTradeTaxOutput jarg1_, double jarg2);

	/**
	 * status_code is the only int field in either record. Every other output field is a double.
	 */
	public final static native int second_hand_house_trade_tax_output_status_code_get(
			long jarg1, SecondHandTradeTaxOutput jarg1_);

	public final static native void second_hand_house_trade_tax_output_status_code_set(
			long jarg1, SecondHandTradeTaxOutput jarg1_, int jarg2);

	/**
	 * The calculation itself takes the input handle and wrapper and returns an output handle as a
	 * long. SecondHandTradeTaxCalculator treats 0 as no result and returns null.
	 */
	public final static native long second_hand_house_trade_tax(long jarg1,
			SecondHandTradeTaxInput jarg1_);
}

/*
 * Declares the native entry points used with the ZhengCunLingQuInput and ZhengCunLingQuOutput
 * wrapper types. It has an allocator and a deleter for each record, a get and set pair per field,
 * and zhengcunlingqu, which maps an input handle to an output handle. The static block runs
 * CalcEngine.load() when the class is first initialized, before the first call to any method here.
 */
package com.ixtetix.swig;

public class ZhengCunLingQuJNI {
	static { CalcEngine.load(); }
	/**
	 * Returns the handle of a new input record. delete_zhengcunlingqu_input takes just that
	 * handle.
	 */
	public final static native long new_zhengcunlingqu_input();

	public final static native void delete_zhengcunlingqu_input(long jarg1);

	/**
	 * Rate and principal are doubles. months and instalment_months are ints.
	 */
	public final static native double zhengcunlingqu_input_rate_get(long jarg1,
			ZhengCunLingQuInput jarg1_);

	public final static native void zhengcunlingqu_input_rate_set(long jarg1,
			ZhengCunLingQuInput jarg1_, double jarg2);

	public final static native double zhengcunlingqu_input_principal_get(
			long jarg1, ZhengCunLingQuInput jarg1_);

	public final static native void zhengcunlingqu_input_principal_set(
			long jarg1, ZhengCunLingQuInput jarg1_, double jarg2);

	public final static native int zhengcunlingqu_input_months_get(long jarg1,
			ZhengCunLingQuInput jarg1_);

	public final static native void zhengcunlingqu_input_months_set(long jarg1,
			ZhengCunLingQuInput jarg1_, int jarg2);

	public final static native int zhengcunlingqu_input_instalment_months_get(
			long jarg1, ZhengCunLingQuInput jarg1_);

	public final static native void zhengcunlingqu_input_instalment_months_set(
			long jarg1, ZhengCunLingQuInput jarg1_, int jarg2);

	/**
	 * The output record has its own allocator and deleter.
	 */
	public final static native long new_zhengcunlingqu_output();

	public final static native void delete_zhengcunlingqu_output(long jarg1);

	/**
	 * status_code is the only int field of the output; the other three fields are doubles.
	 */
	public final static native int zhengcunlingqu_output_status_code_get(
			long jarg1, ZhengCunLingQuOutput jarg1_);

	public final static native void zhengcunlingqu_output_status_code_set(
			long jarg1, ZhengCunLingQuOutput jarg1_, int jarg2);

	/**
	 * Uses the same _get and _set suffix scheme as the other fields, so the field itself is named
	 * instalment_get.
	 */
	public final static native double zhengcunlingqu_output_instalment_get_get(
			long jarg1, ZhengCunLingQuOutput jarg1_);

	public final static native void zhengcunlingqu_output_instalment_get_set(
			long jarg1, ZhengCunLingQuOutput jarg1_, double jarg2);

	public final static native double zhengcunlingqu_output_principal_interest_get(
			long jarg1, ZhengCunLingQuOutput jarg1_);

	public final static native void zhengcunlingqu_output_principal_interest_set(
			long jarg1, ZhengCunLingQuOutput jarg1_, double jarg2);

	public final static native double zhengcunlingqu_output_interest_get(
			long jarg1, ZhengCunLingQuOutput jarg1_);

	public final static native void zhengcunlingqu_output_interest_set(
			long jarg1, ZhengCunLingQuOutput jarg1_, double jarg2);

	/**
	 * Returns an output handle as a long. ZhengCunLingQuCalculator maps 0 to null.
	 */
	public final static native long zhengcunlingqu(long jarg1,
			ZhengCunLingQuInput jarg1_);
}

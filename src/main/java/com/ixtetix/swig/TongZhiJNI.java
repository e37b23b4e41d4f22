/*
 * Declares the native entry points used with the PeriodInterestInput and PeriodInterestOutput
 * wrapper types. There is an allocator and a deleter for each record, a get and set pair per
 * field, and tongzhi, which turns an input handle into an output handle. The static block runs
 * CalcEngine.load() when the class first initializes, before any native method here is called.
 */
package com.ixtetix.swig;

public class TongZhiJNI {
	static { CalcEngine.load(); }
	/**
	 * Returns the handle of a new input record. delete_tongzhi_input takes only that handle.
	 */
	public final static native long new_tongzhi_input();

	public final static native void delete_tongzhi_input(long jarg1);

	/**
	 * Principal and rate are doubles. The start and end times below are ints.
	 */
	public final static native double tongzhi_input_principal_get(long jarg1,
			PeriodInterestInput jarg1_);

	public final static native void tongzhi_input_principal_set(long jarg1,
			PeriodInterestInput jarg1_, double jarg2);

	public final static native double tongzhi_input_rate_get(long jarg1,
			PeriodInterestInput jarg1_);

	public final static native void tongzhi_input_rate_set(long jarg1,
			PeriodInterestInput jarg1_, double jarg2);

	public final static native int tongzhi_input_start_time_get(long jarg1,
			PeriodInterestInput jarg1_);

	public final static native void tongzhi_input_start_time_set(long jarg1,
			PeriodInterestInput jarg1_, int jarg2);

	public final static native int tongzhi_input_end_time_get(long jarg1,
			PeriodInterestInput jarg1_);

	public final static native void tongzhi_input_end_time_set(long jarg1,
			PeriodInterestInput jarg1_, int jarg2);

	/**
	 * The output record has its own allocator and deleter, separate from the input's.
	 */
	public final static native long new_tongzhi_output();

	public final static native void delete_tongzhi_output(long jarg1);

	/**
	 * Interest and principal-plus-interest are doubles, and status_code is an int.
	 */
	public final static native double tongzhi_output_interest_get(long jarg1,
			PeriodInterestOutput jarg1_);

	public final static native void tongzhi_output_interest_set(long jarg1,
			PeriodInterestOutput jarg1_, double jarg2);

	public final static native double tongzhi_output_principal_interest_get(
			long jarg1, PeriodInterestOutput jarg1_);

	public final static native void tongzhi_output_principal_interest_set(
			long jarg1, PeriodInterestOutput jarg1_, double jarg2);

	public final static native int tongzhi_output_status_code_get(long jarg1,
			PeriodInterestOutput jarg1_);

	public final static native void tongzhi_output_status_code_set(long jarg1,
			PeriodInterestOutput jarg1_, int jarg2);

	/**
	 * Returns an output handle as a long. PeriodInterestCalculator maps 0 to null.
	 */
	public final static native long tongzhi(long jarg1,
			PeriodInterestInput jarg1_);
}

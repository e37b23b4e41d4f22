/*
 * Declares the native entry points used with the year-end bonus input and output wrapper types.
 * There is an allocator and a deleter for each record and a get and set pair per field. gnr_input
 * works on raw set handles, year_end_bonus computes an output handle, and
 * free_year_end_bonus_input is a separate release call. The static block runs CalcEngine.load()
 * when the class is first initialized, before any of these methods is first used.
 */
package com.ixtetix.swig;

public class YearEndBonusJNI {
	static { CalcEngine.load(); }
	/**
	 * Returns the handle of a new input record. delete_year_end_bonus_input takes only the handle
	 * back.
	 */
	public final static native long new_year_end_bonus_input();

	public final static native void delete_year_end_bonus_input(long jarg1);

	/**
	 * Income and bonus are doubles, while tax_section_count is an int.
	 */
	public final static native double year_end_bonus_input_income_get(
			long jarg1, YearEndBonusInput jarg1_);

	public final static native void year_end_bonus_input_income_set(long jarg1,
			YearEndBonusInput jarg1_, double jarg2);

	public final static native double year_end_bonus_input_bonus_get(
			long jarg1, YearEndBonusInput jarg1_);

	public final static native void year_end_bonus_input_bonus_set(long jarg1,
			YearEndBonusInput jarg1_, double jarg2);

	public final static native int year_end_bonus_input_tax_section_count_get(
			long jarg1, YearEndBonusInput jarg1_);

	public final static native void year_end_bonus_input_tax_section_count_set(
			long jarg1, YearEndBonusInput jarg1_, int jarg2);

	/**
	 * start_pay_point is stored as a double here, while gnr_input takes its start pay point as an
	 * int.
	 */
	public final static native double year_end_bonus_input_start_pay_point_get(
			long jarg1, YearEndBonusInput jarg1_);

	public final static native void year_end_bonus_input_start_pay_point_set(
			long jarg1, YearEndBonusInput jarg1_, double jarg2);

	/**
	 * The set field is read and written as a raw long handle, not as a wrapper object.
	 */
	public final static native long year_end_bonus_input_set_get(long jarg1,
			YearEndBonusInput jarg1_);

	public final static native void year_end_bonus_input_set_set(long jarg1,
			YearEndBonusInput jarg1_, long jarg2);

	public final static native long new_year_end_bonus_output();

	public final static native void delete_year_end_bonus_output(long jarg1);

	public final static native double year_end_bonus_output_tax_get(long jarg1,
			YearEndBonusOutput jarg1_);

	public final static native void year_end_bonus_output_tax_set(long jarg1,
			YearEndBonusOutput jarg1_, double jarg2);

	/**
	 * These follow the same _get and _set suffix scheme as every other field, so the field in
	 * between is named get.
	 */
	public final static native double year_end_bonus_output_get_get(long jarg1,
			YearEndBonusOutput jarg1_);

	public final static native void year_end_bonus_output_get_set(long jarg1,
			YearEndBonusOutput jarg1_, double jarg2);

	public final static native int year_end_bonus_output_status_code_get(
			long jarg1, YearEndBonusOutput jarg1_);

	public final static native void year_end_bonus_output_status_code_set(
			long jarg1, YearEndBonusOutput jarg1_, int jarg2);

	/**
	 * The only method here that takes neither wrapper object. It takes two ints followed by two
	 * set handles and returns a handle.
	 */
	public final static native long gnr_input(int jarg1, int jarg2,
			long jarg3, long jarg4);

	/**
	 * Returns an output handle. YearEndBonusCalculator.calculate maps 0 to null.
	 */
	public final static native long year_end_bonus(long jarg1,
			YearEndBonusInput jarg1_);

	public final static native void free_year_end_bonus_input(long jarg1,
			YearEndBonusInput jarg1_);
}

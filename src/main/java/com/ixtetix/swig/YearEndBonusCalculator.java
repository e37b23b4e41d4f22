/*
 * Forwards year-end bonus work to YearEndBonusJNI. calculate wraps a non-zero output handle as a
 * non-owning YearEndBonusOutput and returns null for 0. freeInput hands the input's handle to the
 * native free call. gnrInput passes two set handles and wraps the returned handle.
 */
package com.ixtetix.swig;

public class YearEndBonusCalculator {
	public static YearEndBonusOutput calculate(YearEndBonusInput yeaBonusInput) {
		long cPtr = YearEndBonusJNI.year_end_bonus(
				YearEndBonusInput.getNativeHandle(yeaBonusInput), yeaBonusInput);
		return (cPtr == 0) ? null : new YearEndBonusOutput(cPtr, false);
	}

	/**
	 * Passes the handle, or 0 for null, plus the wrapper to free_year_end_bonus_input. This class
	 * does not change the handle that the wrapper has stored.
	 */
	public static void freeInput(YearEndBonusInput yearEndBonusInput) {
		YearEndBonusJNI.free_year_end_bonus_input(
				YearEndBonusInput.getNativeHandle(yearEndBonusInput), yearEndBonusInput);
	}

	/**
	 * Only raw handles reach the native call, with a null set becoming 0. A non-zero result gets a
	 * new TaxSectionSetResult wrapper even if it equals resultSet's handle. That wrapper type has
	 * no method that frees anything.
	 */
	public static TaxSectionSetResult gnrInput(int startPayPoint, int tableLen,
			TaxSectionSetResult resultSet, TaxSectionSetSource sourceSet) {
		long cPtr = YearEndBonusJNI.gnr_input(
				startPayPoint, tableLen, TaxSectionSetResult.getNativeHandle(resultSet),
				TaxSectionSetSource.getNativeHandle(sourceSet));
		return (cPtr == 0) ? null : new TaxSectionSetResult(cPtr, false);
	}
}

/*
 * Proxies a native year-end bonus output record by its address, plus a flag saying whether this
 * object frees it. Each accessor forwards to JNI with that address, and after delete they pass 0.
 * The no-argument constructor allocates the record natively and takes ownership of it.
 */
package com.ixtetix.swig;

import java.io.Serializable;

public class YearEndBonusOutput implements Serializable {

	private static final long serialVersionUID = 3780120354383451834L;

	protected boolean owned;
	
	private long nativePtr;

	public YearEndBonusOutput(long cPtr, boolean owned) {
		this.owned = owned;
		nativePtr = cPtr;
	}

	public static long getCPtr(YearEndBonusOutput obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized, and clears owned before the native delete, so repeated or concurrent calls
	 * free the memory at most once; for unowned objects it only drops the address.
	 */
	public synchronized void delete() {
		if (nativePtr != 0) {
			if (owned) {
				owned = false;
				YearEndBonusJNI.delete_year_end_bonus_output(nativePtr);
			}
			nativePtr = 0;
		}
	}

	public void setStatusCode(int value) {
		YearEndBonusJNI.year_end_bonus_output_status_code_set(nativePtr, this, value);
	}

	public int getStatusCode() {
		return YearEndBonusJNI.year_end_bonus_output_status_code_get(nativePtr, this);
	}

	public void setTax(double value) {
		YearEndBonusJNI.year_end_bonus_output_tax_set(nativePtr, this, value);
	}

	public double getTax() {
		return YearEndBonusJNI.year_end_bonus_output_tax_get(nativePtr, this);
	}

	public void setGetValue(double value) {
		YearEndBonusJNI.year_end_bonus_output_get_set(nativePtr, this, value);
	}

	public double getGetValue() {
		return YearEndBonusJNI.year_end_bonus_output_get_get(nativePtr, this);
	}

	public YearEndBonusOutput() {
		this(YearEndBonusJNI.new_year_end_bonus_output(), true);
	}
}

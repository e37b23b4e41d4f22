/*
 * Wraps a native year-end bonus input record by long handle, exposing a tax section count, a
 * TaxSectionSet pointer, a start pay point, a bonus and an income. getSet wraps the stored pointer
 * in a new TaxSectionSet built with ownership false, or returns null for a zero pointer, and
 * setSet stores the pointer of the wrapper it is given. Serialization writes a presence flag, the
 * four scalars and then the set as an array whose length is the section count, and readObject
 * rebuilds the record in that order.
 */
package com.ixtetix.swig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class YearEndBonusInput implements Serializable {
	private static final long serialVersionUID = -1980600320114136844L;
	/**
	 * Transient, so readObject allocates the record itself; it stays zero when the stream says
	 * there was none.
	 */
	private transient long nativeHandle;
	protected transient boolean memoryOwned;

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		out.writeBoolean(nativeHandle != 0);
		if (nativeHandle == 0) {
			return;
		}
		out.writeInt(getTaxSectionCount());
		out.writeDouble(getStartPayPoint());
		out.writeDouble(getBonus());
		out.writeDouble(getIncome());
		// The array goes last so the count is already in the stream; getTaxSectionCount gives
		// ItSet.writeArray the number of entries to write.
		ItSet.writeArray(out, TaxSectionSet.getCPtr(getSet()), getTaxSectionCount());
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		if (!in.readBoolean()) {
			return;
		}
		nativeHandle = YearEndBonusJNI.new_year_end_bonus_input();
		memoryOwned = true;
		// The count must be set before the set is read, because the call that reads the array
		// takes getTaxSectionCount() as its length.
		setTaxSectionCount(in.readInt());
		setStartPayPoint(in.readDouble());
		setBonus(in.readDouble());
		setIncome(in.readDouble());
		// The brackets are copied into an array of their own as well.
		setSet(new TaxSectionSet(ItSet.readArray(in, getTaxSectionCount()), false));
	}

	protected YearEndBonusInput(long cPtr, boolean cMemoryOwn) {
		memoryOwned = cMemoryOwn;
		nativeHandle = cPtr;
	}

	protected static long getNativeHandle(YearEndBonusInput obj) {
		return (obj == null) ? 0 : obj.nativeHandle;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (nativeHandle != 0) {
			if (memoryOwned) {
				memoryOwned = false;
				YearEndBonusJNI.delete_year_end_bonus_input(nativeHandle);
			}
			nativeHandle = 0;
		}
	}

	public void setTaxSectionCount(int value) {
		YearEndBonusJNI.year_end_bonus_input_tax_section_count_set(
				nativeHandle, this, value);
	}

	public int getTaxSectionCount() {
		return YearEndBonusJNI.year_end_bonus_input_tax_section_count_get(
				nativeHandle, this);
	}

	public void setSet(TaxSectionSet value) {
		YearEndBonusJNI.year_end_bonus_input_set_set(nativeHandle, this,
				TaxSectionSet.getCPtr(value));
	}

	/**
	 * Each call returns a new wrapper around the stored pointer, so two calls give distinct
	 * objects for one native set.
	 */
	public TaxSectionSet getSet() {
		long cPtr = YearEndBonusJNI.year_end_bonus_input_set_get(nativeHandle,
				this);
		return (cPtr == 0) ? null : new TaxSectionSet(cPtr, false);
	}

	public void setStartPayPoint(double value) {
		YearEndBonusJNI.year_end_bonus_input_start_pay_point_set(nativeHandle,
				this, value);
	}

	public double getStartPayPoint() {
		return YearEndBonusJNI.year_end_bonus_input_start_pay_point_get(
				nativeHandle, this);
	}

	public void setBonus(double value) {
		YearEndBonusJNI.year_end_bonus_input_bonus_set(nativeHandle, this,
				value);
	}

	public double getBonus() {
		return YearEndBonusJNI.year_end_bonus_input_bonus_get(nativeHandle,
				this);
	}

	public void setIncome(double value) {
		YearEndBonusJNI.year_end_bonus_input_income_set(nativeHandle, this,
				value);
	}

	public double getIncome() {
		return YearEndBonusJNI.year_end_bonus_input_income_get(nativeHandle,
				this);
	}

	public YearEndBonusInput() {
		this(YearEndBonusJNI.new_year_end_bonus_input(), true);
	}

}

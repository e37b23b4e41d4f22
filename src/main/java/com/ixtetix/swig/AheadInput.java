/*
 * Wraps a native input record used by AheadJNI.ahead. The public constructor allocates the record
 * and owns it, each property pair forwards to a native getter or setter, and delete() or
 * finalize() frees it. A native handle cannot be carried through a stream, so custom serialization
 * writes the eight property values instead. readObject then builds a new owned native record from
 * those values.
 */
package com.ixtetix.swig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class AheadInput implements Serializable {
	/**
	 * Transient, so default serialization skips it. Deserialization does not run AheadInput's
	 * constructors, so the value stays 0 until readObject allocates a record.
	 */
	private transient long nativeHandle;
	protected transient boolean memoryOwned;

	private void writeObject(ObjectOutputStream out) throws IOException {
		// Both instance fields are transient, so this writes no field data. It keeps the stream in
		// the layout that in.defaultReadObject() expects.
		out.defaultWriteObject();
		// Presence flag. A deleted input writes only a false flag, and its fields are never read
		// from native code. A live input adds 38 more bytes after the flag: 2 booleans (2), 3
		// doubles (24) and 3 ints (12).
		out.writeBoolean(nativeHandle != 0);
		if (nativeHandle == 0) {
			return;
		}
		// The stream holds no field names, so the order and primitive types here must match the
		// reads in readObject exactly.
		out.writeBoolean(isPayMethod());
		out.writeDouble(getLoanAmount());
		out.writeInt(getLoanMonths());
		out.writeDouble(getAnnualRate());
		out.writeInt(getFirstTime());
		out.writeInt(getAheadTime());
		out.writeBoolean(isPayOff());
		out.writeDouble(getAheadPayAmount());
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// A false flag leaves the handle at 0 and memoryOwned false, which matches the deleted
		// state that was written.
		if (!in.readBoolean()) {
			return;
		}
		// The record must be allocated and marked as owned before the setters run. Otherwise every
		// setter below would pass a handle of 0.
		nativeHandle = AheadJNI.new_ahead_input();
		memoryOwned = true;
		setPayMethod(in.readBoolean());
		setLoanAmount(in.readDouble());
		setLoanMonths(in.readInt());
		setAnnualRate(in.readDouble());
		setFirstTime(in.readInt());
		setAheadTime(in.readInt());
		setPayOff(in.readBoolean());
		setAheadPayAmount(in.readDouble());
	}

	protected AheadInput(long cPtr, boolean cMemoryOwn) {
		this.memoryOwned = cMemoryOwn;
		this.nativeHandle = cPtr;
	}

	protected static long getNativeHandle(AheadInput input) {
		return (input == null) ? 0 : input.nativeHandle;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized and safe to call more than once. It frees only an owned record and then sets
	 * the handle to 0, so a later finalize() does nothing.
	 */
	public synchronized void delete() {
		if (nativeHandle != 0) {
			if (memoryOwned) {
				memoryOwned = false;
				AheadJNI.delete_ahead_input(nativeHandle);
			}
			nativeHandle = 0;
		}
	}

	public void setPayMethod(boolean value) {
		AheadJNI.ahead_input_pay_method_set(
				nativeHandle, this, value);
	}

	public boolean isPayMethod() {
		return AheadJNI.ahead_input_pay_method_get(
				nativeHandle, this);
	}

	public void setLoanAmount(double value) {
		AheadJNI.ahead_input_loan_amount_set(
				nativeHandle, this, value);
	}

	public double getLoanAmount() {
		return AheadJNI.ahead_input_loan_amount_get(
				nativeHandle, this);
	}

	public void setLoanMonths(int value) {
		AheadJNI.ahead_input_loan_months_set(
				nativeHandle, this, value);
	}

	public int getLoanMonths() {
		return AheadJNI.ahead_input_loan_months_get(
				nativeHandle, this);
	}

	public void setAnnualRate(double value) {
		AheadJNI.ahead_input_annual_rate_set(
				nativeHandle, this, value);
	}

	public double getAnnualRate() {
		return AheadJNI.ahead_input_annual_rate_get(
				nativeHandle, this);
	}

	public void setFirstTime(int value) {
		AheadJNI.ahead_input_first_time_set(
				nativeHandle, this, value);
	}

	public int getFirstTime() {
		return AheadJNI.ahead_input_first_time_get(
				nativeHandle, this);
	}

	public void setAheadTime(int value) {
		AheadJNI.ahead_input_ahead_time_set(
				nativeHandle, this, value);
	}

	public int getAheadTime() {
		return AheadJNI.ahead_input_ahead_time_get(
				nativeHandle, this);
	}

	public void setPayOff(boolean value) {
		AheadJNI.ahead_input_is_pay_off_set(
				nativeHandle, this, value);
	}

	public boolean isPayOff() {
		return AheadJNI.ahead_input_is_pay_off_get(
				nativeHandle, this);
	}

	public void setAheadPayAmount(double value) {
		AheadJNI.ahead_input_ahead_pay_amount_set(
				nativeHandle, this, value);
	}

	public double getAheadPayAmount() {
		return AheadJNI.ahead_input_ahead_pay_amount_get(
				nativeHandle, this);
	}

	/**
	 * Allocates a new native input record and passes true, so this object frees it.
	 */
	public AheadInput() {
		this(AheadJNI.new_ahead_input(), true);
	}
}

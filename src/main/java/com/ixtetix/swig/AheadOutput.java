/*
 * Wraps a native result record for AheadJNI. Each getter and setter passes the stored handle and
 * this object to the matching native accessor. AheadCalculator.calculate builds instances with
 * ownership false, so their delete() only forgets the handle and never calls delete_ahead_output.
 * The public constructor allocates a fresh record and owns it, and delete() or finalize() then
 * frees it.
 */
package com.ixtetix.swig;

import java.io.Serializable;

public class AheadOutput implements Serializable {
	private long nativeHandle;
	/**
	 * False for records returned by AheadCalculator.calculate. True for records allocated by the
	 * public no-argument constructor.
	 */
	protected boolean memoryOwned;

	protected AheadOutput(long cPtr, boolean cMemoryOwn) {
		this.memoryOwned = cMemoryOwn;
		nativeHandle = cPtr;
	}

	protected static long getNativeHandle(AheadOutput output) {
		return (output == null) ? 0 : output.nativeHandle;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Clears memoryOwned before calling delete_ahead_output. Together with synchronized, this
	 * means repeated or concurrent calls, including the finalizer, free an owned record at most
	 * once.
	 */
	public synchronized void delete() {
		if (nativeHandle != 0) {
			if (memoryOwned) {
				memoryOwned = false;
				AheadJNI.delete_ahead_output(nativeHandle);
			}
			nativeHandle = 0;
		}
	}

	public void setStatusCode(int value) {
		AheadJNI.ahead_output_status_code_set(
				nativeHandle, this, value);
	}

	public int getStatusCode() {
		return AheadJNI.ahead_output_status_code_get(
				nativeHandle, this);
	}

	public void setOriginalMonthPay(double value) {
		AheadJNI.ahead_output_original_month_pay_set(
				nativeHandle, this, value);
	}

	public double getOriginalMonthPay() {
		return AheadJNI.ahead_output_original_month_pay_get(
				nativeHandle, this);
	}

	/**
	 * The two time fields, original last time and new last time, are ints. The amount and interest
	 * fields are doubles.
	 */
	public void setOriginalLastTime(int value) {
		AheadJNI.ahead_output_original_last_time_set(
				nativeHandle, this, value);
	}

	public int getOriginalLastTime() {
		return AheadJNI.ahead_output_original_last_time_get(
				nativeHandle, this);
	}

	public void setPaidAmount(double value) {
		AheadJNI.ahead_output_paid_amount_set(
				nativeHandle, this, value);
	}

	public double getPaidAmount() {
		return AheadJNI.ahead_output_paid_amount_get(
				nativeHandle, this);
	}

	public void setPaidInterest(double value) {
		AheadJNI.ahead_output_paid_interest_set(
				nativeHandle, this, value);
	}

	public double getPaidInterest() {
		return AheadJNI.ahead_output_paid_interest_get(
				nativeHandle, this);
	}

	public void setPayOnceAmount(double value) {
		AheadJNI.ahead_output_pay_once_amount_set(
				nativeHandle, this, value);
	}

	public double getPayOnceAmount() {
		return AheadJNI.ahead_output_pay_once_amount_get(
				nativeHandle, this);
	}

	public void setNextMonthAmount(double value) {
		AheadJNI.ahead_output_next_month_amount_set(
				nativeHandle, this, value);
	}

	public double getNextMonthAmount() {
		return AheadJNI.ahead_output_next_month_amount_get(
				nativeHandle, this);
	}

	public void setSaveInterest(double value) {
		AheadJNI.ahead_output_save_interest_set(
				nativeHandle, this, value);
	}

	public double getSaveInterest() {
		return AheadJNI.ahead_output_save_interest_get(
				nativeHandle, this);
	}

	public void setNewLastTime(int value) {
		AheadJNI.ahead_output_new_last_time_set(
				nativeHandle, this, value);
	}

	public int getNewLastTime() {
		return AheadJNI.ahead_output_new_last_time_get(
				nativeHandle, this);
	}

	/**
	 * Allocates a new native output record and passes true, so delete() frees it.
	 */
	public AheadOutput() {
		this(AheadJNI.new_ahead_output(), true);
	}
}

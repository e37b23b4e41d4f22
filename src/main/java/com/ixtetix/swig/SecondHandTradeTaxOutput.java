/*
 * Wraps a native output record of second-hand house trade tax results by long handle, exposing a
 * status code and six amounts (deed tax, business tax, construction tax, education fee, income
 * tax, stamp tax) as get/set pairs forwarded to SecondHandHouseTradeTaxJNI. The public constructor
 * allocates an owned record. delete() frees it at most once and zeroes the handle, and finalize()
 * calls delete() when the wrapper is collected.
 */
package com.ixtetix.swig;

import java.io.Serializable;

public class SecondHandTradeTaxOutput implements Serializable {
	/**
	 * Fixes the stream identifier rather than letting Java derive one from the class structure.
	 */
	private static final long serialVersionUID = -4111341499863292127L;
	private long nativeHandle;
	protected boolean memoryOwned;

	/**
	 * Adopts an existing pointer; delete() frees it only when cMemoryOwn is true, and otherwise
	 * just forgets the handle.
	 */
	protected SecondHandTradeTaxOutput(long cPtr, boolean cMemoryOwn) {
		memoryOwned = cMemoryOwn;
		nativeHandle = cPtr;
	}

	/**
	 * Zero stands for a null wrapper, matching a deleted one.
	 */
	protected static long getNativeHandle(SecondHandTradeTaxOutput obj) {
		return (obj == null) ? 0 : obj.nativeHandle;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * After this runs the handle is zero, so a later call or finalize() does nothing.
	 */
	public synchronized void delete() {
		if (nativeHandle != 0) {
			if (memoryOwned) {
				memoryOwned = false;
				SecondHandHouseTradeTaxJNI
						.delete_second_hand_house_trade_tax_output(nativeHandle);
			}
			nativeHandle = 0;
		}
	}

	/**
	 * The status code is a plain int stored in the native record; this class gives it no meaning
	 * of its own.
	 */
	public void setStatusCode(int value) {
		SecondHandHouseTradeTaxJNI
				.second_hand_house_trade_tax_output_status_code_set(
						nativeHandle, this, value);
	}

	public int getStatusCode() {
		return SecondHandHouseTradeTaxJNI
				.second_hand_house_trade_tax_output_status_code_get(
						nativeHandle, this);
	}

	public void setDeedTax(double value) {
		SecondHandHouseTradeTaxJNI
				.second_hand_house_trade_tax_output_deed_tax_set(nativeHandle,
						this, value);
	}

	public double getDeedTax() {
		return SecondHandHouseTradeTaxJNI
				.second_hand_house_trade_tax_output_deed_tax_get(nativeHandle,
						this);
	}

	public void setBusinessTax(double value) {
		SecondHandHouseTradeTaxJNI
				.second_hand_house_trade_tax_output_business_tax_set(
						nativeHandle, this, value);
	}

	public double getBusinessTax() {
		return SecondHandHouseTradeTaxJNI
				.second_hand_house_trade_tax_output_business_tax_get(
						nativeHandle, this);
	}

	public void setConstructionTax(double value) {
		SecondHandHouseTradeTaxJNI
				.second_hand_house_trade_tax_output_construction_tax_set(
						nativeHandle, this, value);
	}

	public double getConstructionTax() {
		return SecondHandHouseTradeTaxJNI
				.second_hand_house_trade_tax_output_construction_tax_get(
						nativeHandle, this);
	}

	public void setEducationFee(double value) {
		SecondHandHouseTradeTaxJNI
				.second_hand_house_trade_tax_output_education_fee_set(
						nativeHandle, this, value);
	}

	public double getEducationFee() {
		return SecondHandHouseTradeTaxJNI
				.second_hand_house_trade_tax_output_education_fee_get(
						nativeHandle, this);
	}

	public void setIncomeTax(double value) {
		SecondHandHouseTradeTaxJNI
				.second_hand_house_trade_tax_output_income_tax_set(nativeHandle,
						this, value);
	}

	public double getIncomeTax() {
		return SecondHandHouseTradeTaxJNI
				.second_hand_house_trade_tax_output_income_tax_get(nativeHandle,
						this);
	}

	public void setStampTax(double value) {
		SecondHandHouseTradeTaxJNI
				.second_hand_house_trade_tax_output_stamp_tax_set(nativeHandle,
						this, value);
	}

	public double getStampTax() {
		return SecondHandHouseTradeTaxJNI
				.second_hand_house_trade_tax_output_stamp_tax_get(nativeHandle,
						this);
	}

	public SecondHandTradeTaxOutput() {
		this(SecondHandHouseTradeTaxJNI
				.new_second_hand_house_trade_tax_output(), true);
	}

}

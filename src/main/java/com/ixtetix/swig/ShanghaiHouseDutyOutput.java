/*
 * Wraps a native house duty output record by long handle, exposing a status code, taxable area,
 * taxable unit price, taxable tax rate and total taxes as get/set pairs forwarded to
 * ShanghaiHouseDutyJNI. The public constructor allocates an owned record. delete() frees it at
 * most once and zeroes the handle, and finalize() calls delete() as a fallback.
 */
package com.ixtetix.swig;

import java.io.Serializable;

public class ShanghaiHouseDutyOutput implements Serializable {
	/**
	 * Fixes the stream identifier instead of one derived from the class structure.
	 */
	private static final long serialVersionUID = 5463475887540812267L;
	private long nativeHandle;
	protected boolean memoryOwned;

	/**
	 * Adopts an existing pointer; with cMemoryOwn false, delete() only zeroes the handle and never
	 * frees.
	 */
	protected ShanghaiHouseDutyOutput(long cPtr, boolean cMemoryOwn) {
		memoryOwned = cMemoryOwn;
		nativeHandle = cPtr;
	}

	/**
	 * Returns zero for null, matching the value a deleted wrapper holds.
	 */
	protected static long getNativeHandle(ShanghaiHouseDutyOutput obj) {
		return (obj == null) ? 0 : obj.nativeHandle;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (nativeHandle != 0) {
			if (memoryOwned) {
				memoryOwned = false;
				ShanghaiHouseDutyJNI.delete_shanghai_house_duty_output(nativeHandle);
			}
			nativeHandle = 0;
		}
	}

	public void setStatusCode(int value) {
		ShanghaiHouseDutyJNI.shanghai_house_duty_output_status_code_set(
				nativeHandle, this, value);
	}

	public int getStatusCode() {
		return ShanghaiHouseDutyJNI.shanghai_house_duty_output_status_code_get(
				nativeHandle, this);
	}

	public void setTaxableArea(double value) {
		ShanghaiHouseDutyJNI.shanghai_house_duty_output_taxable_area_set(
				nativeHandle, this, value);
	}

	public double getTaxableArea() {
		return ShanghaiHouseDutyJNI.shanghai_house_duty_output_taxable_area_get(
				nativeHandle, this);
	}

	public void setTaxableUnitPrice(double value) {
		ShanghaiHouseDutyJNI.shanghai_house_duty_output_taxable_unit_price_set(
				nativeHandle, this, value);
	}

	public double getTaxableUnitPrice() {
		return ShanghaiHouseDutyJNI.shanghai_house_duty_output_taxable_unit_price_get(
				nativeHandle, this);
	}

	public void setTaxableTaxRate(double value) {
		ShanghaiHouseDutyJNI.shanghai_house_duty_output_taxable_tax_rate_set(
				nativeHandle, this, value);
	}

	public double getTaxableTaxRate() {
		return ShanghaiHouseDutyJNI.shanghai_house_duty_output_taxable_tax_rate_get(
				nativeHandle, this);
	}

	public void setTotalTaxes(double value) {
		ShanghaiHouseDutyJNI.shanghai_house_duty_output_total_taxes_set(
				nativeHandle, this, value);
	}

	public double getTotalTaxes() {
		return ShanghaiHouseDutyJNI.shanghai_house_duty_output_total_taxes_get(
				nativeHandle, this);
	}

	public ShanghaiHouseDutyOutput() {
		this(ShanghaiHouseDutyJNI.new_shanghai_house_duty_output(), true);
	}

}

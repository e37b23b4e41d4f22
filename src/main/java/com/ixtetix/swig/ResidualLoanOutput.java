/*
 * Wraps a native loan result record by long handle and exposes seven amounts (paid principal, paid
 * interest, paid amount, instalment pay, interest left, principal left, payment left) as get/set
 * pairs that forward to ResidualJNI. The public constructor allocates an owned record. delete()
 * frees it at most once and zeroes the handle, and finalize() calls delete() as a fallback.
 */
package com.ixtetix.swig;

import java.io.Serializable;

public class ResidualLoanOutput implements Serializable {
	/**
	 * Fixes the stream identifier instead of letting Java compute one from the class structure.
	 */
	private static final long serialVersionUID = 5983258493320841516L;
	private long nativeHandle;
	protected boolean memoryOwned;

	/**
	 * Adopts an existing pointer; delete() frees it only when cMemoryOwn is true, and otherwise
	 * just zeroes the handle.
	 */
	protected ResidualLoanOutput(long cPtr, boolean cMemoryOwn) {
		memoryOwned = cMemoryOwn;
		nativeHandle = cPtr;
	}

	/**
	 * Returns zero for a null wrapper, so callers can pass an absent output without a separate
	 * check.
	 */
	protected static long getNativeHandle(ResidualLoanOutput obj) {
		return (obj == null) ? 0 : obj.nativeHandle;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (nativeHandle != 0) {
			if (memoryOwned) {
				memoryOwned = false;
				ResidualJNI.delete_residual_output(nativeHandle);
			}
			nativeHandle = 0;
		}
	}

	public void setPaidPrincipal(double value) {
		ResidualJNI.residual_output_paid_principal_set(nativeHandle, this,
				value);
	}

	public double getPaidPrincipal() {
		return ResidualJNI.residual_output_paid_principal_get(nativeHandle,
				this);
	}

	public void setPaidInterest(double value) {
		ResidualJNI.residual_output_paid_interest_set(nativeHandle, this, value);
	}

	public double getPaidInterest() {
		return ResidualJNI.residual_output_paid_interest_get(nativeHandle, this);
	}

	public void setPaidAmount(double value) {
		ResidualJNI.residual_output_paid_amount_set(nativeHandle, this, value);
	}

	public double getPaidAmount() {
		return ResidualJNI.residual_output_paid_amount_get(nativeHandle, this);
	}

	public void setInstalmentPay(double value) {
		ResidualJNI.residual_output_instalment_pay_set(nativeHandle, this, value);
	}

	public double getInstalmentPay() {
		return ResidualJNI.residual_output_instalment_pay_get(nativeHandle, this);
	}

	public void setInterestLeft(double value) {
		ResidualJNI.residual_output_interest_left_set(nativeHandle, this, value);
	}

	public double getInterestLeft() {
		return ResidualJNI.residual_output_interest_left_get(nativeHandle, this);
	}

	public void setPrincipalLeft(double value) {
		ResidualJNI.residual_output_principal_left_set(nativeHandle, this, value);
	}

	public double getPrincipalLeft() {
		return ResidualJNI.residual_output_principal_left_get(nativeHandle, this);
	}

	public void setPaymentLeft(double value) {
		ResidualJNI.residual_output_payment_left_set(nativeHandle, this, value);
	}

	public double getPaymentLeft() {
		return ResidualJNI.residual_output_payment_left_get(nativeHandle, this);
	}

	public ResidualLoanOutput() {
		this(ResidualJNI.new_residual_output(), true);
	}

}

/*
 * Wraps one native detail record reached through AverageCapitalLoanJNI. The public constructor
 * allocates a record and owns it. Each getter and setter passes the stored handle and this object
 * to the matching native accessor. delete(), which finalize() also calls, frees the record only
 * when this object owns it, and after that it only forgets the handle.
 */
package com.ixtetix.swig;

public class AclDetailOutput {
	/**
	 * Becomes 0 after delete(), and the accessors keep passing whatever value it holds to native
	 * code.
	 */
	private long nativeHandle;
	/**
	 * True only for a record allocated by the public constructor, or when a caller passed true. It
	 * is cleared before the native free, so the record can be freed only once.
	 */
	protected boolean memoryOwned;

	protected AclDetailOutput(long cPtr, boolean cMemoryOwn) {
		this.memoryOwned = cMemoryOwn;
		this.nativeHandle = cPtr;
	}

	protected static long getNativeHandle(AclDetailOutput output) {
		return (output == null) ? 0 : output.nativeHandle;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized, so an explicit call and the finalizer cannot both free the record. Example:
	 * the first call sees a non-zero owned handle, frees it and sets the handle to 0. A second
	 * call sees 0 and returns at once.
	 */
	public synchronized void delete() {
		if (nativeHandle != 0) {
			if (memoryOwned) {
				memoryOwned = false;
				AverageCapitalLoanJNI.delete_average_capital_loan_detail(nativeHandle);
			}
			nativeHandle = 0;
		}
	}

	public void setInstalmentPrincipal(double instalmentPrincipal) {
		AverageCapitalLoanJNI.average_capital_loan_detail_instalment_principal_set(
				nativeHandle, this, instalmentPrincipal);
	}

	public double getInstalmentPrincipal() {
		return AverageCapitalLoanJNI.average_capital_loan_detail_instalment_principal_get(
				nativeHandle, this);
	}

	public void setInstalmentInterest(double instalmentInterest) {
		AverageCapitalLoanJNI.average_capital_loan_detail_instalment_interest_set(
				nativeHandle, this, instalmentInterest);
	}

	public double getInstalmentInterest() {
		return AverageCapitalLoanJNI.average_capital_loan_detail_instalment_interest_get(
				nativeHandle, this);
	}

	public void setInstalmentPrincipalInterest(
			double instalmentPrincipalInterest) {
		AverageCapitalLoanJNI.average_capital_loan_detail_instalment_principal_interest_set(
				nativeHandle, this, instalmentPrincipalInterest);
	}

	public double getInstalmentPrincipalInterest() {
		return AverageCapitalLoanJNI.average_capital_loan_detail_instalment_principal_interest_get(
				nativeHandle, this);
	}

	public void setResidualPrincipal(double residualPrincipal) {
		AverageCapitalLoanJNI.average_capital_loan_detail_residual_principal_set(
				nativeHandle, this, residualPrincipal);
	}

	public double getResidualPrincipal() {
		return AverageCapitalLoanJNI.average_capital_loan_detail_residual_principal_get(
				nativeHandle, this);
	}

	public AclDetailOutput() {
		// Allocates a fresh native record and passes true, so delete() or finalization will free
		// it.
		this(AverageCapitalLoanJNI.new_average_capital_loan_detail(), true);
	}
}

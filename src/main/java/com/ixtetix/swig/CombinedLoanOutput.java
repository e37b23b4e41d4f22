/*
 * Wraps a native combined-loan result record in a Java object. Each accessor passes the stored
 * pointer to CombinedLoanJNI, which reads or writes the field in native memory. Nested records
 * come back as non-owning wrappers. The public constructor allocates a fresh record and owns it,
 * and delete(), also run from finalize(), frees it once.
 */
package com.ixtetix.swig;

import java.io.Serializable;

public class CombinedLoanOutput implements Serializable{

	private static final long serialVersionUID = 4437451433082643906L;
	/**
	 * When true, delete() frees the native record; a wrapper built with false only drops its
	 * pointer.
	 */
	protected boolean memOwn;
	private long nativePtr;

	protected CombinedLoanOutput(long cPtr, boolean cMemoryOwn)
	{
		memOwn = cMemoryOwn;
		nativePtr = cPtr;
	}

	protected static long getCPtr(CombinedLoanOutput obj)
	{
		// null maps to pointer 0, so a setter given null passes 0 on to the native side.
		return (obj == null) ? 0 : obj.nativePtr;
	}

	protected void finalize()
	{
		delete();
	}

	public synchronized void delete()
	{
		// memOwn is cleared before the native free and the pointer zeroed after it, so a second
		// delete(), such as the finalizer after an explicit call, frees nothing again.
		if (nativePtr != 0)
		{
			if (memOwn)
			{
				memOwn = false;
				CombinedLoanJNI.delete_combined_output(nativePtr);
			}
			nativePtr = 0;
		}
	}

	public void setStatusCode(int value)
	{
		CombinedLoanJNI.combined_output_status_code_set(nativePtr, this, value);
	}

	public int getStatusCode()
	{
		return CombinedLoanJNI.combined_output_status_code_get(nativePtr, this);
	}

	public void setAverageCapital(AverageCapital value)
	{
		CombinedLoanJNI.combined_output_average_capital_set(nativePtr, this, AverageCapital.getCPtr(value));
	}

	public AverageCapital getAverageCapital()
	{
		long cPtr = CombinedLoanJNI.combined_output_average_capital_get(nativePtr, this);
		// A 0 pointer yields null; otherwise the wrapper is built without ownership, so deleting
		// it frees nothing.
		return (cPtr == 0) ? null : new AverageCapital(cPtr, false);
	}

	public void setAverageCapitalPlusInterest(AverageCapitalPlusInterest value)
	{
		CombinedLoanJNI.combined_output_average_capital_plus_interest_set(nativePtr, this, AverageCapitalPlusInterest.getCPtr(value));
	}

	public AverageCapitalPlusInterest getAverageCapitalPlusInterest()
	{
		long cPtr = CombinedLoanJNI.combined_output_average_capital_plus_interest_get(nativePtr, this);
		return (cPtr == 0) ? null : new AverageCapitalPlusInterest(cPtr, false);
	}

	public CombinedLoanOutput()
	{
		this(CombinedLoanJNI.new_combined_output(), true);
	}

}

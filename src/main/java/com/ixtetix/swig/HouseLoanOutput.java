/*
 * Wraps a native house-loan result: a status code plus nested AverageCapital and
 * AverageCapitalPlusInterest records, read and written through HouseLoanJNI with the stored
 * pointer. The public constructor allocates an owned record; delete(), also called from
 * finalize(), frees it once.
 */
package com.ixtetix.swig;

import java.io.Serializable;

public class HouseLoanOutput implements Serializable{

	private static final long serialVersionUID = -1371035326409574111L;
	protected boolean memOwn;
	private long nativePtr;

	protected HouseLoanOutput(long cPtr, boolean cMemoryOwn)
	{
		memOwn = cMemoryOwn;
		nativePtr = cPtr;
	}

	protected static long getCPtr(HouseLoanOutput obj)
	{
		return (obj == null) ? 0 : obj.nativePtr;
	}

	protected void finalize()
	{
		delete();
	}

	public synchronized void delete()
	{
		// Only an owning wrapper frees the record, and the zeroed pointer makes repeated calls
		// no-ops.
		if (nativePtr != 0)
		{
			if (memOwn)
			{
				memOwn = false;
				HouseLoanJNI.delete_house_loan_output(nativePtr);
			}
			nativePtr = 0;
		}
	}

	public void setStatusCode(int value)
	{
		HouseLoanJNI.house_loan_output_status_code_set(nativePtr, this, value);
	}

	public int getStatusCode()
	{
		return HouseLoanJNI.house_loan_output_status_code_get(nativePtr, this);
	}

	public void setAverageCapital(AverageCapital value)
	{
		// A null value becomes pointer 0 before it reaches the native setter.
		HouseLoanJNI.house_loan_output_average_capital_set(nativePtr, this, AverageCapital.getCPtr(value));
	}

	public AverageCapital getAverageCapital()
	{
		long cPtr = HouseLoanJNI.house_loan_output_average_capital_get(nativePtr, this);
		// Returns null for a 0 pointer, otherwise a wrapper built without ownership, whose
		// delete() frees nothing.
		return (cPtr == 0) ? null : new AverageCapital(cPtr, false);
	}

	public void setAverageCapitalPlusInterest(AverageCapitalPlusInterest value)
	{
		HouseLoanJNI.house_loan_output_average_capital_plus_interest_set(nativePtr, this, AverageCapitalPlusInterest.getCPtr(value));
	}

	public AverageCapitalPlusInterest getAverageCapitalPlusInterest()
	{
		long cPtr = HouseLoanJNI.house_loan_output_average_capital_plus_interest_get(nativePtr, this);
		return (cPtr == 0) ? null : new AverageCapitalPlusInterest(cPtr, false);
	}

	public HouseLoanOutput()
	{
		this(HouseLoanJNI.new_house_loan_output(), true);
	}

}

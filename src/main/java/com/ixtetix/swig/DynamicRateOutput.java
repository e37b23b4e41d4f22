/*
 * Wraps a native varying-rate loan result. It holds a status code, total interest, total payment,
 * and the monthly payment under the original rate and under each of three rate changes. Every
 * accessor forwards the stored pointer to DynamicRateJNI. The public constructor allocates an
 * owned record that delete() or finalize() frees once.
 */
package com.ixtetix.swig;

import java.io.Serializable;

public class DynamicRateOutput implements Serializable{
	protected boolean memOwn;
	private long nativePtr;

	/**
	 * Stores the given pointer as is; only when cMemoryOwn is true will delete() free that record.
	 */
	protected DynamicRateOutput(long cPtr, boolean cMemoryOwn)
	{
		memOwn = cMemoryOwn;
		nativePtr = cPtr;
	}

	protected static long getCPtr(DynamicRateOutput obj)
	{
		// A null wrapper becomes pointer 0.
		return obj == null ? 0 : obj.nativePtr;
	}

	protected void finalize()
	{
		delete();
	}

	public synchronized void delete()
	{
		// The pointer is zeroed whether or not this wrapper owned the record, so every call after
		// the first is a no-op.
		if (nativePtr != 0)
		{
			if (memOwn)
			{
				memOwn = false;
				DynamicRateJNI.delete_dynamic_rate_output(nativePtr);
			}
			nativePtr = 0;
		}
	}

	public void setStatusCode(int value)
	{
		DynamicRateJNI.dynamic_rate_output_status_code_set(nativePtr, this, value);
	}

	public int getStatusCode()
	{
		return DynamicRateJNI.dynamic_rate_output_status_code_get(nativePtr, this);
	}

	public void setTotalInterest(double value)
	{
		DynamicRateJNI.dynamic_rate_output_total_interest_set(nativePtr, this, value);
	}

	public double getTotalInterest()
	{
		return DynamicRateJNI.dynamic_rate_output_total_interest_get(nativePtr, this);
	}

	public void setTotalPayment(double value)
	{
		DynamicRateJNI.dynamic_rate_output_total_payment_set(nativePtr, this, value);
	}

	public double getTotalPayment()
	{
		return DynamicRateJNI.dynamic_rate_output_total_payment_get(nativePtr, this);
	}

	public void setOriginalMonthPay(double value)
	{
		// The original-rate monthly payment goes through native entries spelled origal_month_pay,
		// so keep that spelling when matching these accessors to the native side.
		DynamicRateJNI.dynamic_rate_output_origal_month_pay_set(nativePtr, this, value);
	}

	public double getOriginalMonthPay()
	{
		return DynamicRateJNI.dynamic_rate_output_origal_month_pay_get(nativePtr, this);
	}

	public void setFirstChangeMonthPay(double value)
	{
		DynamicRateJNI.dynamic_rate_output_first_change_month_pay_set(nativePtr, this, value);
	}

	public double getFirstChangeMonthPay()
	{
		return DynamicRateJNI.dynamic_rate_output_first_change_month_pay_get(nativePtr, this);
	}

	public void setSecondChangeMonthPay(double value)
	{
		DynamicRateJNI.dynamic_rate_output_second_change_month_pay_set(nativePtr, this, value);
	}

	public double getSecondChangeMonthPay()
	{
		return DynamicRateJNI.dynamic_rate_output_second_change_month_pay_get(nativePtr, this);
	}

	public void setThirdChangeMonthPay(double value)
	{
		DynamicRateJNI.dynamic_rate_output_third_change_month_pay_set(nativePtr, this, value);
	}

	public double getThirdChangeMonthPay()
	{
		return DynamicRateJNI.dynamic_rate_output_third_change_month_pay_get(nativePtr, this);
	}

	public DynamicRateOutput()
	{
		this(DynamicRateJNI.new_dynamic_rate_output(), true);
	}
}

/*
 * Wraps a native result record read and written through InsureFundJNI with the stored pointer. It
 * holds a status code, a group of per-item Gr amounts, a group of per-item Dw amounts, and an
 * InsureFundPay total for each group. The pointer constructor and getCPtr are public here, so code
 * outside the package can wrap a record it obtained elsewhere or pass this one's pointer on.
 * Finalization frees nothing; native memory goes away only when an owning wrapper's delete() runs.
 */
package com.ixtetix.swig;

import java.io.Serializable;

public class FwdInsureFundOutput  implements Serializable{

	private static final long serialVersionUID = -5349779572630637167L;
	/**
	 * Decides whether delete() frees the native record; a wrapper made with false never does.
	 */
	protected boolean memOwn;
	private long nativePtr;

	/**
	 * Stores the pointer as given; with cMemoryOwn true, this wrapper's delete() becomes the one
	 * that frees the record.
	 */
	public FwdInsureFundOutput(long cPtr, boolean cMemoryOwn)
	{
		memOwn = cMemoryOwn;
		nativePtr = cPtr;
	}
	
	public static long getCPtr(FwdInsureFundOutput obj)
	{
		// Null maps to 0, so a caller can pass an absent wrapper as a zero pointer.
		return (obj == null) ? 0 : obj.nativePtr;
	}

	// Native memory is released only through an explicit delete() call.
	protected void finalize()
	{
	}

	public synchronized void delete()
	{
		// The second and later calls find pointer 0 and return at once; memOwn is dropped before
		// the free so ownership is never acted on twice.
		if (nativePtr != 0)
		{
			if (memOwn)
			{
				memOwn = false;
				InsureFundJNI.delete_fwd_insure_fund_output(nativePtr);
			}
			nativePtr = 0;
		}
	}

	public void setStatusCode(int value)
	{
		// Each accessor passes this with the pointer so the wrapper stays reachable for the length
		// of the native call.
		InsureFundJNI.fwd_insure_fund_output_status_code_set(nativePtr, this, value);
	}

	public int getStatusCode()
	{
		return InsureFundJNI.fwd_insure_fund_output_status_code_get(nativePtr, this);
	}

	/**
	 * The five Gr pairs from here through MajorMedicalGr, and the seven Dw pairs after them, each
	 * map to one double field of the native record. Each setter and getter pair shares one
	 * InsureFundJNI name stem.
	 */
	public void setPensionGr(double value)
	{
		InsureFundJNI.fwd_insure_fund_output_pension_gr_set(nativePtr, this, value);
	}

	public double getPensionGr()
	{
		return InsureFundJNI.fwd_insure_fund_output_pension_gr_get(nativePtr, this);
	}

	public void setMedicalGr(double value)
	{
		InsureFundJNI.fwd_insure_fund_output_medical_gr_set(nativePtr, this, value);
	}

	public double getMedicalGr()
	{
		return InsureFundJNI.fwd_insure_fund_output_medical_gr_get(nativePtr, this);
	}

	public void setUnemploymentGr(double value)
	{
		InsureFundJNI.fwd_insure_fund_output_unemployment_gr_set(nativePtr, this, value);
	}

	public double getUnemploymentGr()
	{
		return InsureFundJNI.fwd_insure_fund_output_unemployment_gr_get(nativePtr, this);
	}

	public void setFundGr(double value)
	{
		InsureFundJNI.fwd_insure_fund_output_fund_gr_set(nativePtr, this, value);
	}

	public double getFundGr()
	{
		return InsureFundJNI.fwd_insure_fund_output_fund_gr_get(nativePtr, this);
	}

	public void setMajorMedicalGr(double value)
	{
		InsureFundJNI.fwd_insure_fund_output_major_medical_gr_set(nativePtr, this, value);
	}

	public double getMajorMedicalGr()
	{
		return InsureFundJNI.fwd_insure_fund_output_major_medical_gr_get(nativePtr, this);
	}

	/**
	 * The Dw group has two items, Injury and Fertility, that have no Gr counterpart in this
	 * record.
	 */
	public void setPensionDw(double value)
	{
		InsureFundJNI.fwd_insure_fund_output_pension_dw_set(nativePtr, this, value);
	}

	public double getPensionDw()
	{
		return InsureFundJNI.fwd_insure_fund_output_pension_dw_get(nativePtr, this);
	}

	public void setMedicalDw(double value)
	{
		InsureFundJNI.fwd_insure_fund_output_medical_dw_set(nativePtr, this, value);
	}

	public double getMedicalDw()
	{
		return InsureFundJNI.fwd_insure_fund_output_medical_dw_get(nativePtr, this);
	}

	public void setUnemploymentDw(double value)
	{
		InsureFundJNI.fwd_insure_fund_output_unemployment_dw_set(nativePtr, this, value);
	}

	public double getUnemploymentDw()
	{
		return InsureFundJNI.fwd_insure_fund_output_unemployment_dw_get(nativePtr, this);
	}

	public void setInjuryDw(double value)
	{
		InsureFundJNI.fwd_insure_fund_output_injury_dw_set(nativePtr, this, value);
	}

	public double getInjuryDw()
	{
		return InsureFundJNI.fwd_insure_fund_output_injury_dw_get(nativePtr, this);
	}

	public void setFertilityDw(double value)
	{
		InsureFundJNI.fwd_insure_fund_output_fertility_dw_set(nativePtr, this, value);
	}

	public double getFertilityDw()
	{
		return InsureFundJNI.fwd_insure_fund_output_fertility_dw_get(nativePtr, this);
	}

	public void setMajorMedicalDw(double value)
	{
		InsureFundJNI.fwd_insure_fund_output_major_medical_dw_set(nativePtr, this, value);
	}

	public double getMajorMedicalDw()
	{
		return InsureFundJNI.fwd_insure_fund_output_major_medical_dw_get(nativePtr, this);
	}

	public void setFundDw(double value)
	{
		InsureFundJNI.fwd_insure_fund_output_fund_dw_set(nativePtr, this, value);
	}

	public double getFundDw()
	{
		return InsureFundJNI.fwd_insure_fund_output_fund_dw_get(nativePtr, this);
	}

	/**
	 * The wrapper only stores and reads these two totals; any link between them and the item
	 * values is left to the native side.
	 */
	public void setInsureFundPayGr(double value)
	{
		InsureFundJNI.fwd_insure_fund_output_insure_fund_pay_gr_set(nativePtr, this, value);
	}

	public double getInsureFundPayGr()
	{
		return InsureFundJNI.fwd_insure_fund_output_insure_fund_pay_gr_get(nativePtr, this);
	}

	public void setInsureFundPayDw(double value)
	{
		InsureFundJNI.fwd_insure_fund_output_insure_fund_pay_dw_set(nativePtr, this, value);
	}

	public double getInsureFundPayDw()
	{
		return InsureFundJNI.fwd_insure_fund_output_insure_fund_pay_dw_get(nativePtr, this);
	}

	public FwdInsureFundOutput()
	{
		// Allocates a new native record owned by this wrapper.
		this(InsureFundJNI.new_fwd_insure_fund_output(), true);
	}

}

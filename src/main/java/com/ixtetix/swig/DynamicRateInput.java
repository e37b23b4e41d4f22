/*
 * Wraps a native record of a varying-rate loan: a method flag, amount, loan months, instalment
 * month, an original rate and time, and three later rate changes, each with its own time.
 * Accessors forward the stored pointer to DynamicRateJNI. Custom Java serialization copies the
 * field values rather than the pointer, so a deserialized object gets its own newly allocated,
 * owned native record. When owned, the record is freed once by delete() or finalize().
 */
package com.ixtetix.swig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class DynamicRateInput implements Serializable{
	/**
	 * Both fields are transient because a native address is only meaningful inside the process
	 * that allocated it; writeObject and readObject carry the values instead.
	 */
	protected transient boolean memOwn;
	private transient long nativePtr;

	private void writeObject(ObjectOutputStream out) throws IOException
	{
		out.defaultWriteObject();
		// A presence flag comes first: a wrapper whose pointer is already 0, for example after
		// delete(), writes only false and no field values.
		out.writeBoolean(nativePtr != 0);
		if (nativePtr == 0)
		{
			return;
		}
		// The twelve values follow in a fixed order and type that readObject must mirror exactly:
		// boolean, double, two ints, then four pairs of a rate double and a time int. Reordering
		// either side shifts every later read.
		out.writeBoolean(getMethod());
		out.writeDouble(getLoanAmount());
		out.writeInt(getLoanMonths());
		out.writeInt(getInstalmentMonth());
		out.writeDouble(getOriginalRate());
		out.writeInt(getOriginalTime());
		out.writeDouble(getFirstChangeRate());
		out.writeInt(getFirstChangeTime());
		out.writeDouble(getSecondChangeRate());
		out.writeInt(getSecondChangeTime());
		out.writeDouble(getThirdChangeRate());
		out.writeInt(getThirdChangeTime());
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		// Sets the empty state explicitly, so a false flag yields a wrapper with pointer 0 that
		// owns nothing.
		memOwn = false;
		nativePtr = 0;
		if (!in.readBoolean())
		{
			return;
		}
		// The native record must exist before the setters run, since each setter writes through
		// nativePtr. Ownership passes to this object so delete() frees the record.
		nativePtr = DynamicRateJNI.new_dynamic_rate_input();
		memOwn = true;
		// Reads follow writeObject's order: the third value read is an int fed to setLoanMonths
		// and the fourth an int fed to setInstalmentMonth.
		setMethod(in.readBoolean());
		setLoanAmount(in.readDouble());
		setLoanMonths(in.readInt());
		setInstalmentMonth(in.readInt());
		setOriginalRate(in.readDouble());
		setOriginalTime(in.readInt());
		setFirstChangeRate(in.readDouble());
		setFirstChangeTime(in.readInt());
		setSecondChangeRate(in.readDouble());
		setSecondChangeTime(in.readInt());
		setThirdChangeRate(in.readDouble());
		setThirdChangeTime(in.readInt());
	}

	/**
	 * Wraps an existing native record; cMemoryOwn decides whether delete() may free it.
	 */
	protected DynamicRateInput(long cPtr, boolean cMemoryOwn)
	{
		memOwn = cMemoryOwn;
		nativePtr = cPtr;
	}

	protected static long getCPtr(DynamicRateInput obj)
	{
		return obj == null ? 0 : obj.nativePtr;
	}

	protected void finalize()
	{
		delete();
	}

	public synchronized void delete()
	{
		// Clearing memOwn and then the pointer means the finalizer after an explicit delete()
		// finds pointer 0 and does nothing.
		if (nativePtr != 0)
		{
			if (memOwn)
			{
				memOwn = false;
				DynamicRateJNI.delete_dynamic_rate_input(nativePtr);
			}
			nativePtr = 0;
		}
	}

	public void setMethod(boolean value)
	{
		// Passing this alongside the pointer keeps the wrapper reachable for the length of the
		// native call, so finalization cannot free the record mid-call.
		DynamicRateJNI.dynamic_rate_input_method_set(nativePtr, this, value);
	}

	public boolean getMethod()
	{
		return DynamicRateJNI.dynamic_rate_input_method_get(nativePtr, this);
	}

	public void setLoanAmount(double value)
	{
		DynamicRateJNI.dynamic_rate_input_loan_amount_set(nativePtr, this, value);
	}

	public double getLoanAmount()
	{
		return DynamicRateJNI.dynamic_rate_input_loan_amount_get(nativePtr, this);
	}

	public void setLoanMonths(int value)
	{
		DynamicRateJNI.dynamic_rate_input_loan_months_set(nativePtr, this, value);
	}

	public int getLoanMonths()
	{
		return DynamicRateJNI.dynamic_rate_input_loan_months_get(nativePtr, this);
	}

	public void setInstalmentMonth(int value)
	{
		DynamicRateJNI.dynamic_rate_input_instalment_month_set(nativePtr, this, value);
	}

	public int getInstalmentMonth()
	{
		return DynamicRateJNI.dynamic_rate_input_instalment_month_get(nativePtr, this);
	}

	public void setOriginalRate(double value)
	{
		DynamicRateJNI.dynamic_rate_input_orignal_rate_set(nativePtr, this, value);
	}

	public double getOriginalRate()
	{
		return DynamicRateJNI.dynamic_rate_input_orignal_rate_get(nativePtr, this);
	}

	public void setOriginalTime(int value)
	{
		DynamicRateJNI.dynamic_rate_input_orignal_time_set(nativePtr, this, value);
	}

	public int getOriginalTime()
	{
		return DynamicRateJNI.dynamic_rate_input_orignal_time_get(nativePtr, this);
	}

	public void setFirstChangeRate(double value)
	{
		DynamicRateJNI.dynamic_rate_input_first_change_rate_set(nativePtr, this, value);
	}

	public double getFirstChangeRate()
	{
		return DynamicRateJNI.dynamic_rate_input_first_change_rate_get(nativePtr, this);
	}

	public void setFirstChangeTime(int value)
	{
		DynamicRateJNI.dynamic_rate_input_first_change_time_set(nativePtr, this, value);
	}

	public int getFirstChangeTime()
	{
		return DynamicRateJNI.dynamic_rate_input_first_change_time_get(nativePtr, this);
	}

	public void setSecondChangeRate(double value)
	{
		DynamicRateJNI.dynamic_rate_input_second_change_rate_set(nativePtr, this, value);
	}

	public double getSecondChangeRate()
	{
		return DynamicRateJNI.dynamic_rate_input_second_change_rate_get(nativePtr, this);
	}

	public void setSecondChangeTime(int value)
	{
		DynamicRateJNI.dynamic_rate_input_second_change_time_set(nativePtr, this, value);
	}

	public int getSecondChangeTime()
	{
		return DynamicRateJNI.dynamic_rate_input_second_change_time_get(nativePtr, this);
	}

	public void setThirdChangeRate(double value)
	{
		DynamicRateJNI.dynamic_rate_input_third_change_rate_set(nativePtr, this, value);
	}

	public double getThirdChangeRate()
	{
		return DynamicRateJNI.dynamic_rate_input_third_change_rate_get(nativePtr, this);
	}

	public void setThirdChangeTime(int value)
	{
		DynamicRateJNI.dynamic_rate_input_third_change_time_set(nativePtr, this, value);
	}

	public int getThirdChangeTime()
	{
		return DynamicRateJNI.dynamic_rate_input_third_change_time_get(nativePtr, this);
	}

	public DynamicRateInput()
	{
		this(DynamicRateJNI.new_dynamic_rate_input(), true);
	}
}

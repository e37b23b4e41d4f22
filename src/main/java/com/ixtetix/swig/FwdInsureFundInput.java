/*
 * Wraps a native input record that holds an income and a nested InsureFundInfo struct, reaching
 * every field through InsureFundJNI. Serialization writes the income, then hands the nested
 * struct's native pointer to InsureFundInfo.writeValues. Deserialization allocates a fresh owned
 * record and fills both back in the same order. The record is freed only by delete().
 */
package com.ixtetix.swig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class FwdInsureFundInput  implements Serializable{

	private static final long serialVersionUID = 7806178101430675146L;
	protected transient boolean memOwn;
	private transient long nativePtr;

	private void writeObject(ObjectOutputStream out) throws IOException
	{
		out.defaultWriteObject();
		// A leading false stands for a wrapper with no record, and no further values follow for
		// this object.
		out.writeBoolean(nativePtr != 0);
		if (nativePtr == 0)
		{
			return;
		}
		out.writeDouble(getIncome());
		InsureFundInfo.writeValues(out, InsureFundInfo.getCPtr(getInfo()));
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		// When the flag is false the transient fields keep their default values, leaving a
		// non-owning wrapper with pointer 0.
		if (!in.readBoolean())
		{
			return;
		}
		nativePtr = InsureFundJNI.new_fwd_insure_fund_input();
		memOwn = true;
		// The income must be read before the info values, matching writeObject's order;
		// InsureFundInfo.readValues has to consume what writeValues produced.
		setIncome(in.readDouble());
		// info is held in this struct: the values go into it through a view.
		InsureFundInfo.readValues(in, InsureFundInfo.getCPtr(getInfo()));
	}

	protected FwdInsureFundInput(long cPtr, boolean cMemoryOwn)
	{
		memOwn = cMemoryOwn;
		nativePtr = cPtr;
	}

	protected static long getCPtr(FwdInsureFundInput obj)
	{
		return (obj == null) ? 0 : obj.nativePtr;
	}

	// Native memory is released only through an explicit delete() call.
	protected void finalize()
	{
	}

	public synchronized void delete()
	{
		if (nativePtr != 0)
		{
			if (memOwn)
			{
				memOwn = false;
				InsureFundJNI.delete_fwd_insure_fund_input(nativePtr);
			}
			nativePtr = 0;
		}
	}

	public void setIncome(double value)
	{
		InsureFundJNI.fwd_insure_fund_input_income_set(nativePtr, this, value);
	}

	public double getIncome()
	{
		return InsureFundJNI.fwd_insure_fund_input_income_get(nativePtr, this);
	}

	public void setInfo(InsureFundInfo value)
	{
		// The wrapper object is passed along with its pointer; a null value yields pointer 0.
		InsureFundJNI.fwd_insure_fund_input_info_set(nativePtr, this, InsureFundInfo.getCPtr(value), value);
	}

	public InsureFundInfo getInfo()
	{
		long cPtr = InsureFundJNI.fwd_insure_fund_input_info_get(nativePtr, this);
		// The returned wrapper does not own the nested struct, so its delete() frees nothing.
		return (cPtr == 0) ? null : new InsureFundInfo(cPtr, false);
	}

	public FwdInsureFundInput()
	{
		this(InsureFundJNI.new_fwd_insure_fund_input(), true);
	}

}

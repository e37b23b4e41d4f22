/*
 * Proxies a native input record with principal, months, instalment months and rate fields, each
 * read and written through JNI using the stored address. The public no-argument constructor
 * allocates the record natively and marks it owned. Calling delete, directly or from finalize,
 * releases it once and zeroes the address.
 */
package com.ixtetix.swig;

public class ZhengCunLingQuInput {
	protected boolean owned;
	
	private long nativePtr;

	protected ZhengCunLingQuInput(long cPtr, boolean owned) {
		this.owned = owned;
		nativePtr = cPtr;
	}

	protected static long getCPtr(ZhengCunLingQuInput obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Frees only an owned record; owned is cleared first and the address zeroed afterwards, so a
	 * second call sees 0 and does nothing.
	 */
	public synchronized void delete() {
		if (nativePtr != 0) {
			if (owned) {
				owned = false;
				ZhengCunLingQuJNI.delete_zhengcunlingqu_input(nativePtr);
			}
			nativePtr = 0;
		}
	}

	public void setPrincipal(double value) {
		ZhengCunLingQuJNI.zhengcunlingqu_input_principal_set(nativePtr, this, value);
	}

	public double getPrincipal() {
		return ZhengCunLingQuJNI.zhengcunlingqu_input_principal_get(nativePtr, this);
	}

	public void setMonths(int value) {
		ZhengCunLingQuJNI.zhengcunlingqu_input_months_set(nativePtr, this, value);
	}

	public int getMonths() {
		return ZhengCunLingQuJNI.zhengcunlingqu_input_months_get(nativePtr, this);
	}

	public void setInstalmentMonths(int value) {
		ZhengCunLingQuJNI.zhengcunlingqu_input_instalment_months_set(nativePtr, this, value);
	}

	public int getInstalmentMonths() {
		return ZhengCunLingQuJNI.zhengcunlingqu_input_instalment_months_get(nativePtr, this);
	}

	public void setRate(double value) {
		ZhengCunLingQuJNI.zhengcunlingqu_input_rate_set(nativePtr, this, value);
	}

	public double getRate() {
		return ZhengCunLingQuJNI.zhengcunlingqu_input_rate_get(nativePtr, this);
	}

	public ZhengCunLingQuInput() {
		this(ZhengCunLingQuJNI.new_zhengcunlingqu_input(), true);
	}
}

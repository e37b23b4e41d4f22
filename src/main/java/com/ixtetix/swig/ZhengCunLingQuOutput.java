/*
 * Proxies a native output record holding status code, interest, instalment-get and
 * principal-interest fields, each accessed through JNI calls keyed by the stored address. Its
 * public constructor allocates and owns the record, while the protected one wraps an existing
 * address with the caller's ownership flag.
 */
package com.ixtetix.swig;

public class ZhengCunLingQuOutput {
	protected boolean owned;
	
	private long nativePtr;

	protected ZhengCunLingQuOutput(long cPtr, boolean owned) {
		this.owned = owned;
		nativePtr = cPtr;
	}

	protected static long getCPtr(ZhengCunLingQuOutput obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized release: it frees the native record only when owned, clearing owned first, then
	 * zeroes the address so later calls and finalize do nothing.
	 */
	public synchronized void delete() {
		if (nativePtr != 0) {
			if (owned) {
				owned = false;
				ZhengCunLingQuJNI.delete_zhengcunlingqu_output(nativePtr);
			}
			nativePtr = 0;
		}
	}

	public void setStatusCode(int value) {
		ZhengCunLingQuJNI.zhengcunlingqu_output_status_code_set(nativePtr, this, value);
	}

	public int getStatusCode() {
		return ZhengCunLingQuJNI.zhengcunlingqu_output_status_code_get(nativePtr, this);
	}

	public void setInterest(double value) {
		ZhengCunLingQuJNI.zhengcunlingqu_output_interest_set(nativePtr, this, value);
	}

	public double getInterest() {
		return ZhengCunLingQuJNI.zhengcunlingqu_output_interest_get(nativePtr, this);
	}

	public void setInstalmentGet(double value) {
		ZhengCunLingQuJNI.zhengcunlingqu_output_instalment_get_set(nativePtr, this, value);
	}

	public double getInstalmentGet() {
		return ZhengCunLingQuJNI.zhengcunlingqu_output_instalment_get_get(nativePtr, this);
	}

	public void setPrincipalInterest(double value) {
		ZhengCunLingQuJNI.zhengcunlingqu_output_principal_interest_set(nativePtr, this, value);
	}

	public double getPrincipalInterest() {
		return ZhengCunLingQuJNI.zhengcunlingqu_output_principal_interest_get(nativePtr, this);
	}

	/**
	 * Passing true for ownership here means delete will free this allocation.
	 */
	public ZhengCunLingQuOutput() {
		this(ZhengCunLingQuJNI.new_zhengcunlingqu_output(), true);
	}
}

/*
 * Wraps a native output record by long handle, exposing a status code, an interest amount and a
 * principal-interest amount as get/set pairs forwarded to TongZhiJNI. The public constructor
 * allocates and owns the record, while the protected one adopts an existing pointer and frees it
 * only when cMemoryOwn is true.
 */
package com.ixtetix.swig;

public class PeriodInterestOutput {
  private long nativeHandle;
  protected boolean memoryOwned;

  protected PeriodInterestOutput(long cPtr, boolean cMemoryOwn) {
	  memoryOwned = cMemoryOwn;
	  nativeHandle = cPtr;
  }

  protected static long getNativeHandle(PeriodInterestOutput obj) {
	return (obj == null) ? 0 : obj.nativeHandle;
  }

  protected void finalize() {
	delete();
  }

  /**
   * memoryOwned is cleared before the native free, so a repeated delete() or a later finalize()
   * never frees the record twice.
   */
  public synchronized void delete() {
	if (nativeHandle != 0) {
	  if (memoryOwned) {
		memoryOwned = false;
		TongZhiJNI.delete_tongzhi_output(nativeHandle);
	  }
	  nativeHandle = 0;
	}
  }

  public void setStatusCode(int value) {
	TongZhiJNI.tongzhi_output_status_code_set(nativeHandle, this, value);
  }

  public int getStatusCode() {
	return TongZhiJNI.tongzhi_output_status_code_get(nativeHandle, this);
  }

  public void setInterest(double value) {
	TongZhiJNI.tongzhi_output_interest_set(nativeHandle, this, value);
  }

  public double getInterest() {
	return TongZhiJNI.tongzhi_output_interest_get(nativeHandle, this);
  }

  public void setPrincipalInterest(double value) {
	TongZhiJNI.tongzhi_output_principal_interest_set(nativeHandle, this, value);
  }

  public double getPrincipalInterest() {
	return TongZhiJNI.tongzhi_output_principal_interest_get(nativeHandle, this);
  }

  public PeriodInterestOutput() {
	this(TongZhiJNI.new_tongzhi_output(), true);
  }

}

/*
 * Wraps a native input record held as a long handle and exposes its start time, end time, rate and
 * principal as get/set pairs, each passing the handle and this wrapper to a matching TongZhiJNI
 * call. The public constructor allocates the record and owns it. delete() frees an owned record
 * once and zeroes the handle, and finalize() calls delete() when the wrapper is collected.
 */
package com.ixtetix.swig;

public class PeriodInterestInput {
  /**
   * Zero means no record: delete() leaves it zero, and getCPtr returns zero for a null wrapper.
   */
  private long nativeHandle;
  protected boolean memoryOwned;

  protected PeriodInterestInput(long cPtr, boolean cMemoryOwn) {
	  memoryOwned = cMemoryOwn;
	  nativeHandle = cPtr;
  }

  protected static long getCPtr(PeriodInterestInput obj) {
	return (obj == null) ? 0 : obj.nativeHandle;
  }

  protected void finalize() {
	delete();
  }

  public synchronized void delete() {
	if (nativeHandle != 0) {
	  if (memoryOwned) {
		memoryOwned = false;
		TongZhiJNI.delete_tongzhi_input(nativeHandle);
	  }
	  nativeHandle = 0;
	}
  }

  public void setStartTime(int value) {
	TongZhiJNI.tongzhi_input_start_time_set(nativeHandle, this, value);
  }

  public int getStartTime() {
	return TongZhiJNI.tongzhi_input_start_time_get(nativeHandle, this);
  }

  public void setEndTime(int value) {
	TongZhiJNI.tongzhi_input_end_time_set(nativeHandle, this, value);
  }

  public int getEndTime() {
	return TongZhiJNI.tongzhi_input_end_time_get(nativeHandle, this);
  }

  public void setRate(double value) {
	TongZhiJNI.tongzhi_input_rate_set(nativeHandle, this, value);
  }

  public double getRate() {
	return TongZhiJNI.tongzhi_input_rate_get(nativeHandle, this);
  }

  public void setPrincipal(double value) {
	TongZhiJNI.tongzhi_input_principal_set(nativeHandle, this, value);
  }

  public double getPrincipal() {
	return TongZhiJNI.tongzhi_input_principal_get(nativeHandle, this);
  }

  public PeriodInterestInput() {
	this(TongZhiJNI.new_tongzhi_input(), true);
  }

}

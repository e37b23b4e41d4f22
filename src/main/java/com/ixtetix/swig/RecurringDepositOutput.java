/*
 * Wraps a native output record by long handle, exposing a status code and principal, interest and
 * principal-interest amounts as get/set pairs that forward to LingCunZhengQuJNI. An instance built
 * by the public constructor owns its record and frees it in delete(), which finalize() also calls;
 * after delete() the handle is zero.
 */
package com.ixtetix.swig;

public class RecurringDepositOutput {
  private long nativeHandle;
  protected boolean memoryOwned;

  /**
   * With cMemoryOwn false the wrapper only reads and writes the record, and delete() merely drops
   * the pointer, leaving the free to whoever owns it.
   */
  protected RecurringDepositOutput(long cPtr, boolean cMemoryOwn) {
	  memoryOwned = cMemoryOwn;
	  nativeHandle = cPtr;
  }

  protected static long getNativeHandle(RecurringDepositOutput obj) {
	return (obj == null) ? 0 : obj.nativeHandle;
  }

  protected void finalize() {
	delete();
  }

  public synchronized void delete() {
	if (nativeHandle != 0) {
	  if (memoryOwned) {
		memoryOwned = false;
		LingCunZhengQuJNI.delete_lingcunzhengqu_output(nativeHandle);
	  }
	  nativeHandle = 0;
	}
  }

  public void setStatusCode(int value) {
	LingCunZhengQuJNI.lingcunzhengqu_output_status_code_set(nativeHandle, this, value);
  }

  public int getStatusCode() {
	return LingCunZhengQuJNI.lingcunzhengqu_output_status_code_get(nativeHandle, this);
  }

  public void setPrincipal(double value) {
	LingCunZhengQuJNI.lingcunzhengqu_output_principal_set(nativeHandle, this, value);
  }

  public double getPrincipal() {
	return LingCunZhengQuJNI.lingcunzhengqu_output_principal_get(nativeHandle, this);
  }

  public void setInterest(double value) {
	LingCunZhengQuJNI.lingcunzhengqu_output_interest_set(nativeHandle, this, value);
  }

  public double getInterest() {
	return LingCunZhengQuJNI.lingcunzhengqu_output_interest_get(nativeHandle, this);
  }

  public void setPrincipalInterest(double value) {
	LingCunZhengQuJNI.lingcunzhengqu_output_principal_interest_set(nativeHandle, this, value);
  }

  public double getPrincipalInterest() {
	return LingCunZhengQuJNI.lingcunzhengqu_output_principal_interest_get(nativeHandle, this);
  }

  public RecurringDepositOutput() {
	this(LingCunZhengQuJNI.new_lingcunzhengqu_output(), true);
  }

}

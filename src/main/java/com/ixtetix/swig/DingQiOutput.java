/*
 * Holds the results of one DingQi calculation in a native struct: a status code, interest and a
 * principal-interest total. Each accessor forwards the stored pointer to DingQiJNI. Freeing
 * follows the memOwn rule: only a wrapper created by the public constructor frees its struct.
 */
package com.ixtetix.swig;

public class DingQiOutput
{
  protected boolean memOwn;
  private long nativePtr;

  protected DingQiOutput(long cPtr, boolean cMemoryOwn)
  {
    memOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(DingQiOutput obj)
  {
    return obj == null ? 0 : obj.nativePtr;
  }

  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    // Only an owning wrapper frees the struct; a non-owning one just forgets its pointer. Either
    // way the zeroed pointer turns later delete() calls into no-ops.
    if (nativePtr != 0L)
    {
      if (memOwn)
      {
        memOwn = false;
        DingQiJNI.delete_dingqi_output(nativePtr);
      }
      nativePtr = 0L;
    }
  }

  public void setStatusCode(int value)
  {
    DingQiJNI.dingqi_output_status_code_set(nativePtr, this, value);
  }

  public int getStatusCode()
  {
    return DingQiJNI.dingqi_output_status_code_get(nativePtr, this);
  }

  public void setInterest(double value)
  {
    DingQiJNI.dingqi_output_interest_set(nativePtr, this, value);
  }

  public double getInterest()
  {
    return DingQiJNI.dingqi_output_interest_get(nativePtr, this);
  }

  public void setPrincipalInterest(double value)
  {
    DingQiJNI.dingqi_output_principal_interest_set(nativePtr, this, value);
  }

  public double getPrincipalInterest()
  {
    return DingQiJNI.dingqi_output_principal_interest_get(nativePtr, this);
  }

  public DingQiOutput()
  {
    this(DingQiJNI.new_dingqi_output(), true);
  }
}

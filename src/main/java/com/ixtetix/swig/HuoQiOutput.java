/*
 * Wraps a native HuoQi result record holding a status code, interest and a principal-interest
 * total; each accessor forwards the stored pointer to HuoQiJNI. The public constructor allocates
 * an owned record that delete() or finalize() frees once.
 */
package com.ixtetix.swig;

public class HuoQiOutput
{
  protected boolean memOwn;
  private long nativePtr;

  protected HuoQiOutput(long cPtr, boolean cMemoryOwn)
  {
    memOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(HuoQiOutput obj)
  {
    return obj == null ? 0 : obj.nativePtr;
  }

  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    // Only an owning wrapper frees the record. Either way the pointer is zeroed, so later calls,
    // including from finalize(), return at once.
    if (nativePtr != 0L)
    {
      if (memOwn)
      {
        memOwn = false;
        HuoQiJNI.delete_huoqi_output(nativePtr);
      }
      nativePtr = 0L;
    }
  }

  public void setStatusCode(int value)
  {
    HuoQiJNI.huoqi_output_status_code_set(nativePtr, this, value);
  }

  public int getStatusCode()
  {
    return HuoQiJNI.huoqi_output_status_code_get(nativePtr, this);
  }

  public void setInterest(double value)
  {
    HuoQiJNI.huoqi_output_interest_set(nativePtr, this, value);
  }

  public double getInterest()
  {
    return HuoQiJNI.huoqi_output_interest_get(nativePtr, this);
  }

  public void setPrincipalInterest(double value)
  {
    HuoQiJNI.huoqi_output_principal_interest_set(nativePtr, this, value);
  }

  public double getPrincipalInterest()
  {
    return HuoQiJNI.huoqi_output_principal_interest_get(nativePtr, this);
  }

  public HuoQiOutput()
  {
    this(HuoQiJNI.new_huoqi_output(), true);
  }
}

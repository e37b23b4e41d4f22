/*
 * Holds the inputs of one DingQi calculation (rate, months and principal) in a native struct. Each
 * getter and setter passes the stored pointer and this object to DingQiJNI, which does the actual
 * read or write.
 */
package com.ixtetix.swig;

public class DingQiInput
{
  protected boolean memOwn;
  private long nativePtr;

  protected DingQiInput(long cPtr, boolean cMemoryOwn)
  {
    memOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(DingQiInput obj)
  {
    return obj == null ? 0 : obj.nativePtr;
  }

  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    // Zeroing the pointer after the free makes repeated delete() calls do nothing, including the
    // one from finalize().
    if (nativePtr != 0L)
    {
      if (memOwn)
      {
        memOwn = false;
        DingQiJNI.delete_dingqi_input(nativePtr);
      }
      nativePtr = 0L;
    }
  }

  public void setRate(double value)
  {
    DingQiJNI.dingqi_input_rate_set(nativePtr, this, value);
  }

  public double getRate()
  {
    return DingQiJNI.dingqi_input_rate_get(nativePtr, this);
  }

  public void setMonths(int value)
  {
    DingQiJNI.dingqi_input_months_set(nativePtr, this, value);
  }

  public int getMonths()
  {
    return DingQiJNI.dingqi_input_months_get(nativePtr, this);
  }

  public void setPrincipal(double value)
  {
    DingQiJNI.dingqi_input_principal_set(nativePtr, this, value);
  }

  public double getPrincipal()
  {
    return DingQiJNI.dingqi_input_principal_get(nativePtr, this);
  }

  public DingQiInput()
  {
    // Allocates a new native struct and takes ownership, so delete() or finalization frees it.
    this(DingQiJNI.new_dingqi_input(), true);
  }
}

/*
 * Wraps a native HuoQi input record with a start time, end time, rate and principal, reaching each
 * field through HuoQiJNI by the stored pointer. Serialization writes a presence flag and then the
 * four values. Deserialization allocates a new owned record and sets the values back in the same
 * order.
 */
package com.ixtetix.swig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class HuoQiInput  implements Serializable
{
  protected transient boolean memOwn;
  private transient long nativePtr;

  private void writeObject(ObjectOutputStream out) throws IOException
  {
    out.defaultWriteObject();
    out.writeBoolean(nativePtr != 0);
    if (nativePtr == 0)
    {
      return;
    }
    // Times are written as ints because the getters return int; the order int, int, double, double
    // must match readObject.
    out.writeInt(getStartTime());
    out.writeInt(getEndTime());
    out.writeDouble(getRate());
    out.writeDouble(getPrincipal());
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    // A false flag means no record was written: the wrapper keeps pointer 0 and owns nothing.
    if (!in.readBoolean())
    {
      return;
    }
    nativePtr = HuoQiJNI.new_huoqi_input();
    memOwn = true;
    // Each readInt result widens to the long that setStartTime and setEndTime take, so a written
    // 20 comes back as 20L.
    setStartTime(in.readInt());
    setEndTime(in.readInt());
    setRate(in.readDouble());
    setPrincipal(in.readDouble());
  }

  protected HuoQiInput(long cPtr, boolean cMemoryOwn)
  {
    memOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(HuoQiInput obj)
  {
    return obj == null ? 0 : obj.nativePtr;
  }

  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    // Zeroing the pointer after an owned free makes later delete() calls, including from
    // finalize(), return at once.
    if (nativePtr != 0L)
    {
      if (memOwn)
      {
        memOwn = false;
        HuoQiJNI.delete_huoqi_input(nativePtr);
      }
      nativePtr = 0L;
    }
  }

  public void setStartTime(long value)
  {
    HuoQiJNI.huoqi_input_start_time_set(nativePtr, this, value);
  }

  public int getStartTime()
  {
    return HuoQiJNI.huoqi_input_start_time_get(nativePtr, this);
  }

  public void setEndTime(long value)
  {
    HuoQiJNI.huoqi_input_end_time_set(nativePtr, this, value);
  }

  public int getEndTime()
  {
    return HuoQiJNI.huoqi_input_end_time_get(nativePtr, this);
  }

  public void setRate(double value)
  {
    HuoQiJNI.huoqi_input_rate_set(nativePtr, this, value);
  }

  public double getRate()
  {
    return HuoQiJNI.huoqi_input_rate_get(nativePtr, this);
  }

  public void setPrincipal(double value)
  {
    HuoQiJNI.huoqi_input_principal_set(nativePtr, this, value);
  }

  public double getPrincipal()
  {
    return HuoQiJNI.huoqi_input_principal_get(nativePtr, this);
  }

  public HuoQiInput()
  {
    this(HuoQiJNI.new_huoqi_input(), true);
  }
}

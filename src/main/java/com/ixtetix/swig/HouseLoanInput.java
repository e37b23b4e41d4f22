/*
 * Wraps a native house-loan input record: loan amount, loan months, annual rate, unit price, house
 * area, a calculation-method flag, a first-house flag, instalment month and two down-payment
 * rates. Accessors forward the stored pointer to HouseLoanJNI. Custom serialization writes these
 * ten values after a presence flag. Deserialization allocates a fresh owned record and sets them
 * back in the same order, so the copy never shares native memory with the original. When owned,
 * the record is freed once by delete() or finalize().
 */
package com.ixtetix.swig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class HouseLoanInput  implements Serializable
{
  /**
   * Transient, so default serialization skips the address; the values travel through writeObject
   * and readObject instead.
   */
  protected transient boolean memOwn;
  private transient long nativePtr;

  private void writeObject(ObjectOutputStream out) throws IOException
  {
    out.defaultWriteObject();
    // Writes false alone when the wrapper holds no record, for example after delete().
    out.writeBoolean(nativePtr != 0);
    if (nativePtr == 0)
    {
      return;
    }
    // The order is double, int, three doubles, two booleans, int, two doubles. readObject reads
    // exactly this sequence, so a new field must sit at the same position on both sides.
    out.writeDouble(getLoanAmount());
    out.writeInt(getLoanMonths());
    out.writeDouble(getAnnualRate());
    out.writeDouble(getUnitPrice());
    out.writeDouble(getHouseArea());
    out.writeBoolean(getCalcMethod());
    // The first-house flag is read through isFirstHouse but restored through setFirstHouse; both
    // are backed by the is_first_house native field.
    out.writeBoolean(isFirstHouse());
    out.writeInt(getInstalmentMonth());
    out.writeDouble(getFirstDownPaymentRate());
    out.writeDouble(getSecondDownPaymentRate());
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    // A false flag leaves the transient fields at their defaults, giving a non-owning wrapper with
    // pointer 0.
    if (!in.readBoolean())
    {
      return;
    }
    // Allocation must come before the setters, which all write through nativePtr; memOwn true
    // makes this object responsible for freeing the record.
    nativePtr = HouseLoanJNI.new_house_loan_input();
    memOwn = true;
    setLoanAmount(in.readDouble());
    setLoanMonths(in.readInt());
    setAnnualRate(in.readDouble());
    setUnitPrice(in.readDouble());
    setHouseArea(in.readDouble());
    setCalcMethod(in.readBoolean());
    setFirstHouse(in.readBoolean());
    setInstalmentMonth(in.readInt());
    setFirstDownPaymentRate(in.readDouble());
    setSecondDownPaymentRate(in.readDouble());
  }

  protected HouseLoanInput(long cPtr, boolean cMemoryOwn)
  {
    memOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(HouseLoanInput obj)
  {
    return obj == null ? 0 : obj.nativePtr;
  }

  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    // memOwn is cleared before the free and the pointer zeroed after, so the finalizer following
    // an explicit delete() does nothing.
    if (nativePtr != 0L)
    {
      if (memOwn)
      {
        memOwn = false;
        HouseLoanJNI.delete_house_loan_input(nativePtr);
      }
      nativePtr = 0L;
    }
  }

  public void setLoanAmount(double value)
  {
    HouseLoanJNI.house_loan_input_loan_amount_set(nativePtr, this, value);
  }

  public double getLoanAmount()
  {
    return HouseLoanJNI.house_loan_input_loan_amount_get(nativePtr, this);
  }

  public void setLoanMonths(int value)
  {
    HouseLoanJNI.house_loan_input_loan_months_set(nativePtr, this, value);
  }

  public int getLoanMonths()
  {
    return HouseLoanJNI.house_loan_input_loan_months_get(nativePtr, this);
  }

  public void setAnnualRate(double value)
  {
    HouseLoanJNI.house_loan_input_annual_rate_set(nativePtr, this, value);
  }

  public double getAnnualRate()
  {
    return HouseLoanJNI.house_loan_input_annual_rate_get(nativePtr, this);
  }

  public void setUnitPrice(double value)
  {
    HouseLoanJNI.house_loan_input_unit_price_set(nativePtr, this, value);
  }

  public double getUnitPrice()
  {
    return HouseLoanJNI.house_loan_input_unit_price_get(nativePtr, this);
  }

  public void setHouseArea(double value)
  {
    HouseLoanJNI.house_loan_input_house_area_set(nativePtr, this, value);
  }

  public double getHouseArea()
  {
    return HouseLoanJNI.house_loan_input_house_area_get(nativePtr, this);
  }

  public void setCalcMethod(boolean value)
  {
    HouseLoanJNI.house_loan_input_calc_method_set(nativePtr, this, value);
  }

  public boolean getCalcMethod()
  {
    return HouseLoanJNI.house_loan_input_calc_method_get(nativePtr, this);
  }

  public void setFirstHouse(boolean value)
  {
    HouseLoanJNI.house_loan_input_is_first_house_set(nativePtr, this, value);
  }

  public boolean isFirstHouse()
  {
    return HouseLoanJNI.house_loan_input_is_first_house_get(nativePtr, this);
  }

  public void setInstalmentMonth(int value)
  {
    HouseLoanJNI.house_loan_input_instalment_month_set(nativePtr, this, value);
  }

  public int getInstalmentMonth()
  {
    return HouseLoanJNI.house_loan_input_instalment_month_get(nativePtr, this);
  }

  public void setFirstDownPaymentRate(double value)
  {
    HouseLoanJNI.house_loan_input_first_down_payment_rate_set(nativePtr, this, value);
  }

  public double getFirstDownPaymentRate()
  {
    return HouseLoanJNI.house_loan_input_first_down_payment_rate_get(nativePtr, this);
  }

  public void setSecondDownPaymentRate(double value)
  {
    HouseLoanJNI.house_loan_input_second_down_payment_rate_set(nativePtr, this, value);
  }

  public double getSecondDownPaymentRate()
  {
    return HouseLoanJNI.house_loan_input_second_down_payment_rate_get(nativePtr, this);
  }

  public HouseLoanInput()
  {
    this(HouseLoanJNI.new_house_loan_input(), true);
  }
}

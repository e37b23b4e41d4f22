package com.ixtetix.calc.engine;

import com.ixtetix.swig.AheadInput;

public class TaxParams extends BaseInput
{
	/**
	 * Every accessor reads or writes this native object directly; no values are kept on the Java
	 * side.
	 */
	private AheadInput nativeParams = new AheadInput();


	@Override
	public Object getNativeObject()
	{
		return getNativeParams();
	}

	/**
	 * Fields stay as a freshly created AheadInput holds them.
	 */
	public TaxParams()
	{

	}

	public TaxParams(boolean enabled, double ratio, int count, double amount, int timestamp, int deadline, boolean active, double score)
	{
		nativeParams.setPayMethod(enabled);
		nativeParams.setLoanAmount(ratio);
		nativeParams.setLoanMonths(count);
		nativeParams.setAnnualRate(amount);
		nativeParams.setFirstTime(timestamp);
		nativeParams.setAheadTime(deadline);
		nativeParams.setPayOff(active);
		nativeParams.setAheadPayAmount(score);
	}

	public boolean isEnabled()
	{
		return nativeParams.isPayMethod();
	}

	public void setEnabled(boolean enabled)
	{
		nativeParams.setPayMethod(enabled);
	}

	public double getRatio()
	{
		return nativeParams.getLoanAmount();
	}

	public void setRatio(double ratio)
	{
		nativeParams.setLoanAmount(ratio);
	}

	public int getCount()
	{
		return nativeParams.getLoanMonths();
	}

	public void setCount(int count)
	{
		nativeParams.setLoanMonths(count);
	}

	public double getAmount()
	{
		return nativeParams.getAnnualRate();
	}

	public void setAmount(double amount)
	{
		nativeParams.setAnnualRate(amount);
	}

	/**
	 * Timestamp and deadline are set as int and only widened to long on read, so values beyond int
	 * range cannot be stored.
	 */
	public long getTimestamp()
	{
		return nativeParams.getFirstTime();
	}

	public void setTimestamp(int timestamp)
	{
		nativeParams.setFirstTime(timestamp);
	}

	public long getDeadline()
	{
		return nativeParams.getAheadTime();
	}

	public void setDeadline(int deadline)
	{
		nativeParams.setAheadTime(deadline);
	}

	public boolean isActive()
	{
		return nativeParams.isPayOff();
	}

	public void setActive(boolean active)
	{
		nativeParams.setPayOff(active);
	}

	public double getScore()
	{
		return nativeParams.getAheadPayAmount();
	}

	public void setScore(double score)
	{
		nativeParams.setAheadPayAmount(score);
	}

	/**
	 * Returns the live object, so changes made through it show up in this wrapper.
	 */
	public AheadInput getNativeParams()
	{
		return nativeParams;
	}

}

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
		nativeParams.setEnabled(enabled);
		nativeParams.setRatio(ratio);
		nativeParams.setCount(count);
		nativeParams.setAmount(amount);
		nativeParams.setTimestamp(timestamp);
		nativeParams.setDeadline(deadline);
		nativeParams.setActive(active);
		nativeParams.setScore(score);
	}

	public boolean isEnabled()
	{
		return nativeParams.getEnabled();
	}

	public void setEnabled(boolean enabled)
	{
		nativeParams.setEnabled(enabled);
	}

	public double getRatio()
	{
		return nativeParams.getRatio();
	}

	public void setRatio(double ratio)
	{
		nativeParams.setRatio(ratio);
	}

	public int getCount()
	{
		return nativeParams.getCount();
	}

	public void setCount(int count)
	{
		nativeParams.setCount(count);
	}

	public double getAmount()
	{
		return nativeParams.getAmount();
	}

	public void setAmount(double amount)
	{
		nativeParams.setAmount(amount);
	}

	/**
	 * Timestamp and deadline are set as int and only widened to long on read, so values beyond int
	 * range cannot be stored.
	 */
	public long getTimestamp()
	{
		return nativeParams.getTimestamp();
	}

	public void setTimestamp(int timestamp)
	{
		nativeParams.setTimestamp(timestamp);
	}

	public long getDeadline()
	{
		return nativeParams.getDeadline();
	}

	public void setDeadline(int deadline)
	{
		nativeParams.setDeadline(deadline);
	}

	public boolean isActive()
	{
		return nativeParams.getActive();
	}

	public void setActive(boolean active)
	{
		nativeParams.setActive(active);
	}

	public double getScore()
	{
		return nativeParams.getScore();
	}

	public void setScore(double score)
	{
		nativeParams.setScore(score);
	}

	/**
	 * Returns the live object, so changes made through it show up in this wrapper.
	 */
	public AheadInput getNativeParams()
	{
		return nativeParams;
	}

}

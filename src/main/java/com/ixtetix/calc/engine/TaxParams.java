/*
 * Keeps the values of an AheadInput: payMethod, loanAmount, loanMonths, annualRate, firstTime,
 * aheadTime, payOff and aheadPayAmount. Each accessor reads or writes that object directly.
 * getNativeObject returns the same instance, so changes made later through the setters reach any
 * caller already holding it.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.AheadInput;

public class TaxParams extends BaseInput
{
	/**
	 * Created when the field is initialised, so the no-argument constructor leaves every value at
	 * what a new AheadInput holds.
	 */
	private AheadInput nativeParams = new AheadInput();


	@Override
	public Object getNativeObject()
	{
		return getNativeParams();
	}

	public TaxParams()
	{

	}

	/**
	 * The parameters mix two booleans, two ints and four doubles. Swapping loanAmount with
	 * annualRate, or firstTime with aheadTime, still compiles, so keep the order exact.
	 */
	public TaxParams(boolean payMethod, double loanAmount, int loanMonths, double annualRate, int firstTime, int aheadTime, boolean payOff, double aheadPayAmount)
	{
		nativeParams.setPayMethod(payMethod);
		nativeParams.setLoanAmount(loanAmount);
		nativeParams.setLoanMonths(loanMonths);
		nativeParams.setAnnualRate(annualRate);
		nativeParams.setFirstTime(firstTime);
		nativeParams.setAheadTime(aheadTime);
		nativeParams.setPayOff(payOff);
		nativeParams.setAheadPayAmount(aheadPayAmount);
	}

	public boolean isPayMethod()
	{
		return nativeParams.isPayMethod();
	}

	public void setPayMethod(boolean payMethod)
	{
		nativeParams.setPayMethod(payMethod);
	}

	public double getLoanAmount()
	{
		return nativeParams.getLoanAmount();
	}

	public void setLoanAmount(double loanAmount)
	{
		nativeParams.setLoanAmount(loanAmount);
	}

	public int getLoanMonths()
	{
		return nativeParams.getLoanMonths();
	}

	public void setLoanMonths(int loanMonths)
	{
		nativeParams.setLoanMonths(loanMonths);
	}

	public double getAnnualRate()
	{
		return nativeParams.getAnnualRate();
	}

	public void setAnnualRate(double annualRate)
	{
		nativeParams.setAnnualRate(annualRate);
	}

	/**
	 * firstTime and aheadTime are set as int and only widened to long on read, so values beyond int
	 * range cannot be stored.
	 */
	public long getFirstTime()
	{
		return nativeParams.getFirstTime();
	}

	public void setFirstTime(int firstTime)
	{
		nativeParams.setFirstTime(firstTime);
	}

	public long getAheadTime()
	{
		return nativeParams.getAheadTime();
	}

	public void setAheadTime(int aheadTime)
	{
		nativeParams.setAheadTime(aheadTime);
	}

	public boolean isPayOff()
	{
		return nativeParams.isPayOff();
	}

	public void setPayOff(boolean payOff)
	{
		nativeParams.setPayOff(payOff);
	}

	public double getAheadPayAmount()
	{
		return nativeParams.getAheadPayAmount();
	}

	public void setAheadPayAmount(double aheadPayAmount)
	{
		nativeParams.setAheadPayAmount(aheadPayAmount);
	}

	/**
	 * The same live object that getNativeObject returns.
	 */
	public AheadInput getNativeParams()
	{
		return nativeParams;
	}

}

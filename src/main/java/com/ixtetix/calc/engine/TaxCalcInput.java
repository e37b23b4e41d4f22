package com.ixtetix.calc.engine;

import com.ixtetix.swig.HouseLoanInput;

public class TaxCalcInput extends BaseInput
{
	/**
	 * Every accessor reads or writes this native object directly; no values are kept on the Java
	 * side.
	 */
	private HouseLoanInput nativeParams = new HouseLoanInput();


	@Override
	public Object getNativeObject()
	{
		return getNativeParams();
	}


	/**
	 * Fields stay as a freshly created HouseLoanInput holds them.
	 */
	public TaxCalcInput()
	{

	}

	/**
	 * term and periods are int and prepaid and insured are boolean, placed among doubles. Swapping
	 * two doubles still compiles, so keep the order exact.
	 */
	public TaxCalcInput(double principal, int term, double interestRate, double fee,
			double tax, boolean prepaid, boolean insured, int periods, double balance, double payment)
	{
		nativeParams.setPrincipal(principal);
		nativeParams.setTerm(term);
		nativeParams.setInterestRate(interestRate);
		nativeParams.setFee(fee);
		nativeParams.setTax(tax);
		nativeParams.setPrepaid(prepaid);
		nativeParams.setInsured(insured);
		nativeParams.setPeriods(periods);
		nativeParams.setBalance(balance);
		nativeParams.setPayment(payment);
	}

	public double getPrincipal()
	{
		return nativeParams.getPrincipal();
	}

	public void setPrincipal(double principal)
	{
		nativeParams.setPrincipal(principal);
	}

	public int getTerm()
	{
		return nativeParams.getTerm();
	}

	public void setTerm(int term)
	{
		nativeParams.setTerm(term);
	}

	public double getInterestRate()
	{
		return nativeParams.getInterestRate();
	}

	public void setInterestRate(double interestRate)
	{
		nativeParams.setInterestRate(interestRate);
	}

	public double getFee()
	{
		return nativeParams.getFee();
	}

	public void setFee(double fee)
	{
		nativeParams.setFee(fee);
	}

	public double getTax()
	{
		return nativeParams.getTax();
	}

	public void setTax(double tax)
	{
		nativeParams.setTax(tax);
	}

	public boolean isPrepaid()
	{
		return nativeParams.getPrepaid();
	}

	public void setPrepaid(boolean prepaid)
	{
		nativeParams.setPrepaid(prepaid);
	}

	public boolean isInsured()
	{
		return nativeParams.getInsured();
	}

	public void setInsured(boolean insured)
	{
		nativeParams.setInsured(insured);
	}

	public int getPeriods()
	{
		return nativeParams.getPeriods();
	}

	public void setPeriods(int periods)
	{
		nativeParams.setPeriods(periods);
	}

	public double getBalance()
	{
		return nativeParams.getBalance();
	}

	public void setBalance(double balance)
	{
		nativeParams.setBalance(balance);
	}

	public double getPayment()
	{
		return nativeParams.getPayment();
	}

	public void setPayment(double payment)
	{
		nativeParams.setPayment(payment);
	}

	/**
	 * Returns the live object, not a copy.
	 */
	public HouseLoanInput getNativeParams()
	{
		return nativeParams;
	}

}

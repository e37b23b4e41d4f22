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
		nativeParams.setLoanAmount(principal);
		nativeParams.setLoanMonths(term);
		nativeParams.setAnnualRate(interestRate);
		nativeParams.setUnitPrice(fee);
		nativeParams.setHouseArea(tax);
		nativeParams.setCalcMethod(prepaid);
		nativeParams.setFirstHouse(insured);
		nativeParams.setInstalmentMonth(periods);
		nativeParams.setFirstDownPaymentRate(balance);
		nativeParams.setSecondDownPaymentRate(payment);
	}

	public double getPrincipal()
	{
		return nativeParams.getLoanAmount();
	}

	public void setPrincipal(double principal)
	{
		nativeParams.setLoanAmount(principal);
	}

	public int getTerm()
	{
		return nativeParams.getLoanMonths();
	}

	public void setTerm(int term)
	{
		nativeParams.setLoanMonths(term);
	}

	public double getInterestRate()
	{
		return nativeParams.getAnnualRate();
	}

	public void setInterestRate(double interestRate)
	{
		nativeParams.setAnnualRate(interestRate);
	}

	public double getFee()
	{
		return nativeParams.getUnitPrice();
	}

	public void setFee(double fee)
	{
		nativeParams.setUnitPrice(fee);
	}

	public double getTax()
	{
		return nativeParams.getHouseArea();
	}

	public void setTax(double tax)
	{
		nativeParams.setHouseArea(tax);
	}

	public boolean isPrepaid()
	{
		return nativeParams.getCalcMethod();
	}

	public void setPrepaid(boolean prepaid)
	{
		nativeParams.setCalcMethod(prepaid);
	}

	public boolean isInsured()
	{
		return nativeParams.isFirstHouse();
	}

	public void setInsured(boolean insured)
	{
		nativeParams.setFirstHouse(insured);
	}

	public int getPeriods()
	{
		return nativeParams.getInstalmentMonth();
	}

	public void setPeriods(int periods)
	{
		nativeParams.setInstalmentMonth(periods);
	}

	public double getBalance()
	{
		return nativeParams.getFirstDownPaymentRate();
	}

	public void setBalance(double balance)
	{
		nativeParams.setFirstDownPaymentRate(balance);
	}

	public double getPayment()
	{
		return nativeParams.getSecondDownPaymentRate();
	}

	public void setPayment(double payment)
	{
		nativeParams.setSecondDownPaymentRate(payment);
	}

	/**
	 * Returns the live object, not a copy.
	 */
	public HouseLoanInput getNativeParams()
	{
		return nativeParams;
	}

}

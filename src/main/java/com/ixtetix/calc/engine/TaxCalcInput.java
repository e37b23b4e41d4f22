/*
 * Keeps house-loan input values in a HouseLoanInput under Java names that differ from the wrapped
 * ones. principal is stored as the loan amount, term as loan months and interestRate as the annual
 * rate; the other values keep their names. Each accessor reads or writes the wrapped object
 * directly, and getNativeObject returns that same object, so changes through the setters reach
 * anyone already holding it.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.HouseLoanInput;

public class TaxCalcInput extends BaseInput
{
	/**
	 * Created when the field is initialised, so both constructors start from a new HouseLoanInput.
	 */
	private HouseLoanInput nativeParams = new HouseLoanInput();


	@Override
	public Object getNativeObject()
	{
		return getNativeParams();
	}


	/**
	 * Leaves every value at whatever a new HouseLoanInput holds.
	 */
	public TaxCalcInput()
	{

	}

	/**
	 * term and instalmentMonth are int and calcMethod and firstHouse are boolean, placed among
	 * doubles. Swapping two doubles still compiles, so keep the order exact.
	 */
	public TaxCalcInput(double principal, int term, double interestRate, double unitPrice,
			double houseArea, boolean calcMethod, boolean firstHouse, int instalmentMonth, double firstDownPaymentRate, double secondDownPaymentRate)
	{
		nativeParams.setLoanAmount(principal);
		nativeParams.setLoanMonths(term);
		nativeParams.setAnnualRate(interestRate);
		nativeParams.setUnitPrice(unitPrice);
		nativeParams.setHouseArea(houseArea);
		nativeParams.setCalcMethod(calcMethod);
		nativeParams.setFirstHouse(firstHouse);
		nativeParams.setInstalmentMonth(instalmentMonth);
		nativeParams.setFirstDownPaymentRate(firstDownPaymentRate);
		nativeParams.setSecondDownPaymentRate(secondDownPaymentRate);
	}

	/**
	 * Reads the loan amount; there is no separate principal field.
	 */
	public double getPrincipal()
	{
		return nativeParams.getLoanAmount();
	}

	public void setPrincipal(double principal)
	{
		nativeParams.setLoanAmount(principal);
	}

	/**
	 * term is read and written through getLoanMonths and setLoanMonths.
	 */
	public int getTerm()
	{
		return nativeParams.getLoanMonths();
	}

	public void setTerm(int term)
	{
		nativeParams.setLoanMonths(term);
	}

	/**
	 * Read and written as the annual rate, with no conversion in this class.
	 */
	public double getInterestRate()
	{
		return nativeParams.getAnnualRate();
	}

	public void setInterestRate(double interestRate)
	{
		nativeParams.setAnnualRate(interestRate);
	}

	public double getUnitPrice()
	{
		return nativeParams.getUnitPrice();
	}

	public void setUnitPrice(double unitPrice)
	{
		nativeParams.setUnitPrice(unitPrice);
	}

	public double getHouseArea()
	{
		return nativeParams.getHouseArea();
	}

	public void setHouseArea(double houseArea)
	{
		nativeParams.setHouseArea(houseArea);
	}

	public boolean getCalcMethod()
	{
		return nativeParams.getCalcMethod();
	}

	public void setCalcMethod(boolean calcMethod)
	{
		nativeParams.setCalcMethod(calcMethod);
	}

	public boolean isFirstHouse()
	{
		return nativeParams.isFirstHouse();
	}

	public void setFirstHouse(boolean firstHouse)
	{
		nativeParams.setFirstHouse(firstHouse);
	}

	public int getInstalmentMonth()
	{
		return nativeParams.getInstalmentMonth();
	}

	public void setInstalmentMonth(int instalmentMonth)
	{
		nativeParams.setInstalmentMonth(instalmentMonth);
	}

	public double getFirstDownPaymentRate()
	{
		return nativeParams.getFirstDownPaymentRate();
	}

	public void setFirstDownPaymentRate(double firstDownPaymentRate)
	{
		nativeParams.setFirstDownPaymentRate(firstDownPaymentRate);
	}

	public double getSecondDownPaymentRate()
	{
		return nativeParams.getSecondDownPaymentRate();
	}

	public void setSecondDownPaymentRate(double secondDownPaymentRate)
	{
		nativeParams.setSecondDownPaymentRate(secondDownPaymentRate);
	}

	/**
	 * The same live object that getNativeObject returns, so changes made on it show up in every
	 * getter here.
	 */
	public HouseLoanInput getNativeParams()
	{
		return nativeParams;
	}

}

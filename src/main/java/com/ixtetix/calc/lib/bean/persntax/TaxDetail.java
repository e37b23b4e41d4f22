/*
 * Holds one tax result: amount payable, rate, quick calculation deduction and after-tax figure,
 * each stored as given with nothing derived from the others. The three amounts are ints, so a
 * caller holding a double must cast or round it before passing it in. The rate is a float.
 */
package com.ixtetix.calc.lib.bean.persntax;

import java.io.Serializable;

/**
 * @ClassName: TaxDetail
 */
public class TaxDetail implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -2207580132000716392L;
	private int tax_amount_payable;
	private float tax_rate;
	private int quick_calc_deduction;
	private int after_tax;

	public TaxDetail() {

	}

	/**
	 * Arguments run payable, rate, deduction, after-tax; the three ints can be swapped without any
	 * compile error.
	 */
	public TaxDetail(int tax_amount_payable, float tax_rate, int quick_calc_deduction,
	        int after_tax) {
		this.tax_amount_payable = tax_amount_payable;
		this.tax_rate = tax_rate;
		this.quick_calc_deduction = quick_calc_deduction;
		this.after_tax = after_tax;
	}

	public int getTaxAmountPayable() {
		return tax_amount_payable;
	}

	public void setTaxAmountPayable(int tax_amount_payable) {
		this.tax_amount_payable = tax_amount_payable;
	}

	public float getTaxRate() {
		return tax_rate;
	}

	public void setTaxRate(float tax_rate) {
		this.tax_rate = tax_rate;
	}

	public int getQuickCalcDeduction() {
		return quick_calc_deduction;
	}

	public void setQuickCalcDeduction(int quick_calc_deduction) {
		this.quick_calc_deduction = quick_calc_deduction;
	}

	public int getAfterTax() {
		return after_tax;
	}

	public void setAfterTax(int after_tax) {
		this.after_tax = after_tax;
	}

	@Override
	public String toString() {
		return "TaxDetail [taxAmountPayable=" + tax_amount_payable + ", taxRate=" + tax_rate
		        + ", quickCalcDeduction=" + quick_calc_deduction + ", afterTax=" + after_tax + "]";
	}
}

/*
 * Records up to three rate adjustments in parallel date and rate arrays with slots 0 to 2. Callers
 * fill each slot by index, and getSize counts the filled slots.
 */
package com.ixtetix.calc.lib.bean.value;

import java.io.Serializable;

/**
 * 利率调整，最多记录三次调整的日期和利率
 */
public class ThreeRates extends BaseValue implements Serializable {

	private static final long serialVersionUID = 318845692476369625L;

	private int[] dates = new int[3]; // 调整日期
	private double[] rates = new double[3]; 

	/**
	 * A slot counts only when both its date and its rate are nonzero, so a date without a rate is
	 * not counted.
	 */
	public int getSize() {
		int n = 0;

		for (int i = 0; i < dates.length; i++) {
			if (dates[i] != 0 && rates[i] != 0)
				n++;
		}

		return n;
	}

	/**
	 * An index outside 0 to 2 throws ArrayIndexOutOfBoundsException, as do the other indexed
	 * methods.
	 */
	public void addDate(int date, int idx) {
		this.dates[idx] = date;
	}

	public void addRate(double rate, int idx) {
		this.rates[idx] = rate;
	}

	public int getDate(int idx) {
		return dates[idx];
	}

	public double getRate(int idx) {
		return rates[idx];
	}

	@Override
	public boolean invalid() {
		return true;
	}
}

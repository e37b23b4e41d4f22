/*
 * Holds a Double as a module value. getInteger() truncates it, so 3.9 gives 3, and getLong() keeps
 * the base default of zero.
 */
package com.ixtetix.calc.lib.bean.value;

public class DoubleValue extends BaseValue {
	private Double mValue;

	public static DoubleValue valueOf(double d) {
		return new DoubleValue(d);
	}

	public static DoubleValue valueOf(String d) {
		return new DoubleValue(Double.valueOf(d));
	}

	public DoubleValue(double d) {
		this.mValue = d;
	}

	public boolean equals(Object d) {
		return this.mValue.equals(d);
	}

	public boolean equals(int d) {
		return this.mValue == d;
	}

	public boolean equals(double d) {
		return this.mValue == d;
	}

	@Override
	public Double getDouble() {
		return mValue;
	}

	@Override
	public Integer getInteger() {
		return mValue.intValue();
	}

	/**
	 * equals(0) binds to the int overload, a primitive comparison, so only 0.0 counts as invalid;
	 * 0.4 == 0 is false, so 0.4 is valid.
	 */
	@Override
	public boolean invalid() {
		return equals(0);
	}

}

/*
 * Holds an Integer as a module value; getDouble() widens it and getLong() keeps the base default
 * of zero.
 */
package com.ixtetix.calc.lib.bean.value;

public class IntegerValue extends BaseValue {
	private Integer mValue;

	public static IntegerValue valueOf(Integer d) {
		return new IntegerValue(d);
	}

	public static IntegerValue valueOf(String d) {
		return new IntegerValue(Integer.valueOf(d));
	}

	public IntegerValue() {
	}

	public IntegerValue(int d) {
		this.mValue = d;
	}

	public boolean equals(Object d) {
		return this.mValue.equals(d);
	}

	@Override
	public Integer getInteger() {
		return mValue;
	}

	@Override
	public Double getDouble() {
		return mValue.doubleValue();
	}

	/**
	 * The literal 0 is boxed to Integer and compared with Integer.equals, so only a stored zero
	 * counts as invalid.
	 */
	@Override
	public boolean invalid() {
		return equals(0);
	}
}

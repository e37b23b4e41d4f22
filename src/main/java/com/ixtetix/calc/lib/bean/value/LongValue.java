/*
 * Holds a Long as a module value; getInteger() narrows it with intValue(), so values beyond the
 * int range wrap.
 */
package com.ixtetix.calc.lib.bean.value;

public class LongValue extends BaseValue {
	private Long mValue;

	public static LongValue valueOf(Long d) {
		return new LongValue(d);
	}

	public static LongValue valueOf(String d) {
		return new LongValue(Long.valueOf(d));
	}

	public LongValue() {
	}

	public LongValue(long d) {
		this.mValue = d;
	}

	public boolean equals(Object d) {
		return this.mValue.equals(d);
	}

	@Override
	public Integer getInteger() {
		return mValue.intValue();
	}

	@Override
	public Long getLong() {
		return mValue;
	}

	@Override
	public Double getDouble() {
		return mValue.doubleValue();
	}

	/**
	 * The 0L literal boxes to Long; a plain 0 would box to Integer, and Long.equals never matches
	 * an Integer.
	 */
	@Override
	public boolean invalid() {
		return equals(0L);
	}

}

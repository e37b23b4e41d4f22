/*
 * Holds a Boolean as a module value; getBoolean() and invalid() both return the wrapped value,
 * which the no-argument constructor leaves unset.
 */
package com.ixtetix.calc.lib.bean.value;

public class BooleanValue extends BaseValue {
	private Boolean mValue;

	public static BooleanValue valueOf(boolean b) {
		return new BooleanValue(b);
	}

	public BooleanValue() {
	}

	public BooleanValue(boolean b) {
		mValue = b;
	}

	public boolean equals(Object b) {
		return this.mValue.equals(b);
	}

	public Boolean getBoolean() {
		return mValue;
	}

	public boolean invalid() {
		return mValue;
	}
}

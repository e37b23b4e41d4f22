/*
 * Abstract base for the calculator's wrapped values; each getter returns zero or false unless a
 * subclass overrides it.
 */
package com.ixtetix.calc.lib.bean.value;

public abstract class BaseValue {
	public Integer getInteger() {
		return 0;
	}

	public Double getDouble() {
		return 0d;
	}

	public Boolean getBoolean() {
		return false;
	}

	public Long getLong() {
		return 0L;
	}

	public abstract boolean invalid();
}

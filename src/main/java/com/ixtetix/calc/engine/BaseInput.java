package com.ixtetix.calc.engine;

import java.io.Serializable;

/**
 * 计算器输入基类. Each subclass wraps one native input struct and travels to the result screen as
 * an Intent extra; InsureFundResultConverter picks the calculation by the subclass.
 */
public abstract class BaseInput implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The native input, for subclasses that expose it under this name.
     */
    public <T> T getResult() {
        return null;
    }

    /**
     * The native input, for subclasses that expose it under this name.
     */
    public Object getNativeObject() {
        return null;
    }
}

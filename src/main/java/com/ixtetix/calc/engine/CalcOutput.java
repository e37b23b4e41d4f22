package com.ixtetix.calc.engine;

import java.io.Serializable;

/**
 * 计算结果基类. Each subclass wraps one native output struct.
 */
public class CalcOutput implements Serializable {
    private static final long serialVersionUID = 1L;
}

package com.ixtetix.calc.engine;

/**
 * 空计算输出结果
 */
public class EmptyLoanResult extends CalcOutput {
}

/*
 * Wraps a HuoQiOutput and reads the interest and principal-interest values from it.
 * getNativeResult returns that same object.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.HuoQiOutput;

/**
 *活期计息明细输出
 */
public class InterestResult extends CalcOutput
{
	private HuoQiOutput result;

	public HuoQiOutput getNativeResult() {
		return result;
	}

	public InterestResult()
	{
		result=new HuoQiOutput();
	}

	public InterestResult(HuoQiOutput result)
	{
		this.result = result;
	}

	public double getInterest()
	{
		return result.getInterest();
	}

	public double getPrincipalInterest()
	{
		return result.getPrincipalInterest();
	}

	@Override
	public String toString()
	{
		return "==interest==" + getInterest() + "==principal interest=="
				+ getPrincipalInterest() + "==status==";
	}
}

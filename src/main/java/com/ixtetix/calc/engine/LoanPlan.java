/*
 * Keeps startTime, endTime, rate and principal inside a HuoQiInput, and each accessor reads or
 * writes that object directly. getNativeObject returns the same object, not a copy, so a caller
 * that only sees BaseInput gets the live input, and later setters here still change it.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.HuoQiInput;

/**
 * 计息明细输入
 */
public class LoanPlan extends BaseInput
{
	private HuoQiInput nativeParams;

	@Override
	public Object getNativeObject()
	{
		return getNativeParams();
	}


	public LoanPlan()
	{
		nativeParams = new HuoQiInput();
	}

	/**
	 * The times are long values passed on unchanged. No unit conversion happens here.
	 */
	public LoanPlan(long startTime, long endTime, double rate, double principal)
	{
		nativeParams = new HuoQiInput();
		nativeParams.setStartTime(startTime);
		nativeParams.setEndTime(endTime);
		nativeParams.setRate(rate);
		nativeParams.setPrincipal(principal);
	}

	public HuoQiInput getNativeParams()
	{
		return nativeParams;
	}

	public long getStartTime() {
		return nativeParams.getStartTime();
	}

	public void setStartTime(long startTime) {
		nativeParams.setStartTime(startTime);
	}

	public long getEndTime() {
		return nativeParams.getEndTime();
	}

	public void setEndTime(long endTime) {
		nativeParams.setEndTime(endTime);
	}

	public double getRate() {
		return nativeParams.getRate();
	}

	public void setRate(double rate) {
		nativeParams.setRate(rate);
	}

	public double getPrincipal() {
		return nativeParams.getPrincipal();
	}

	public void setPrincipal(double principal) {
		nativeParams.setPrincipal(principal);
	}

	@Override
	public String toString()
	{
		// Reads each value from the wrapped input at the moment of the call.
		return "==startTime==" + getStartTime() + "==endTime==" + getEndTime() + "==rate==" + getRate() +"==principal=="
				+ getPrincipal();
	}
}

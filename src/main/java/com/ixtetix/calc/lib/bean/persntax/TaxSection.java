package com.ixtetix.calc.lib.bean.persntax;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable holder for one tax section: a count, a start pay point and a list of details.
 * Serializing an instance works only if every element in the detail list is Serializable too.
 */
public class TaxSection implements Serializable{

	/**
	 * Keep this fixed; changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -2209555732350697059L;

	private int count;
	private int start_pay_point;
	private ArrayList<TaxDetail> detail;

	public TaxSection() {}
	
	public TaxSection(int count, int start_pay_point, ArrayList<TaxDetail> detail) {
		this.count = count;
		this.start_pay_point = start_pay_point;
		// Keeps the caller's list reference without copying it, so later changes to that list show
		// up here.
		this.detail = detail;
	}

	/**
	 * @return the count
	 */
	public int getCount() {
		return count;
	}

	/**
	 * @param count
	 *            the count to set
	 */
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * @return the start_pay_point
	 */
	public int getStartPayPoint() {
		return start_pay_point;
	}

	/**
	 * @param start_pay_point
	 *            the start_pay_point to set
	 */
	public void setStartPayPoint(int start_pay_point) {
		this.start_pay_point = start_pay_point;
	}

	/**
	 * @return the detail
	 */
	public ArrayList<TaxDetail> getDetail() {
		// Returns the stored list itself, so callers edit this section's details directly. It is
		// null after the no-arg constructor.
		return detail;
	}

	/**
	 * @param detail
	 *            the detail to set
	 */
	public void setDetail(ArrayList<TaxDetail> detail) {
		this.detail = detail;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "TaxSection [count=" + count + ", startPayPoint="
				+ start_pay_point + ", detail=" + detail + "]";
	}
}

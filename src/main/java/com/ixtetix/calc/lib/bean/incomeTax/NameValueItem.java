/*
 * Supplies TNameValueItem as the key type for BaseModel and adds no fields or methods of its own.
 */
package com.ixtetix.calc.lib.bean.incomeTax;

import lib.self.model.BaseModel;

/**
 * @ClassName: NameValueItem
 */
public class NameValueItem extends BaseModel<NameValueItem.TNameValueItem>{

	private static final long serialVersionUID = 8027122879000715969L;
	public static enum TNameValueItem{
		EName,
		EValue,
		EMethod,
		EMin,
		EMax,
		EIsPercent
	}
}

/*
 * Bean typed by a nested enum with two keys, id and val.
 */
package com.ixtetix.lib.bean;

import com.ex.lib.bean.BaseBean;

public class Unit extends BaseBean<Unit.TUnit>{
	public static enum TUnit{
		id, val;
	}

}

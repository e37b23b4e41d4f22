/*
 * Bean typed by a nested enum with two keys, did and key.
 */
package com.ixtetix.lib.bean;

import com.ex.lib.bean.BaseBean;

public class Device extends BaseBean<Device.TDevice>{
	public static enum TDevice{
	    did, key
	}

}

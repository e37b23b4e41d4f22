/*
 * Enum of modules, each bound to a fixed integer code that getCode returns unchanged.
 */
package com.ixtetix.quickloan.bean;

public enum ModuleType {
	Me (100004),
	Story (100012),
	Strategy (100001),
	SmallShop (100002),
	Tools (100003),
	MyMsg (100011),
	H5Close(111111);
	
	private int code;
	ModuleType(int code){
		this.code = code;
	}
	public int getCode() {
		return code;
	}

}

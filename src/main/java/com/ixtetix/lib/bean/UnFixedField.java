/*
 * Bean typed by a nested enum of nine keys, from name and en through sub and option.
 */
package com.ixtetix.lib.bean;

import com.ex.lib.bean.BaseBean;

public class UnFixedField extends BaseBean<UnFixedField.TUnfixedField>{
	
	public static enum TUnfixedField{
		name, en, no_option_val, type, left_data, right_data, loan_type, sub, option;
	}

}

/*
 * Bean typed by a nested enum listing two keys, expired_time and verify_code.
 */
package com.ixtetix.lib.bean;

import com.ex.lib.bean.BaseBean;

public class Captcha extends BaseBean<Captcha.TCaptcha>{
	public static enum TCaptcha{
		expired_time, verify_code;
	}
}

/*
 * Formats the current time in the default zone, either as a fourteen-digit stamp from year to
 * second or as a year/month/day path with a trailing slash.
 */
package com.ixtetix.quickloan.loandetail;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormats {

	public static String formatTimestampNow() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		return formatter.format(new Date());
	}

	public static  String formatDatePath(){
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd/");
		return formatter.format(new Date());
	}
}

package com.ixtetix.quickloan.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names of the photos taken for upload.
 */
public class FileNameUtil {

	/**
	 * The time of day to the second, e.g. "20170301142501".
	 */
	public static String getNameSuffix() {
		return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
	}

	/**
	 * The server folder photos go in, one subfolder per user.
	 */
	public static String getUploadDir() {
		return "upload/";
	}
}

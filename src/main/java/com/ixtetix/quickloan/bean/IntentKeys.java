package com.ixtetix.quickloan.bean;

/**
 * Extra keys of the older screens (FAQ, photos, Zhima credit submit, push links).
 */
public class IntentKeys {

	public static final String KEY_LOAN_APPLY_INFO = "loan_apply_info";
	public static final String KEY_ZHIMA_PARAMS = "zhima_params";
	public static final String KEY_LOAN_AMOUNT = "loan_amount";
	public static final String KEY_LOAN_TERM = "loan_term";
	public static final String KEY_LOAN_RATE = "loan_rate";
	public static final String KEY_LOAN_FEE = "loan_fee";
	public static final String KEY_REFERRER = "referrer";
	public static final String KEY_SOURCE = "source";
	public static final String KEY_AUTH_PARAMS = "auth_params";
	public static final String KEY_AUTH_SIGN = "auth_sign";

	/**
	 * A tag opens the same results screen as a keyword, which reads SEARCH_KEYWORD: the tag name
	 * is searched as the keyword.
	 */
	public static final String SEARCH_KEYWORD = "search_keyword";
	public static final String SEARCH_TAG_NAME = SEARCH_KEYWORD;
	public static final String ASK_INFO = "ask_info";
	public static final String MY_FAQS_TAB = "my_faqs_tab";

	public static final String PHOTO_PATH = "photo_path";
	public static final String PHOTO_URLS = "photo_urls";
	public static final String PHOTO_TYPE_INDEX = "photo_type_index";
	/**
	 * The page address WebViewActivity reads.
	 */
	public static final String WEB_URL = "url";
}

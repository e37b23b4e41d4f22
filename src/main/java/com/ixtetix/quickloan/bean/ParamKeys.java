/*
 * String keys added on top of those AppExtras defines, so callers reach inherited and new keys
 * through one class. Keys up to IS_PERSONAL_KEY are final compile-time constants and are inlined
 * into callers. Several constants hold the same text and therefore name the same key, while some
 * similar-looking pairs differ in case or separator.
 */
package com.ixtetix.quickloan.bean;

import lib.hd.model.AppExtras;

public class ParamKeys extends AppExtras {
	/** 最新的求助回答是否有未读消息 */
	public static final String IS_HAS_MSG_KEY = "is_has_msg";
	
	/**提问内容*/
	public static final String HELP_QUESTION_KEY = "help_question";
	
	/**短信验证码Key*/
	public static final String CAPTCHA_KEY = "captcha";	
	/**联系方式*/
	public static final String TEL_KEY = "tel";	
	/**订单ID*/
	public static final String OID_KEY = "oid";
	/**产品ID*/
	public static final String AID_KEY = "aid";
	
	/**分享标题*/
	public static final String SHARE_TITLE_KEY = "share_title";
	/**分享内容*/
	public static final String SHARE_CONTENT_KEY = "share_content";
	/**分享url*/
	public static final String SHARE_URL_KEY = "share_url";
	/**分享图片*/
	public static final String SHARE_IMAGE_KEY = "share_image";
	/**攻略项目*/
	public static final String STRATEGY_ITEM_KEY = "strategy_item";
	
	public static final String VALUE_KEY = "value";
	/**
	 * leftValue, rightValue and isMoney use camel case while most keys use snake case, and lookups
	 * must match the exact text.
	 */
	public static final String LEFT_VALUE_KEY = "leftValue";
	public static final String RIGHT_VALUE_KEY = "rightValue";
	public static final String IS_MONEY_KEY = "isMoney";
	public static final String ID_KEY = "id";
	/**
	 * The value is "loanType", unlike LOAN_TYPE_KEY_2 further down, which is "loan_type", so the
	 * two constants name different keys.
	 */
	public static final String LOAN_TYPE_KEY = "loanType";
	
	public static final String WHEEL_DATA_KEY = "wheelData";
	public static final String WHEEL_DATA_LEFT_KEY = "wheelDataLeft";
	public static final String WHEEL_DATA_RIGHT_KEY = "wheelDataRight";
	
	
	public static final String FROM_KEY = "from";

	/**申请贷款---客户经理端 ID参数 */
	public static final String XDMANAGER_ID_KEY = "xdmanager_id";
	public static final String ZONE_ID_KEY = "zone_id";
	
	/**
	 * Same text as ID_KEY, so either constant reads the same entry.
	 */
	public static final String ID_KEY_2 = "id";
	public static final String MANAGER_DATA_KEY = "manager_data";
	
	
	
	public static final String NAME_KEY = "name";	
	public static final String MONEY_KEY = "money";	
	public static final String MONTH_KEY = "month";
	
	public static final String TYPE_ID_KEY = "type_id";
	public static final String PETTY_MONTH_KEY = "petty_month";
	
	public static final String USE_KEY = "use";
	public static final String SAVE_CITY_KEY = "save_city";
	
	/**
	 * Same text as OID_KEY, so the two are interchangeable.
	 */
	public static final String OID_KEY_2 = "oid";
	public static final String XDY_ID_KEY = "xdy_id";
	public static final String TO_COMMENT_KEY = "to_comment";
	public static final String IS_COMMENT_KEY = "is_comment";
	public static final String IS_PERSONAL_KEY = "is_personal";
	
	
	/**
	 * From here on the fields are static but not final, so they are read at runtime rather than
	 * inlined, and an assignment anywhere changes the key for every later use.
	 */
	public static String TYPE_KEY = "type";
	public static String CONTENT_KEY = "content";
	public static String TAG_ID_KEY = "tag_id";
	public static String TAG_NAME_KEY = "tag_name";
	public static String MY_FAQS_TYPE_KEY = "my_faqs_type";
	public static String NEW_ASK_ITEM_KEY = "new_ask_item";
	
	public static String LOAN_SUCCESS_JSON_KEY = "loan_success_json";
	public static String RECORD_NAME_KEY = "recordName";
	public static String RECORD_TIME_KEY = "recordTime";
	public static String UNIT_KEY = "unit";
	
	/**
	 * TYPE_KEY_2 repeats the text of TYPE_KEY, and CONTENT_KEY_2 below repeats that of
	 * CONTENT_KEY.
	 */
	public static String TYPE_KEY_2 = "type";
	public static String LOAN_SPECIAL_KEY = "loan_special";
	public static String LOAN_TYPE_KEY_2 = "loan_type";
	public static String ASSURE_TYPE_KEY = "assure_type";
	
	public static String LOAN_TYPE_POSITION_KEY = "loan_type_position";
	public static String LOAN_SPECIAL_POSITION_KEY = "loan_special_position";
	public static String ASSURE_TYPE_POSITION_KEY = "assure_type_position";
	
	public static String TEXT_KEY = "text";
	public static String HINT_TEXT_KEY = "hint_text";
	
	public static String CONTENT_KEY_2 = "content";
	public static String IDENTITY_KEY = "identity";
	
}

/*
 * Holds the endpoint paths that ApiRequests appends to a base URL, together with that base URL.
 * baseUrl is built in the static initializer as the inherited apiHost plus "capi/". setDebugMode
 * rebuilds it after changing the environment, and applyEnvironment returns whichever value was
 * built last.
 */
package com.ixtetix.quickloan.api;

import lib.hd.json.ApiConfig;

public class ApiUrls extends ApiConfig {
	public static final String SERVER_HOST = "http://www.partner.example/lender";

	public static final String USER_IMG = "NewUser/getUser_img";


	public static final String GUIDE_ADS = "Advert/getGuideAds";

	public static final String INTENT_DATA = "Intentuser/getIntentData";

	public static final String WEIDIAN_ORDER = "WeidianOrder/index";
	public static final String APP_SCHEME = "lender://www.lender.example/";
	
	/**
	 * The trailing slash is part of the path, so login requests end in "UserLogin/login/".
	 */
	public static final String LOGIN = "UserLogin/login/";

	public static final String IMG_CODE = "home/sys/imgCode";
	
	public static final String ORDER_APPLY = "orders/apply";
	public static final String ORDER_APPLY_SUCCESS = "orders/applysuccess";

	public static final String UPLOAD_AMR = "Intentuser/upAmr";

	public static final String USER_AVATAR = "user/updateAvatar";
	
	public static final String SET_STAR = "NewUser/set_star";
	public static final String COMMENT_DETAIL = "XdyComment/getDetail";

	public static final String FEEDBACK = "FeedBack/up_user_feedback";

	public static final String ORDER_DETAILS = "NewUser/Order_details";
	public static final String MESSAGE_LIST = "message/get_message_list_up";
	public static final String ORDER_LIST = "NewUser/Order_list";

	public static final String HELP = "help";
	public static final String HELP_QUESTION = "HelpQues";

	public static final String XD_PRODUCT = "xdManager/xdProduct";
	public static final String XD_CONSULT = "XdManager/consult";
	public static final String XD_DETAIL = "xdManager/detail";
	public static final String XD_LIST = "xdManager/xdlist";
	public static final String XD_HOT = "xdManager/xdHot";

	public static final String XDY_ANSWER = "Wd/getXdyAnswer";

	public static final String ORDER_COMMENT = "XdManager/get_order_comment";

	/**
	 * Set by the static block during class initialisation, before any method of the class can read
	 * it.
	 */
	private static String baseUrl = null;

	static {
		initBaseUrl();
	}

	/**
	 * Returns the cached string, which reflects apiHost only as of the last initBaseUrl call.
	 */
	public static String applyEnvironment() {
		return baseUrl;
	}

	private static void initBaseUrl() {
		 // Plain concatenation, so apiHost is expected to end with '/' for "capi/" to form a
		 // separate segment.
		 baseUrl = apiHost + "capi/";
	}

	/**
	 * Reports the inherited test-mode flag and does not look at baseUrl.
	 */
	public static boolean isDebug() {
		return isTestMode();
	}

	/**
	 * initBaseUrl runs after setEnvironment so that baseUrl is rebuilt from apiHost as that call
	 * leaves it. Without it, applyEnvironment would keep returning the earlier base.
	 */
	public static void setDebugMode(boolean isDebug) {
		setEnvironment(isDebug, false);

		initBaseUrl();
	}
	// Collect/addCollect 添加收藏

	public static final String ADD_COLLECT = "Collect/addCollect";
	
	public static final String COLLECT_LIST = "Collect/getListcollect";
	
	// Zixun/push_ZxList 获取资讯列表
	
	public static final String ZIXUN_LIST = "Zixun/push_ZxList";
	
	// Collect/delCollect 删除收藏
	public static final String DEL_COLLECT = "Collect/delCollect";
	
	/**
	 * Ends in '/' because getRecommendAppList appends the app id directly to this path.
	 */
	public static final String RECOMMEND_APP_LIST = "other/get_recommend_app_list/";

	// NewCollect/addCollect 添加收藏

	public static final String NEW_ADD_COLLECT = "NewCollect/addCollect";

	// NewCollect/get_collect 是否收藏

	public static final String NEW_GET_COLLECT = "NewCollect/get_collect";

	// product/prolist 获取产品列表

	public static final String PRODUCT_LIST = "product/prolist";

	// product/prodetail 获取产品详情

	public static final String PRODUCT_DETAIL = "product/prodetail";
	// NewCollect/gitList 获取收藏列表

	public static final String NEW_COLLECT_LIST = "NewCollect/gitList";

	// User/updateCuser 完善信息

	public static final String UPDATE_USER = "User/updateCuser";

	// NewUser/updateAvatar 修改头像

	public static final String UPDATE_AVATAR = "NewUser/updateAvatar";

	public static final String STRATEGY_LIST = "strategy/getlist";
	// zixun/hd_story 轶闻故事列表

	public static final String HD_STORY = "zixun/hd_story";

	// index/index 首页

	public static final String INDEX = "index/index";
	/**
	 * Fetched as a GET through createBaseRequest, separately from INDEX.
	 */
	public static final String INDEX_PART_TWO = "index/part_two";

	// User/logout/ 登出

	public static final String LOGOUT = "User/logout/";
}

package com.ixtetix.calc.lib.http;

/**
 * Each path is relative and must be joined to the base named in its comment, as HttpTaskFactory
 * does. A path joined to the wrong base reaches a different server.
 */
public class UrlUtil {

	//API的基础地址 (the system property quickloan.calc.host, when set, replaces both hosts)
	public static final String BASE_API_URL = System.getProperty("quickloan.calc.host", "http://apps.loancalc.example/") + "cal/loan_calculator/";
	
	/**
	 * Base for GET_APP_LIST only; every other path here sits under BASE_API_URL.
	 */
	public static final String BASE_REQUEST_URL = System.getProperty("quickloan.calc.host", "http://api.loancalc.example/");
	/**
	 * 获取配置信息
	 * 基础URL为：BASE_API_URL
	 */
	public static final String GET_CONFIG = "getconfig_new.php";
	
	/**
	 * 获取个人所得税税率
	 * 基础URL同上
	 */
	public static final String GET_PERSONAL_TAX = "personal_tax_rate.php";
	
	/**
	 * 添加极光Id
	 * 基础URL同上
	 */
	public static final String ADD_TOKEN = "addToken.php";
	
	/**
	 * 添加评论
	 * 基础URL同上
	 */
	public static final String COMMENT = "comment.php";
	
	/**
	 * 获取推荐应用列表
	 * 基础URL为：BASE_REQUEST_URL
	 */
	public static final String GET_APP_LIST = "other/get_recommend_app_list";
}

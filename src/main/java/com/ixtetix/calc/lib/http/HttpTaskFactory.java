/*
 * Builds unsent Request objects for the app's server calls: each static method creates a GET or
 * POST against a base URL from UrlUtil plus an endpoint path, then attaches its arguments as
 * request headers under key names kept in the private nested classes. getAppList and
 * getAppListTask hit the same endpoint; the first takes the app id and OS type from the caller,
 * the second fills them from CalcApp.getAppId() and the class constant. Callers send the returned
 * Request themselves.
 */
package com.ixtetix.calc.lib.http;

import com.ixtetix.calc.lib.CalcApp;

import lib.net.request.Request;

public class HttpTaskFactory {

	/**
	 * Fixed OS code sent by getAppListTask; in getAppList the string parameter of the same name
	 * shadows it.
	 */
	private static final int os_type = 1;
	
	private class GetConfigParam{
		//App的版本
		private static final String KAppVersion = "version";
	}
	
	private class AddTokenParam{
		//token
		private static final String KToken = "token";
	}
	
	private class CommentParams{
		private static final String KTitle       = "title";
		private static final String KComment     = "comment";
	}
	
	private class GetAppListParams{
		//应用id
		private static final String KAppId       = "appid";  
		//操作系统
		private static final String KOsType      = "os_type";
	}
	
	/**
	 * 获取配置信息
	 * @param appVersion
	 * @return
	 */
	public static Request getConfigTask(String appVersion) {
		Request task = Request.newGet(UrlUtil.BASE_API_URL + UrlUtil.GET_CONFIG);
		task.addHeader(GetConfigParam.KAppVersion, appVersion);
		return task;
	}

	/**
	 * 获取税率阶梯数据
	 * @param version
	 */
	public static Request getTaxTask(String version) {
		Request task = Request.newGet(UrlUtil.BASE_API_URL + UrlUtil.GET_PERSONAL_TAX);
		// Reuses the config call's version header key, so both endpoints get the version under the
		// same name.
		task.addHeader(GetConfigParam.KAppVersion, version);
		return task;
	}

	public static Request addTokenTask(String jPushId) {
		Request task = Request.newPost(UrlUtil.BASE_API_URL + UrlUtil.ADD_TOKEN);
		task.addHeader(AddTokenParam.KToken, jPushId);
		return task;
	}

	public static Request commentTask(String title, String comment) {
		Request task = Request.newPost(UrlUtil.BASE_API_URL + UrlUtil.COMMENT);
		task.addHeader(CommentParams.KTitle, title);
		task.addHeader(CommentParams.KComment, comment);
		return task;
	}
	
	/**
	 * 获取推荐应用列表
	 * @param appId
	 * @param os_type
	 * @return
	 */
	public static Request getAppList(String appId, String os_type) {
		Request task = Request.newGet(UrlUtil.BASE_REQUEST_URL + UrlUtil.GET_APP_LIST);
		task.addHeader(GetAppListParams.KAppId, appId);
		task.addHeader(GetAppListParams.KOsType, os_type);
		return task;
	}
	
	/**
	 * 获取推荐应用列表
	 * @return
	 */
	public static Request getAppListTask() {
		Request task = Request.newGet(UrlUtil.BASE_REQUEST_URL + UrlUtil.GET_APP_LIST);
		task.addHeader(GetAppListParams.KAppId, CalcApp.getAppId());
		task.addHeader(GetAppListParams.KOsType, os_type);
		return task;
	}
}

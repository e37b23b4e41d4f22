/*
 * Holds the string keys used for intent extras across the library; each constant's value is the
 * key actually put in the intent. BaseSharePopup reads the share_* group in initData.
 */
package com.ixtetix.lib.bean;

public class BaseExtra {
	
	public static final String KDisplayTime = "display_time";
	public static final String KAllowClose = "allow_close";
	
	public static final String KMainIndex = "main_index";
	
	public static final String KPicPath = "pic_path";
	public static final String KWhereFrom = "where_from";
	public static final String KNeedCutPic = "pic_need_cut";
	
	public static final String KId = "id";
	public static final String KUrl = "url";
	public static final String KTitle = "title";
	public static final String KImg = "img";
	public static final String KType = "type";
	
	public static final String KCity = "city";
	
	public static final String KLatitude = "latitude";
	public static final String KLongitude = "longitude";
	
	public static final String KIMName = "im_name";
	public static final String KIMAvatar = "im_avatar";
	
	public static final String KImage = "image";
	
	/**
	 * Title, content and URL are read as strings, and the subclass defaults take over when they
	 * are empty. The Sina URL, when set, replaces the target URL only in the Sina text.
	 * KShareImgResId is read with getIntExtra, so it must be put as an int, or the subclass
	 * default is used.
	 */
	public static final String KShareTitle = "share_title";
	public static final String KShareContent = "share_content";
	public static final String KShareTargetUrl = "share_url";
	public static final String KShareImgResId = "share_img";//图片资源id
	public static final String KShareImageData = "share_data";
	public static final String KShareUrlSina = "share_url_sina";
	public static final String KShareFromNameCard = "share_from_name_card";
	
	public static final String KZoneIds = "zone_ids";
	public static final String KZoneNames = "zone_names";
	
	public static final String KGeTuiCid = "cid";

	public static final String KSelectedCities = "selected_cities";
	public static final String KCityListType = "city_list_type";
	public static final String KCityList = "city_list";
	
	public static final String KStartTime = "start_time";
	public static final String KEndTime = "end_time";
	
	public static final String KIsLoadJSTitle = "js_title"; //是否加载js里的title
	
	public static final String KIsCanGoBack = "is_can_goback"; //是否可以后退
	public static final String KShowNewTip = "showNewTip"; //是否显示红点
	public static final String KIsShowAttention = "isShowAttention"; //是否显示关注好友栏目
	public static final String KSelectedZoneIds = "selected_ids"; //选择的城市ids
	
}

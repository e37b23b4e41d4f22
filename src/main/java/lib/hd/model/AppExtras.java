/*
 * Key strings for Intent extras used across the app. Sender and receiver must use the same
 * constant, since the string value itself is the key, so changing a value separates every putExtra
 * from its matching read.
 */
package lib.hd.model;

/**
 * IntentExtra的标识符存储类
 */

public class AppExtras {

	public static final String SHARE_IMG = "share_img";
	/**
	 * BaseSharePopup reads SHARE_DATA as a string into mShareImageData.
	 */
	public static final String SHARE_DATA = "share_data";
	public static final String SHARE_FROM_NAME_CARD = "share_from_name_card";
	
	public static final String LATITUDE = "latitude";
	public static final String LONGITUDE = "longitude";
	
	public static final String TYPE = "type";
	public static final String IMG = "img";
	public static final String SHOW_NEW_TIP = "showNewTip";
	
	// 引导广告相关
	public static final String GUIDE_AD = "guideAd";
	public static final String AD_PATH = "adPath";
	
	public static final String WHERE_FROM = "where_from";
    public static final String IS_SHOW_FOCUS = "isShowFocus";
    public static final String IS_ONLY_SHOW_CITIES = "isOnlyShowCities";
    /**
     * In single select mode the hot-city list returns ZONE_NAMES and ZONE_IDS as strings and the
     * ZoneConfig itself under CITY.
     */
    public static final String ZONE_IDS = "zone_ids";
    public static final String ZONE_NAMES = "zone_names";
    public static final String CITY_LIST_TYPE = "city_list_type";
    /**
     * Values for the int extra stored under CITY_LIST_TYPE.
     */
    public static final int CITY_LIST_TYPE_ONE = 1;
    public static final int CITY_LIST_TYPE_TWO = 2;
    public static final int CITY_LIST_TYPE_THREE = 3;
    
	/**
	 * Carries the serializable VersionInfoStore that VersionUpdateActivity requires.
	 */
	public static final String VERSION_UPDATE = "version_update";
    public static final String APP_ID = "appId";
    public static final String CITY = "city";
    public static final String CITY_LIST = "city_list";
    public static final String SELECTED_CITIES = "selected_cities";
    
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String JS_TITLE = "js_title";
    
    public static final String IS_CAN_GOBACK = "is_can_goback";
    public static final String IS_GONE_TITLE = "is_gone_title";
    
    public static final String SELECTED_IDS = "selected_ids";
    public static final String PIC_PATH = "pic_path";
    public static final String PIC_NEED_CUT = "pic_need_cut";
	
	public static final String IM_NAME = "im_name";
    public static final String IM_AVATAR = "im_avatar";
    
    public static final String MAIN_INDEX = "main_index";
    public static final String CID = "cid";
    
    /**
     * Read by BaseSharePopup.initData: SHARE_IMG_RID holds an int resource id and the rest hold
     * strings; a missing or empty title, content or url falls back to the popup's hooks, while
     * SHARE_URL_SINA has no fallback.
     */
    public static final String SHARE_TITLE = "share_title";
    public static final String SHARE_CONTENT = "share_content";
    public static final String SHARE_URL = "share_url";
    public static final String SHARE_URL_SINA = "share_url_sina";
    public static final String SHARE_IMG_RID = "share_img_rid";
	
}

/*
 * Builds the app's HTTP requests and fills in the parameters the server expects. Most builders
 * start from buildGetRequest, buildPostRequest or buildSignedRequest, which prefix
 * ApiConfig.getApiHost() at call time, and then add fields. addCommonParams supplies device,
 * channel and signature fields by copying getCommonParams, whose timestamp and signatures are
 * fresh on each call. Signed requests carry those fields twice, in the URL query and as request
 * parameters, plus the stored uid as xid. Order type 1, 2 or 3 selects the endpoint for the share
 * and city-setting calls.
 */
package lib.hd.json;

import java.util.ArrayList;
import java.util.List;

import lib.hd.BaseApp;
import lib.hd.auth.AuthKeys;
import lib.hd.auth.SignUtils;
import lib.hd.prefs.SpPrefsHolder;
import lib.hd.util.ChannelUtil;
import lib.hd.util.TimeUtils;
import lib.net.UrlUtils;
import lib.net.data.NameValuePair;
import lib.net.request.Request;
import lib.self.AppEx;
import lib.self.display.ScreenSize;
import lib.self.util.DeviceUtil;
import lib.self.util.TextUtil;

public abstract class ApiRequests {


    /**
     * Sends only the two coordinates, with no common params, as a GET to ApiConfig.cityGeocodeUrl
     * read at call time; String.valueOf gives the plain double text, so 116.4 goes out as "116.4".
     */
    public static Request buildLocationRequest(double longitude, double latitude) {
        Request request = Request.newGet(ApiConfig.cityGeocodeUrl);
        request.addParam(LocationParams.LONGITUDE, String.valueOf(longitude));
        request.addParam(LocationParams.LATITUDE, String.valueOf(latitude));
        return request;
    }

    /**
     * A plain GET; no parameters are added here.
     */
    public static Request getConfigRequest() {
        return buildGetRequest(ApiConfig.configPath);
    }

    /**
     * Each call builds a new list, so every request gets its own timestamp and signatures.
     */
    protected static void addCommonParams(final Request request) {
        for (NameValuePair param : getCommonParams()) {
            request.addParam(param.getName(), param.getValue());
        }
    }

    public static List<NameValuePair> getCommonParams() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(buildParam(CommonParams.OS_TYPE, "1"));
        list.add(buildParam(CommonParams.APPID, BaseApp.getAppId()));
        list.add(buildParam(CommonParams.IMEI, DeviceUtil.getDeviceId(AppEx.ct())));
        list.add(buildParam(CommonParams.APP_VERSION, DeviceUtil.getAppVersionCode()));
        list.add(buildParam(CommonParams.CHANNEL, ChannelUtil.getChannel()));
        // auth_tms is a 14-digit stamp running from year to second; both signatures below are
        // computed from this one value, so they match the auth_tms sent with them.
        String auth_tms = TimeUtils.formatNow("yyyyMMddHHmmss");
        list.add(buildParam(CommonParams.AUTH_TMS, auth_tms));
        // The device id, uid and their signing keys are read from SpPrefsHolder when this list is
        // built.
        list.add(buildParam(CommonParams.AUTH_DID, SpPrefsHolder.getInstance().getDid()));
        list.add(buildParam(CommonParams.AUTH_DSIG, SignUtils.signDid(auth_tms, SpPrefsHolder.getInstance().getDidKey())));
        list.add(buildParam(CommonParams.AUTH_UID, SpPrefsHolder.getInstance().getUid()));
        list.add(buildParam(CommonParams.AUTH_USIG, SignUtils.signUid(auth_tms, SpPrefsHolder.getInstance().getUidKey())));
        return list;
    }

    /**
     * Strings pass through unchanged; any other value, including null, goes through
     * String.valueOf, so an int 3 becomes "3" and null becomes "null".
     */
    private static NameValuePair buildParam(String key, Object value) {
        return value instanceof String
                ? new NameValuePair(key, (String) value)
                : new NameValuePair(key, String.valueOf(value));
    }

    /**
     * Sends the same fields as getCommonParams, but adds them straight to the request, with the
     * ints going through addParam(String, int). Here auth_uid is the constant 10001 and is signed with
     * AuthKeys.uidSignKey, not the stored uid key.
     */
    protected static void addDefaultParams(final Request request) {
        request.addParam(CommonParams.OS_TYPE, "1");
        request.addParam(CommonParams.APPID, BaseApp.getAppId());
        request.addParam(CommonParams.IMEI, DeviceUtil.getDeviceId(AppEx.ct()));
        request.addParam(CommonParams.APP_VERSION, DeviceUtil.getAppVersionCode());
        request.addParam(CommonParams.CHANNEL, ChannelUtil.getChannel());
        // As in getCommonParams, one stamp feeds auth_tms and both signatures.
        String auth_tms = TimeUtils.formatNow("yyyyMMddHHmmss");
        request.addParam(CommonParams.AUTH_TMS, auth_tms);
        request.addParam(CommonParams.AUTH_DID, SpPrefsHolder.getInstance().getDid());
        request.addParam(CommonParams.AUTH_DSIG, SignUtils.signDid(auth_tms, SpPrefsHolder.getInstance().getDidKey()));
        request.addParam(CommonParams.AUTH_UID, "10001");
        request.addParam(CommonParams.AUTH_USIG, SignUtils.signUid(auth_tms, AuthKeys.uidSignKey));
    }

    /**
     * The common params go in as request parameters, not into the URL as they do for signed
     * requests.
     */
    public static Request getRegisterDeviceRequest() {
        final Request request = buildGetRequest(ApiConfig.registerDevicePath);
        addCommonParams(request);
        return request;
    }


    /**
     * Maps 1 to orderSharePath, 2 to pushCityPath and 3 to taoSharePath; any other value returns
     * null, so callers must check before sending.
     */
    public static Request getOrderShareRequest(final int orderType) {
        if (orderType == 1) {
            return buildSignedRequest(ApiConfig.orderSharePath);
        } else if (orderType == 2) {
            return buildSignedRequest(ApiConfig.pushCityPath);
        } else if (orderType == 3) {
            return buildSignedRequest(ApiConfig.taoSharePath);
        }
        return null;
    }

    /**
     * Uses the same 1, 2, 3 mapping onto the city-setting paths. zone_id and zone_name are added
     * only once a request exists, with no emptiness check. Any other type returns null.
     */
    public static Request setOrderCityRequest(final int orderType, final String zoneId, final String zoneName) {
        Request request = null;
        if (orderType == 1) {
            request = buildSignedRequest(ApiConfig.setOrderCityPath);
        } else if (orderType == 2) {
            request = buildSignedRequest(ApiConfig.orderCitySetPath);
        } else if (orderType == 3) {
            request = buildSignedRequest(ApiConfig.taoShareCityPath);
        }
        if (request != null) {
            request.addParam(ZoneParams.ZONE_ID, zoneId);
            request.addParam(ZoneNameParams.ZONE_NAME, zoneName);
        }
        return request;
    }

    public static Request getCityListRequest() {
        return buildSignedRequest(ApiConfig.cityListPath);
    }

    /**
     * A POST carrying the common params; telid and img_code are sent only when non-empty, while
     * mobile is always added, last.
     */
    public static Request getVerifyCodeRequest(final String mobile, final String telid, final String imgCode) {
        final Request request = buildPostRequest(ApiConfig.verifyCodePath);
        addCommonParams(request);
        addIfNotEmpty(request, VerifyCodeParams.TELID, telid);
        addIfNotEmpty(request, VerifyCodeParams.IMG_CODE, imgCode);
        request.addParam(CommonParams.MOBILE, mobile);
        return request;
    }

    /**
     * The base URL comes from BaseApp rather than from ApiConfig's apiHost.
     */
    public static Request getPushCodeRequest(String pushcode) {
        Request request = Request.newGet(BaseApp.getGeTuiPushUrl() + ApiConfig.pushCodePath);
        addCommonParams(request);
        request.addParam(PushCodeParams.PUSH_CODE, pushcode);
        return request;
    }

    /**
     * Sends no common params; an appKey of -1 is left out by addIfValid, and systemType is the
     * constant "1", so it is always sent.
     */
    public static Request getVersionUpdateRequest(final int appKey) {
        final Request request = buildPostRequest(ApiConfig.versionUpdatePath);
        addIfValid(request, VersionParams.appKey, appKey);
        addIfValid(request, VersionParams.appVersion, DeviceUtil.getAppVersionCode());
        addIfNotEmpty(request, VersionParams.systemType, "1");
        return request;
    }

    /**
     * Values that TextUtil.isEmpty reports as empty are skipped, so the key is absent rather than
     * blank.
     */
    protected static void addIfNotEmpty(final Request request, final String name, final String value) {
        if (!TextUtil.isEmpty((CharSequence) value)) {
            request.addParam(name, value);
        }
    }

    /**
     * -1 is the only value treated as absent; 0 and other negatives are still sent, so an appKey
     * of 0 goes out as 0.
     */
    protected static void addIfValid(final Request request, final String name, final int value) {
        if (value != -1) {
            request.addParam(name, value);
        }
    }

    /**
     * The URL carries getCommonParams as a query string, then addXid adds a second, separately
     * computed set as request parameters, each with its own auth_tms and signatures.
     */
    private static Request buildSignedRequest(String subUrl) {
        Request request = Request.newPost(UrlUtils.appendQuery(ApiConfig.getApiHost() + subUrl, getCommonParams()));
        addXid(request);
        return request;
    }

    /**
     * The path is joined to the current apiHost with no separator, so it must not start with "/".
     */
    private static Request buildPostRequest(String subUrl) {
        return Request.newPost(ApiConfig.getApiHost() + subUrl);
    }

    private static Request buildGetRequest(String subUrl) {
        return Request.newGet(ApiConfig.getApiHost() + subUrl);
    }

    /**
     * Splits one bracketed descriptor over three headers: model "X1", OS "9" and a 1080 by 1920
     * screen give "(X1;", "9;" and "1080*1920)"; the screen size is read from BaseApp.ct() on each
     * call.
     */
    protected static void addDeviceInfo(Request request) {
        request.addHeader(CommonParams.APP_VERSION, DeviceUtil.getAppVersionCode());
        request.addHeader("type", "(" + DeviceUtil.getModel() + ";");
        request.addHeader("sys_version", DeviceUtil.getOsVersion() + ";");
        ScreenSize screenSize = new ScreenSize(BaseApp.ct());
        request.addHeader("screen", screenSize.width
                + "*" + screenSize.height + ")");
    }

    /**
     * Sets the same four headers, with the same values, as addDeviceInfo.
     */
    protected static void addDeviceHeaders(Request request) {
        request.addHeader(CommonParams.APP_VERSION, DeviceUtil.getAppVersionCode());
        request.addHeader("type", "(" + DeviceUtil.getModel() + ";");
        request.addHeader("sys_version", DeviceUtil.getOsVersion() + ";");
        ScreenSize screenSize = new ScreenSize(BaseApp.ct());
        request.addHeader("screen", screenSize.width
                + "*" + screenSize.height + ")");
    }

    /**
     * The common params go first; then xid, which is the stored uid, is added and is left out when
     * that uid is empty.
     */
    private static void addXid(final Request request) {
        addCommonParams(request);
        addIfNotEmpty(request, CommonParams.XID, SpPrefsHolder.getInstance().getUid());
    }

    /**
     * Holds the parameter key names shared by every builder; an inner class may declare these
     * static fields because each is a compile-time constant String.
     */
    private class CommonParams {

        public static final String MOBILE = "mobile";

        private static final String OS_TYPE = "os_type";

        private static final String APPID = "appid";

        private static final String IMEI = "imei";

        private static final String APP_VERSION = "app_version";

        private static final String CHANNEL = "channel";

        private static final String AUTH_TMS = "auth_tms";

        private static final String AUTH_DID = "auth_did";

        private static final String AUTH_DSIG = "auth_dsig";

        private static final String AUTH_UID = "auth_uid";

        private static final String AUTH_USIG = "auth_usig";

        private static final String XID = "xid";

    }

    /**
     * Query keys for the geocoding GET.
     */
    private class LocationParams {

        private static final String LONGITUDE = "longitude";
        private static final String LATITUDE = "latitude";
    }

    private class PushCodeParams {
        private static final String PUSH_CODE = "pushcode";
    }

    private class VerifyCodeParams {
        private static final String IMG_CODE = "img_code";
        private static final String TELID = "telid";
    }

    private class ZoneNameParams {
        private static final String ZONE_NAME = "zone_name";
    }

    private class ZoneParams {
        public static final String ZONE_ID = "zone_id";
    }

    /**
     * Keys for the version-update request; the class is public, but its private constants can be
     * reached only from inside ApiRequests.
     */
    public class VersionParams {
        private static final String appKey = "appKey";
        private static final String appVersion = "appVersion";
        private static final String systemType = "systemType";
    }
}

/*
 * Builds the Request objects for the lending app's HTTP API as static factory methods. Most public
 * methods call one of six private factories, which differ in request kind (POST, GET, upload,
 * download), base address and which shared data they attach. They then add endpoint-specific
 * parameters under key names held in the private nested constant classes. The shared data comes
 * from addAppHeader or addAppHeaderOnly and from addXid, which adds channel and the stored uid.
 * Paths come from ApiUrls and are joined to ApiUrls.applyEnvironment(), so a debug switch there
 * changes where requests built afterwards are sent.
 */
package com.ixtetix.quickloan.api;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.bean.UserProfile;
import com.ixtetix.quickloan.bean.UserProfile.UserProfileField;
import lib.hd.model.IdValueStore;
import lib.hd.model.IdValueStore.IdValueType;
import lib.hd.b.zone.CityZoneConfig;
import lib.hd.b.zone.CityZoneConfig.CityZoneField;
import lib.hd.prefs.SpPrefsHolder;
import lib.hd.util.ChannelUtil;
import lib.net.data.NameValuePair;
import lib.net.request.Request;
import lib.self.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the library's ApiRequests; the static helpers called here unqualified (addIfNotEmpty,
 * addIfValid, addCommonParams, addDeviceHeaders, addDeviceInfo, addDefaultParams,
 * getVerifyCodeRequest) are inherited from it.
 */
public class ApiRequests extends lib.hd.json.ApiRequests {
	@SuppressWarnings("unused")
	private final static String TAG = ApiRequests.class.getSimpleName();

	/**
	 * The nested classes down to StrategyParams hold only key strings, and several repeat the same
	 * key (id, zone_id, pg_id, money). Methods mix them freely: for example, getXdProductList
	 * takes xdy_id from XdListParams but its paging keys from CommonParams.
	 */
	private class HelpParams {
		private final static String HELP_TYPE_PARAM = "help_type";
		private final static String PG_ID_PARAM = "pg_id";

		private final static String ID_PARAM = "id";
	}

	private class LoginParams {
		private final static String MOBILE_PARAM = "mobile";
		private final static String CHECKSMS_PARAM = "checksms";
		private final static String IS_NOTE_CODE_PARAM = "is_note_code";
	}

	private class CommentParams {
		private final static String CID_PARAM = "cid";
		private final static String STAR_PARAM = "star";
		private final static String LABEL_PARAM = "label";
		private final static String CONTENT_PARAM = "content";
	}

	private class PagingParams {
		private final static String OFFSET_PARAM = "offset";
		private final static String LIMIT_PARAM = "limit";
	}

	private class FeedbackParams {
		private final static String CONTENT_PARAM = "content";
		private final static String SYS_V_PARAM = "sys_v";
		private final static String APP_V_PARAM = "app_v";
		private final static String OS_TYPE_PARAM = "os_type";
		private final static String DID_PARAM = "did";
		private final static String IMAGE_PARAM = "image";
	}

	private class IdParams {
		private final static String ID_PARAM = "id";
	}

	private class CollectParams {
		private final static String ID_PARAM = "id";
		private final static String C_ID_PARAM = "c_id";
		private final static String STATUS_PARAM = "status";
	}

	private class XdListParams {
		private final static String REQ_TYPE_PARAM = "req_type";
		private final static String KEYWORD_PARAM = "keyword";
		private final static String SORT_PARAM = "sort";
		private final static String ZONE_ID_PARAM = "zone_id";
		private final static String PG_ID_PARAM = "pg_id";
		private final static String PG_SIZE_PARAM = "pg_size";
		private final static String CONTACT_LIST_PARAM = "contact_list";
		private final static String XDY_ID_PARAM = "xdy_id";
		private final static String USERNAME_PARAM = "username";
		private final static String MONTH_PARAM = "month";
		private final static String MONEY_PARAM = "money";
		private final static String USE_COMPANY_PARAM = "use_company";
		private final static String STAR_PARAM = "star";
	}

	private class XdyConsultParams {
		private final static String XDY_ID_PARAM = "xdy_id";
		private final static String IU_ID_PARAM = "iu_id";
	}

	private class UidParams {
		private final static String UID_PARAM = "uid";
	}

	/**
	 * Keys shared across endpoint groups. They include the channel and uid keys that addXid
	 * attaches and the coordinate keys that both step-one apply methods send.
	 */
	public class CommonParams {
		/**
		 * Sent as the value of the "ixtetix" parameter by both app-header helpers.
		 */
		private static final String APP_DIR = "lender/";
		private final static String CHANNEL_PARAM = "channel";
		private final static String UID_PARAM = "uid";
		private final static String PG_ID_PARAM = "pg_id";
		private final static String PG_SIZE_PARAM = "pg_size";
		private final static String P_PARAM = "p";
		private final static String TYPE_PARAM = "type";

		private final static String LONGITUDE_PARAM = "longitude";
		private final static String LATITUDE_PARAM = "latitude";
	}

	/**
	 * Keys for the multi-step orders/apply flow and the voice upload. ORDER_ID_PARAM and OID_PARAM
	 * both hold "oid", and the methods here read OID_PARAM.
	 */
	private class OrderApplyParams {
		public final static String STEP_PARAM = "step";
		public final static String MOBILE_PARAM = "mobile";

		private final static String ORDER_ID_PARAM = "oid";
		private final static String MONEY_PARAM = "money";
		private final static String MONTH_PARAM = "month";
		private final static String ZONE_ID_PARAM = "zone_id";
		private final static String VERIFY_CODE_PARAM = "verify_code";
		private final static String USERNAME_PARAM = "username";
		private final static String AGE_PARAM = "age";
		private final static String TYPE_PARAM = "type";
		private final static String IDEN_CARD_PARAM = "iden_card";
		private final static String CREDIT_CARD_PARAM = "credit_card";
		private final static String IS_FUND_PARAM = "is_fund";
		private final static String IS_SECURITY_PARAM = "is_security";
		private final static String SALARY_BANK_PUBLIC_PARAM = "salary_bank_public";
		private final static String SALARY_BANK_PRIVATE_PARAM = "salary_bank_private";
		private final static String WORK_LICENSE_PARAM = "work_license";
		private final static String USE_COMPANY_PARAM = "use_company";
		private final static String PROFESSION_PARAM = "profession";
		private final static String INDUSTRY_PARAM = "industry";
		private final static String OID_PARAM = "oid";
		private final static String FILE_PARAM = "file";
		private final static String AMR_TIME_PARAM = "amr_time";
		private final static String MANAGE_YEAR_PARAM = "manage_year";
		private final static String MANAGE_ADDRESS_PARAM = "manage_address";
		private final static String SHOP_PLATFORM_PARAM ="shop_platform";
		private final static String WEIXIN_LOAN_AMOUNT_PARAM ="weixin_loan_amount";
		private final static String ALIPAY_LOAN_AMOUNT_PARAM ="alipay_loan_amount";
	}

	private class ProductListParams {
		private final static String MONEY_PARAM = "money";
		private final static String MONTH_PARAM = "month";
		private final static String ORDER_PARAM = "order";
		private final static String TAG_ID_PARAM = "tag_id";
		private final static String TYPE_ID_PARAM = "type_id";
		private final static String ASSURE_TYPE_PARAM = "assure_type";
		private final static String ZONE_ID_PARAM = "zone_id";
	}

	private class UserInfoParams {
		private final static String REAL_NAME_PARAM = "real_name";
		private final static String SEX_PARAM = "sex";
		private final static String ZONE_ID_PARAM = "zone_id";
		private final static String ID_CARD_PARAM = "id_card";
		private final static String FILE_PARAM = "file";
	}

	private class StrategyParams {
		private final static String CATE_ID_PARAM = "cate_id";
		private final static String PG_SIZE_PARAM = "pg_size";
		private final static String P_PARAM = "p";
		private final static String TYPE_PARAM = "type";
		private final static String PG_ID_PARAM = "pg_id";
	}

	/**
	 * This is the only caller of createFormRequest, which skips addXid. The GET therefore carries
	 * just the ixtetix parameter and device info, with no channel or uid.
	 */
	public static Request getGuideAds() {
		return createFormRequest(ApiUrls.GUIDE_ADS);
	}

	/**
	 * Built with createApiRequest like most POSTs. is_guding is always sent as 1, while zone_id
	 * goes through addIfNotEmpty instead of addHeader.
	 */
	public static Request buildSignedRequest(String zoneId) {
		Request request = createApiRequest(ApiUrls.WEIDIAN_ORDER);

		request.addHeader("is_guding", 1);
		addIfNotEmpty(request, "zone_id", zoneId);

		return request;
	}

	/**
	 * Joins the pairs as name=value with '&' between them, so [(a,1),(b,2)] gives "a=1&b=2". Names
	 * and values are appended as returned, with no URL encoding. An empty list gives "", and a
	 * null list throws NullPointerException at size().
	 */
	public static String toQueryString(List<NameValuePair> nvps) {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < nvps.size(); i++) {
			NameValuePair nvp = nvps.get(i);

			// The separator goes before every pair except the first, so the result has no leading
			// or trailing '&'.
			if (i != 0)
				sb.append('&');

			sb.append(nvp.getName()).append('=').append(nvp.getValue());

		}

		return sb.toString();
	}

	/**
	 * The explicit uid is added after createApiRequest has already run addXid, which may have
	 * attached a uid read from SpPrefsHolder.
	 */
	public static Request buildPostRequest(String uid) {
		Request request = createApiRequest(ApiUrls.USER_IMG);

		request.addHeader(CommonParams.UID_PARAM, uid);

		return request;
	}

	/**
	 * mobile and is_note_code are added with addHeader, while checksms goes through addIfNotEmpty.
	 */
	public static Request login(String mobile, String isNoteCode,
			String checkSms) {
		Request request = createApiRequest(ApiUrls.LOGIN);
		request.addHeader(LoginParams.MOBILE_PARAM, mobile);
		request.addHeader(LoginParams.IS_NOTE_CODE_PARAM, isNoteCode);
		addIfNotEmpty(request, LoginParams.CHECKSMS_PARAM, checkSms);
		return request;
	}

	/**
	 * IMG_CODE is the one path that createApiRequest resolves against getApiHost() instead of the
	 * environment base URL.
	 */
	public static Request getImgCode() {
		return createApiRequest(ApiUrls.IMG_CODE);
	}

	/**
	 * Uses createUploadRequest, which adds the app header but never runs addXid. That is why
	 * channel is added here by hand and addDefaultParams is called instead; addXid's stored-uid
	 * step does not run on this path.
	 */
	public static Request applyFirstStep(String zoneId, String username,
			String age, String type, String money, String month,
			String mobile, String verifyCode) {
		Request request = createUploadRequest(ApiUrls.ORDER_APPLY);

		addDefaultParams(request);
		request.addHeader(CommonParams.CHANNEL_PARAM,
				ChannelUtil.getChannel());

		// Coordinates come from the GPS city held by App. When it is null both keys are left out,
		// and each value is passed through addIfNotEmpty.
		CityZoneConfig city = App.getGpsCity();
		if (city != null) {
			addIfNotEmpty(request, CommonParams.LATITUDE_PARAM,
					city.getString(CityZoneField.latitude));
			addIfNotEmpty(request, CommonParams.LONGITUDE_PARAM,
					city.getString(CityZoneField.longitude));
		}

		// step 1 selects the first stage of orders/apply. Every field below uses addHeader, unlike
		// applyFirstStepWithSalary, which routes each one through addIfNotEmpty.
		request.addHeader(OrderApplyParams.STEP_PARAM, 1);
		request.addHeader(OrderApplyParams.USERNAME_PARAM, username);
		request.addHeader(OrderApplyParams.ZONE_ID_PARAM, zoneId);
		request.addHeader(OrderApplyParams.AGE_PARAM, age);
		request.addHeader(OrderApplyParams.TYPE_PARAM, type);
		request.addHeader(OrderApplyParams.MONEY_PARAM, money);
		request.addHeader(OrderApplyParams.MONTH_PARAM, month);
		request.addHeader(OrderApplyParams.MOBILE_PARAM, mobile);
		request.addHeader(OrderApplyParams.VERIFY_CODE_PARAM, verifyCode);

		return request;
	}

	/**
	 * Same factory, channel, default params, coordinates and step value as applyFirstStep. It also
	 * sends iden_card and the two salary-bank fields, and every field goes through addIfNotEmpty.
	 */
	public static Request applyFirstStepWithSalary(String username,
			String age, String type, String mobile, String idenCard,
			String zoneId, String money, String month,
			String salaryBankPublic, String salaryBankPrivate, String verifyCode) {
		Request request = createUploadRequest(ApiUrls.ORDER_APPLY);

		addDefaultParams(request);
		request.addHeader(CommonParams.CHANNEL_PARAM,
				ChannelUtil.getChannel());

		CityZoneConfig city = App.getGpsCity();
		if (city != null) {
			addIfNotEmpty(request, CommonParams.LATITUDE_PARAM,
					city.getString(CityZoneField.latitude));
			addIfNotEmpty(request, CommonParams.LONGITUDE_PARAM,
					city.getString(CityZoneField.longitude));
		}

		request.addHeader(OrderApplyParams.STEP_PARAM, 1);
		addIfNotEmpty(request, OrderApplyParams.USERNAME_PARAM, username);
		addIfNotEmpty(request, OrderApplyParams.AGE_PARAM, age);
		addIfNotEmpty(request, OrderApplyParams.TYPE_PARAM, type);
		addIfNotEmpty(request, OrderApplyParams.MOBILE_PARAM, mobile);
		addIfNotEmpty(request, OrderApplyParams.IDEN_CARD_PARAM, idenCard);
		addIfNotEmpty(request, OrderApplyParams.ZONE_ID_PARAM, zoneId);
		addIfNotEmpty(request, OrderApplyParams.MONEY_PARAM, money);
		addIfNotEmpty(request, OrderApplyParams.MONTH_PARAM, month);
		addIfNotEmpty(request, OrderApplyParams.SALARY_BANK_PUBLIC_PARAM, salaryBankPublic);
		addIfNotEmpty(request, OrderApplyParams.SALARY_BANK_PRIVATE_PARAM, salaryBankPrivate);
		addIfNotEmpty(request, OrderApplyParams.VERIFY_CODE_PARAM, verifyCode);

		return request;
	}

	/**
	 * Step 2 uses createApiRequest, so unlike step 1 it carries addXid data and no coordinates.
	 * oid and step are always sent; the profile and business fields go through addIfNotEmpty.
	 */
	public static Request applySecondStep(String oid, String profession,
			String workLicense, String useCompany, String isSecurity,
			String isFund, String creditCard, String idenCard,
			String industry, String manageYear, String manageAddress, String shopPlatform,
			String weixinLoanAmount, String alipayLoanAmount) {
		Request request = createApiRequest(ApiUrls.ORDER_APPLY);

		request.addHeader(OrderApplyParams.OID_PARAM, oid);
		request.addHeader(OrderApplyParams.STEP_PARAM, 2);
		addIfNotEmpty(request, OrderApplyParams.PROFESSION_PARAM, profession);
		addIfNotEmpty(request, OrderApplyParams.WORK_LICENSE_PARAM,
				workLicense);
		addIfNotEmpty(request, OrderApplyParams.USE_COMPANY_PARAM,
				useCompany);
		addIfNotEmpty(request, OrderApplyParams.IS_SECURITY_PARAM, isSecurity);
		addIfNotEmpty(request, OrderApplyParams.IS_FUND_PARAM, isFund);
		addIfNotEmpty(request, OrderApplyParams.CREDIT_CARD_PARAM, creditCard);
		addIfNotEmpty(request, OrderApplyParams.IDEN_CARD_PARAM, idenCard);
		addIfNotEmpty(request, OrderApplyParams.INDUSTRY_PARAM, industry);
		addIfNotEmpty(request, OrderApplyParams.MANAGE_YEAR_PARAM,
				manageYear);
		addIfNotEmpty(request, OrderApplyParams.MANAGE_ADDRESS_PARAM,
				manageAddress);
		addIfNotEmpty(request, OrderApplyParams.SHOP_PLATFORM_PARAM,
				shopPlatform);
		addIfNotEmpty(request, OrderApplyParams.WEIXIN_LOAN_AMOUNT_PARAM,
				weixinLoanAmount);
		addIfNotEmpty(request, OrderApplyParams.ALIPAY_LOAN_AMOUNT_PARAM,
				alipayLoanAmount);
		
		return request;
	}

	/**
	 * Step 3 sends caller-defined fields: each IdValueStore's id string becomes the parameter name
	 * and its val the value. For example, an item with id "house" and val "1" adds house=1. A null
	 * list throws NullPointerException at size().
	 */
	public static Request applyThirdStep(String oid,
			ArrayList<IdValueStore> list) {
		Request request = createApiRequest(ApiUrls.ORDER_APPLY);

		request.addHeader(OrderApplyParams.STEP_PARAM, 3);
		request.addHeader(OrderApplyParams.OID_PARAM, oid);

		// Items are passed in list order, and an id that occurs twice is handed to addIfNotEmpty
		// once per occurrence.
		for (int i = 0; i < list.size(); i++) {
			IdValueStore item = list.get(i);
			addIfNotEmpty(request,
					item.getString(IdValueType.id),
					item.getString(IdValueType.val));

		}

		return request;
	}

	/**
	 * Both oid and money are always sent, on top of the addXid data that createApiRequest adds.
	 */
	public static Request applySuccess(String oid, String money) {
		Request request = createApiRequest(ApiUrls.ORDER_APPLY_SUCCESS);

		request.addHeader(OrderApplyParams.OID_PARAM, oid);
		request.addHeader(OrderApplyParams.MONEY_PARAM, money);

		return request;
	}

	/**
	 * Built with createPostRequest, which runs addXid but adds no ixtetix parameter. The file goes
	 * in through addExtra, separate from the oid and amr_time parameters.
	 */
	public static Request uploadVoice(String oid, String file, String amrTime) {
		Request request = createPostRequest(ApiUrls.UPLOAD_AMR);
		request.addHeader(OrderApplyParams.OID_PARAM, oid);
		request.addHeader(OrderApplyParams.AMR_TIME_PARAM, amrTime);
		request.addExtra(OrderApplyParams.FILE_PARAM, file);

		return request;
	}

	/**
	 * Same upload shape as uploadVoice. The int uid is sent as a parameter and the file through
	 * addExtra.
	 */
	public static Request updateAvatar(int uid, String file) {
		Request request = createPostRequest(ApiUrls.USER_AVATAR);
		request.addHeader(CommonParams.UID_PARAM, uid);
		request.addExtra(UserInfoParams.FILE_PARAM, file);

		return request;
	}

	/**
	 * iuId is sent under the cid key, whereas getCommentDetail sends its iuId under iu_id.
	 */
	public static Request setStar(String xdyId, String iuId, int star,
			String label, String content) {
		Request request = createApiRequest(ApiUrls.SET_STAR);

		// Needs a logged-in user: App.getUserProfile() is dereferenced with no null check, so a null user
		// throws NullPointerException. logout and updateNewAvatar have the same requirement.
		UserProfile info = App.getUserProfile();
		request.addHeader(UidParams.UID_PARAM,
				info.getString(UserProfileField.uid));
		request.addHeader(XdyConsultParams.XDY_ID_PARAM, xdyId);
		request.addHeader(CommentParams.CID_PARAM, iuId);
		request.addHeader(CommentParams.STAR_PARAM, star);
		request.addHeader(CommentParams.LABEL_PARAM, label);
		request.addHeader(CommentParams.CONTENT_PARAM, content);

		return request;
	}

	/**
	 * Identifies the comment by the iu_id and xdy_id pair, both always sent.
	 */
	public static Request getCommentDetail(String iuId, String xdyId) {
		Request request = createApiRequest(ApiUrls.COMMENT_DETAIL);

		request.addHeader(XdyConsultParams.IU_ID_PARAM, iuId);
		request.addHeader(XdyConsultParams.XDY_ID_PARAM, xdyId);

		return request;
	}

	/**
	 * Has the same logged-in requirement as setStar. The uid comes from the in-memory UserProfile,
	 * not from SpPrefsHolder as in addUidParam.
	 */
	public static Request logout() {
		Request request = createApiRequest(ApiUrls.LOGOUT);

		UserProfile info = App.getUserProfile();

		request.addHeader(CommonParams.UID_PARAM,
				info.getString(UserProfileField.uid));

		return request;
	}

	/**
	 * Upload request whose five text fields are always sent as parameters.
	 */
	public static Request submitFeedback(String content, String sysV, int appV,
			int osType, String did, String image) {
		Request request = createPostRequest(ApiUrls.FEEDBACK);

		request.addHeader(FeedbackParams.CONTENT_PARAM, content);
		request.addHeader(FeedbackParams.SYS_V_PARAM, sysV);
		request.addHeader(FeedbackParams.APP_V_PARAM, appV);
		request.addHeader(FeedbackParams.OS_TYPE_PARAM, osType);
		request.addHeader(FeedbackParams.DID_PARAM, did);

		// The image extra is attached only when TextUtil.isEmpty(image) is false, so a feedback
		// without a picture sends no image key.
		if (!TextUtil.isEmpty(image)) {
			request.addExtra(FeedbackParams.IMAGE_PARAM, image);

		}
		return request;
	}

	/**
	 * Despite the generic name, this always targets ORDER_DETAILS, keyed by id.
	 */
	public static Request buildGetRequest(String id) {
		Request request = createApiRequest(ApiUrls.ORDER_DETAILS);

		request.addHeader(IdParams.ID_PARAM, id);

		return request;
	}

	/**
	 * page is sent unchanged under offset. For example, page 3 with pageSize 20 gives offset=3 and
	 * limit=20; no conversion to an item count happens here.
	 */
	public static Request getOrderList(int page, int pageSize) {
		Request request = createApiRequest(ApiUrls.ORDER_LIST);

		request.addHeader(PagingParams.OFFSET_PARAM, page);
		request.addHeader(PagingParams.LIMIT_PARAM, pageSize);

		return request;
	}

	/**
	 * Paging uses a pg_id string cursor rather than a page number.
	 */
	public static Request getMessageList(String pgId) {
		Request request = createApiRequest(ApiUrls.MESSAGE_LIST);

		request.addHeader(CommonParams.PG_ID_PARAM, pgId);

		return request;
	}

	/**
	 * help_type and pg_id are ints here and are always sent.
	 */
	public static Request getHelp(int type, int pgId) {
		Request request = createApiRequest(ApiUrls.HELP);

		request.addHeader(HelpParams.HELP_TYPE_PARAM, type);
		request.addHeader(HelpParams.PG_ID_PARAM, pgId);

		return request;
	}

	public static Request getHelpQuestion(String id) {
		Request request = createApiRequest(ApiUrls.HELP_QUESTION);

		request.addHeader(IdParams.ID_PARAM, id);

		return request;
	}

	public static Request getXdyDetail(String xdyId) {
		Request request = createApiRequest(ApiUrls.XD_DETAIL);

		request.addHeader(XdyConsultParams.XDY_ID_PARAM, xdyId);

		return request;
	}

	/**
	 * Sends xdy_id with cursor paging: pg_id as a string and pg_size as an int.
	 */
	public static Request getXdyAnswer(String xdyId, String pgId, int pgSize) {
		Request request = createApiRequest(ApiUrls.XDY_ANSWER);

		request.addHeader(XdyConsultParams.XDY_ID_PARAM, xdyId);
		request.addHeader(CommonParams.PG_ID_PARAM, pgId);
		request.addHeader(CommonParams.PG_SIZE_PARAM, pgSize);

		return request;
	}

	/**
	 * Paging here uses page number p with pg_size, and star selects which comments are returned.
	 * All four values are always sent.
	 */
	public static Request getOrderComment(String xdyId, int star, int p,
			int pgSize) {
		Request request = createApiRequest(ApiUrls.ORDER_COMMENT);

		request.addHeader(XdyConsultParams.XDY_ID_PARAM, xdyId);
		request.addHeader(CommentParams.STAR_PARAM, star);
		request.addHeader(CommonParams.P_PARAM, p);
		request.addHeader(CommonParams.PG_SIZE_PARAM, pgSize);

		return request;
	}

	/**
	 * Takes a full URL rather than an ApiUrls path and hands targetDir and fileName to
	 * Request.newDownload.
	 */
	public static Request getCustomRequest(String url, String targetDir,
			String fileName) {
		return createRawRequest(url, targetDir, fileName);
	}

	public static Request getXdProductList(String xdyId, String pgId,
			int pgSize) {
		Request request = createApiRequest(ApiUrls.XD_PRODUCT);

		request.addHeader(XdListParams.XDY_ID_PARAM, xdyId);
		request.addHeader(CommonParams.PG_ID_PARAM, pgId);
		request.addHeader(CommonParams.PG_SIZE_PARAM, pgSize);

		return request;
	}

	/**
	 * All four fields are sent with addHeader, and no xdy_id is included.
	 */
	public static Request consultXdy(String username, String month,
			String money, String useCompany) {
		Request request = createApiRequest(ApiUrls.XD_CONSULT);

		request.addHeader(XdListParams.USERNAME_PARAM, username);
		request.addHeader(XdListParams.MONTH_PARAM, month);
		request.addHeader(XdListParams.MONEY_PARAM, money);
		request.addHeader(XdListParams.USE_COMPANY_PARAM, useCompany);

		return request;
	}

	/**
	 * Starts from the inherited getVerifyCodeRequest with a null second argument. It then adds the
	 * same app header and addXid data that createApiRequest adds.
	 */
	public static Request getUserCollection(String zone, String token) {
		Request request = getVerifyCodeRequest(zone,
				null, token);

		addAppHeader(request);
		addXid(request);
		return request;
	}

	/**
	 * uid is passed explicitly through addIfNotEmpty, in addition to whatever addXid attached, and
	 * type goes through addIfValid.
	 */
	public static Request getCollectList(String uid, int type, String pgId) {
		Request request = createApiRequest(ApiUrls.COLLECT_LIST);

		addIfNotEmpty(request, CommonParams.UID_PARAM, uid);
		addIfValid(request, CommonParams.TYPE_PARAM, type);
		addIfNotEmpty(request, CommonParams.PG_ID_PARAM, pgId);

		return request;
	}

	/*
	 * 获取资讯列表 p页数，int； pg_size每页条数，int
	 */
	public static Request getZixunList(int p, int pgSize) {
		Request request = createApiRequest(ApiUrls.ZIXUN_LIST);

		request.addHeader(CommonParams.P_PARAM, p);
		request.addHeader(CommonParams.PG_SIZE_PARAM, pgSize);

		return request;
	}

	/*
	 * 删除收藏 id收藏id
	 */
	public static Request deleteCollect(String id) {
		Request request = createApiRequest(ApiUrls.DEL_COLLECT);

		request.addHeader(IdParams.ID_PARAM, id);

		return request;
	}

	/*
	 * 意向数据接口
	 */
	public static Request getIntentData() {

		// Carries nothing beyond what createApiRequest attaches.
		return createApiRequest(ApiUrls.INTENT_DATA);
	}

	/*
	 * 添加收藏 uid为用户uid; id，收藏的字段; type，收藏类型
	 */
	public static Request addCollect(String uid, String productId, int type) {
		// productId is sent under the generic id key from CollectParams, unlike the c_id key that
		// addNewCollect uses.
		Request request = createApiRequest(ApiUrls.ADD_COLLECT);

		addIfNotEmpty(request, CommonParams.UID_PARAM, uid);
		addIfNotEmpty(request, CollectParams.ID_PARAM, productId);
		addIfValid(request, CommonParams.TYPE_PARAM, type);

		return request;
	}

	/**
	 * The app id is appended straight to a path that ends in '/', so it forms the last path
	 * segment of this GET.
	 */
	public static Request getRecommendAppList() {
		return createBaseRequest(ApiUrls.RECOMMEND_APP_LIST
				+ App.getAppId());
	}

	/**
	 * req_type, pg_id and pg_size are always sent. keyword, sort, zone_id and contact_list go only
	 * through addIfNotEmpty or addIfValid.
	 */
	public static Request getXdyList(int reqType, String zoneId, String pgId,
			int pgSize, String contactList, String keyword, int sort) {
		Request request = createApiRequest(ApiUrls.XD_LIST);

		request.addHeader(XdListParams.REQ_TYPE_PARAM, reqType);
		request.addHeader(XdListParams.PG_ID_PARAM, pgId);
		request.addHeader(XdListParams.PG_SIZE_PARAM, pgSize);
		addIfNotEmpty(request, XdListParams.KEYWORD_PARAM, keyword);
		addIfValid(request, XdListParams.SORT_PARAM, sort);
		addIfNotEmpty(request, XdListParams.ZONE_ID_PARAM, zoneId);
		addIfNotEmpty(request, XdListParams.CONTACT_LIST_PARAM, contactList);
		return request;
	}

	public static Request getXdHotList(String zoneId) {
		Request request = createApiRequest(ApiUrls.XD_HOT);
		addIfNotEmpty(request, XdListParams.ZONE_ID_PARAM, zoneId);

		return request;
	}

	/**
	 * GET through createBaseRequest, with zone_id passed through addIfNotEmpty.
	 */
	public static Request getIndex(String zoneId) {
		Request request = createBaseRequest(ApiUrls.INDEX);

		addIfNotEmpty(request, ProductListParams.ZONE_ID_PARAM, zoneId);
		return request;
	}

	public static Request getIndexPartTwo(String zoneId) {
		Request request = createBaseRequest(ApiUrls.INDEX_PART_TWO);
		addIfNotEmpty(request, ProductListParams.ZONE_ID_PARAM, zoneId);

		// A logged-out user gets uid 0 passed to addIfValid. For a logged-in user this adds
		// nothing, leaving only the uid addXid read from SpPrefsHolder.
		if (!App.isLogin()) {
			addIfValid(request, UidParams.UID_PARAM, 0);

		}
		return request;
	}

	/*
	 * 信贷攻略接口 cate_id:分类，为0时不传
	 */
	public static Request getStrategyList(int cateId, int pgSize, int p) {
		Request request = createBaseRequest(ApiUrls.STRATEGY_LIST);

		if (cateId != 0) {
			addIfValid(request, StrategyParams.CATE_ID_PARAM, cateId);

		}
		addIfValid(request, StrategyParams.PG_SIZE_PARAM, pgSize);
		addIfValid(request, CommonParams.P_PARAM, p);

		return request;
	}

	/*
	 * 轶闻故事列表接口 type:类型 pg_id:分页使用
	 */
	public static Request getHdStory(int type, int pgId, int pgSize) {

		// type, pg_id and pg_size are ints and are all routed through addIfValid.
		Request request = createBaseRequest(ApiUrls.HD_STORY);
		addIfValid(request, CommonParams.TYPE_PARAM, type);
		addIfValid(request, CommonParams.PG_ID_PARAM, pgId);
		addIfValid(request, CommonParams.PG_SIZE_PARAM, pgSize);

		return request;
	}

	/*
	 * 添加收藏
	 */
	public static Request addNewCollect(String cId, int type, int status) {
		// Keyed by c_id rather than the id key of the older addCollect endpoint; status also goes
		// through addIfValid.
		Request request = createApiRequest(ApiUrls.NEW_ADD_COLLECT);

		addIfNotEmpty(request, CollectParams.C_ID_PARAM, cId);
		addIfValid(request, CommonParams.TYPE_PARAM, type);
		addIfValid(request, CollectParams.STATUS_PARAM, status);

		return request;
	}

	/*
	 * 是否收藏状态
	 */

	public static Request getNewCollect(int type, String cId) {
		// Sends the same c_id and type pair as addNewCollect, but without status.
		Request request = createApiRequest(ApiUrls.NEW_GET_COLLECT);

		addIfNotEmpty(request, CollectParams.C_ID_PARAM, cId);
		addIfValid(request, CommonParams.TYPE_PARAM, type);

		return request;
	}

	/**
	 * All four values are always added, including zone_id, which the list and index endpoints add
	 * only through addIfNotEmpty.
	 */
	public static Request getProductDetail(String id, String money,
			String month, String zoneId) {
		Request request = createApiRequest(ApiUrls.PRODUCT_DETAIL);

		request.addHeader(IdParams.ID_PARAM, id);
		request.addHeader(ProductListParams.MONEY_PARAM, money);
		request.addHeader(ProductListParams.MONTH_PARAM, month);
		request.addHeader(ProductListParams.ZONE_ID_PARAM, zoneId);

		return request;
	}

	/**
	 * Every filter uses addHeader, so all nine values are sent whatever the caller passes. Paging
	 * uses page number p with pg_size.
	 */
	public static Request getProductList(String zoneId, String money,
			String month, String order, String tagId, String typeId,
			String assureType, int pgSize, int p) {
		Request request = createApiRequest(ApiUrls.PRODUCT_LIST);

		request.addHeader(ProductListParams.ZONE_ID_PARAM, zoneId);
		request.addHeader(ProductListParams.MONEY_PARAM, money);
		request.addHeader(ProductListParams.MONTH_PARAM, month);
		request.addHeader(ProductListParams.ORDER_PARAM, order);
		request.addHeader(ProductListParams.TAG_ID_PARAM, tagId);
		request.addHeader(ProductListParams.TYPE_ID_PARAM, typeId);
		request.addHeader(ProductListParams.ASSURE_TYPE_PARAM, assureType);
		request.addHeader(CommonParams.PG_SIZE_PARAM, pgSize);
		request.addHeader(CommonParams.P_PARAM, p);

		return request;
	}

	/*
	 * 获取收藏列表 type 类型收藏
	 */
	public static Request getNewCollectList(int type, String pgId, int pgSize) {
		// Mixes an int type and pg_size with a string pg_id cursor.
		Request request = createApiRequest(ApiUrls.NEW_COLLECT_LIST);

		request.addHeader(CommonParams.TYPE_PARAM, type);
		request.addHeader(CommonParams.PG_ID_PARAM, pgId);
		request.addHeader(CommonParams.PG_SIZE_PARAM, pgSize);

		return request;
	}

	/*
	 * 完善信息
	 */
	public static Request updateUserInfo(String realName, String sex,
			String zoneId, String idCard) {
		// The four profile fields are always sent; the only uid is the one addXid may add.
		Request request = createApiRequest(ApiUrls.UPDATE_USER);

		request.addHeader(UserInfoParams.REAL_NAME_PARAM, realName);
		request.addHeader(UserInfoParams.SEX_PARAM, sex);
		request.addHeader(UserInfoParams.ZONE_ID_PARAM, zoneId);
		request.addHeader(UserInfoParams.ID_CARD_PARAM, idCard);

		return request;
	}

	/*
	 * 修改头像
	 */
	public static Request updateNewAvatar(String file) {
		// Built with createPostRequest. uid comes from App.getUserProfile(), which must be
		// non-null, as in setStar.
		Request request = createPostRequest(ApiUrls.UPDATE_AVATAR);
		
		request.addExtra(UserInfoParams.FILE_PARAM, file);

		UserProfile info = App.getUserProfile();
		request.addHeader(CommonParams.UID_PARAM,
				info.getString(UserProfileField.uid));
		
		return request;
	}

	/**
	 * Default POST factory: the path is joined to a base URL, then the app header and the addXid
	 * data are added.
	 */
	private static Request createApiRequest(String path) {
		Request request = null;
		// 图形验证码专门使用HOST地址
		if (path.equals(ApiUrls.IMG_CODE)) {
			request = Request.newPost(ApiUrls.getApiHost() + path);
			
		} else {
			request = Request.newPost(ApiUrls.applyEnvironment() + path);
			
		}
		
		// The ixtetix parameter and device headers go first, then common params, channel and uid.
		addAppHeader(request);
		addXid(request);
		return request;
	}

	/**
	 * GET factory used by the read endpoints. It adds device info through addAppHeaderOnly instead
	 * of device headers, plus the addXid data.
	 */
	private static Request createBaseRequest(String path) {
		Request request = Request.newGet(ApiUrls.applyEnvironment() + path);
		addAppHeaderOnly(request);
		addXid(request);
		return request;
	}

	/**
	 * Download factory; the URL is used as given and is not joined to any base.
	 */
	private static Request createRawRequest(String url, String targetDir,
			String fileName) {
		Request request = Request.newDownload(url, targetDir, fileName);
		addAppHeaderOnly(request);
		addXid(request);
		return request;
	}

	/**
	 * Upload factory that adds only the addXid data, with no ixtetix parameter and no device data.
	 */
	private static Request createPostRequest(String path) {
		Request request = Request.newUpload(ApiUrls.applyEnvironment() + path);
		addXid(request);
		return request;
	}

	/**
	 * Despite the name, this is a plain newPost rather than newUpload. It adds the app header but
	 * skips addXid, which is why the step-one apply methods add channel themselves.
	 */
	private static Request createUploadRequest(String path) {
		Request request = Request.newPost(ApiUrls.applyEnvironment() + path);
		addAppHeader(request);
		return request;
	}

	/**
	 * Adds only the ixtetix parameter and device info, with no channel or uid; getGuideAds is its
	 * only caller.
	 */
	private static Request createFormRequest(String path) {
		Request request = Request.newGet(ApiUrls.applyEnvironment() + path);

		addAppHeaderOnly(request);

		return request;
	}

	/**
	 * Run by every factory except createUploadRequest and createFormRequest. It adds the common
	 * params first, then channel from ChannelUtil, then the stored uid.
	 */
	private static void addXid(Request request) {
		addCommonParams(request);
		request.addHeader(CommonParams.CHANNEL_PARAM,
				ChannelUtil.getChannel());

		addUidParam(request);
	}

	/**
	 * Reads the uid from SpPrefsHolder rather than App.getUserProfile() and passes it through
	 * addIfNotEmpty.
	 */
	private static void addUidParam(Request request) {
		addIfNotEmpty(request, CommonParams.UID_PARAM,
				SpPrefsHolder.getInstance().getUid());
	}

	/**
	 * Both helpers send "ixtetix" with lender/ as the value; they differ only in the device data
	 * added after it.
	 */
	private static void addAppHeader(Request request) {
		request.addParam("ixtetix",
				CommonParams.APP_DIR);

		addDeviceHeaders(request);
	}

	/**
	 * Used by the GET and download factories. It follows the ixtetix parameter with addDeviceInfo
	 * where addAppHeader calls addDeviceHeaders.
	 */
	private static void addAppHeaderOnly(Request request) {
		request.addParam("ixtetix",
				CommonParams.APP_DIR);

		addDeviceInfo(request);
	}
}

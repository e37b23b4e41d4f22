/*
 * Turns JSON response bodies from the server into model objects stored on API objects. Each public
 * static method takes a raw body and one API object; most first call the inherited extractDetails
 * to get a details object, then read arrays and nested objects keyed by enum constants and store
 * the results with save, setItems, setValue or a typed setter. The enum declarations decide which
 * JSON keys are read, and in several loops the ordinal of one constant marks where plain string
 * fields end. parseUserDetail and putField are shared by parseUser and parseStatus to build
 * personal and enterprise forms, resolving numeric option codes against option lists from the
 * DefaultConfig and ProfileConfig singletons. Wherever getJSONObject or getJSONArray is used, a
 * missing or mistyped key ends the parse with JSONException.
 */
package com.ixtetix.quickloan.api;

import com.ixtetix.quickloan.api2.AccountApi;
import com.ixtetix.quickloan.api2.AvatarApi;
import com.ixtetix.quickloan.api2.CardApi;
import com.ixtetix.quickloan.api2.CarouselApi;
import com.ixtetix.quickloan.api2.CommentApi;
import com.ixtetix.quickloan.api2.CountApi;
import com.ixtetix.quickloan.api2.FilterApi;
import com.ixtetix.quickloan.api2.HelpApi;
import com.ixtetix.quickloan.api2.HomeApi;
import com.ixtetix.quickloan.api2.HomeListApi;
import com.ixtetix.quickloan.api2.HotNameApi;
import com.ixtetix.quickloan.api2.ImageUploadApi;
import com.ixtetix.quickloan.api2.MessageApi;
import com.ixtetix.quickloan.api2.MessageListApi;
import com.ixtetix.quickloan.api2.OrderCountApi;
import com.ixtetix.quickloan.api2.OrderDetailApi;
import com.ixtetix.quickloan.api2.ProductApi;
import com.ixtetix.quickloan.api2.ProductFilterApi;
import com.ixtetix.quickloan.api2.ProfileApi;
import com.ixtetix.quickloan.api2.ResponseApi;
import com.ixtetix.quickloan.api2.ShopApi;
import com.ixtetix.quickloan.api2.StatusApi;
import com.ixtetix.quickloan.api2.StoryApi;
import com.ixtetix.quickloan.api2.UserApi;
import com.ixtetix.quickloan.api2.UserInfoApi;
import com.ixtetix.quickloan.api2.ZxApi;
import com.ixtetix.quickloan.api.credit.CreditListApi;
import com.ixtetix.quickloan.api.credit.ProListApi;
import com.ixtetix.quickloan.api.loan.CreditApi;
import com.ixtetix.quickloan.api.loan.LoanApi;
import com.ixtetix.quickloan.bean.ButtonConfig;
import com.ixtetix.quickloan.bean.ConfigGroup;
import com.ixtetix.quickloan.bean.ConfigItem;
import com.ixtetix.quickloan.bean.HelpInfo;
import com.ixtetix.quickloan.bean.LoanApplyInfo;
import com.ixtetix.quickloan.bean.MessageInfo;
import com.ixtetix.quickloan.bean.MessageSummary;
import com.ixtetix.quickloan.bean.ShareInfo;
import com.ixtetix.quickloan.bean.ShareProduct;
import com.ixtetix.quickloan.bean.UserInfo;
import com.ixtetix.quickloan.bean.UserProfile;
import com.ixtetix.quickloan.form.source.PicSourceType;
import com.ixtetix.quickloan.model.config.TagItem;
import com.ixtetix.quickloan.model.contact.ContactDetailKeys;
import com.ixtetix.quickloan.model.contact.ContactItemKeys;
import com.ixtetix.quickloan.model.contact.ContactKeys;
import com.ixtetix.quickloan.model.contact.ContactOrderKeys;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys;
import com.ixtetix.quickloan.model.keys.AmountUnitKeys;
import com.ixtetix.quickloan.model.keys.ArticleKeys;
import com.ixtetix.quickloan.model.keys.BankCardKeys;
import com.ixtetix.quickloan.model.keys.BankKeys;
import com.ixtetix.quickloan.model.keys.ClickKeys;
import com.ixtetix.quickloan.model.keys.LoanFormKeys;
import com.ixtetix.quickloan.model.keys.LoanProductKeys;
import com.ixtetix.quickloan.model.keys.PushKeys;
import com.ixtetix.quickloan.model.keys.RangeKeys;
import com.ixtetix.quickloan.model.keys.TagKeys;
import com.ixtetix.quickloan.model.keys.TitleContentKeys;
import com.ixtetix.quickloan.model.keys.XdyKeys;
import com.ixtetix.quickloan.model.product.LoanProduct;
import com.ixtetix.quickloan.model.product.LoanOrder;
import com.ixtetix.quickloan.model.product.ProductListResult;
import com.ixtetix.quickloan.model.product.ProductPage;
import com.ixtetix.quickloan.model.product.ProductPageResponse;
import com.ixtetix.quickloan.model.product.RecommendProduct;
import com.ixtetix.quickloan.model.promo.ActivityKeys;
import com.ixtetix.quickloan.model.promo.PromoKeys;
import com.ixtetix.quickloan.model.promo.PromoShareKeys;
import com.ixtetix.quickloan.model.promo.PromoTeamKeys;

import java.util.ArrayList;
import java.util.List;

import lib.hd.json.JsonParser2;
import lib.hd.json.list.AbstractItemList;
import lib.hd.model.IdValueStore;
import lib.hd.b.config.DefaultConfig;
import lib.hd.b.config.ProfileConfig;
import lib.self.util.JsonUtils;
import lib.self.util.ListUtil;
import lib.self.util.TextUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static parse methods and keeps no instance state; extractDetails, readModel(s),
 * writeModel(s), parseWithEnums and the getXxxField helpers used throughout are inherited from
 * JsonParser2.
 */
public class ResponseParser extends JsonParser2
{
	/**
	 * ParserConfig is a non-static inner class, so creating one needs a ResponseParser instance;
	 * LIMIT, a compile-time constant, can be read without one.
	 */
	public class ParserConfig extends ResultCode{
		
		public static final int LIMIT = 8000;
	}
	
	/**
	 * Delegates to parseUserDetail only when extractDetails yields an object, so a null result
	 * leaves api untouched; when an object is returned it must still contain a userdata object.
	 */
	public static void parseUser(String body, UserInfoApi api)throws JSONException {
		final JSONObject jobj = extractDetails(body, api);
		if (jobj != null) {
			// 用户信息
			parseUserDetail(jobj, api);
		}
	}
	
	/**
	 * Stores the base64_image string as the api value; nothing is set when the details object is
	 * null.
	 */
	public static void parseBase64Image(String body, ImageUploadApi api)throws JSONException {
		final JSONObject jobj = extractDetails(body, api);
		if (jobj != null) {
			api.setValue(getStringField(jobj, ImageUploadApi.Param.base64_image.toString()));
		}
	}
	
	/**
	 * Both carousel and zxlist must be arrays in the details object, because getJSONArray throws
	 * JSONException for a missing key. The carousel list is kept under its Param key, while zxlist
	 * becomes the api items.
	 */
	public static void parseCarousel(String body, CarouselApi api)throws JSONException {
		final JSONObject jobj = extractDetails(body, api);
		
		api.save(CarouselApi.Param.carousel, readModels(FavoriteKeys.FavoriteField.values(), FavoriteKeys.class, 
				jobj.getJSONArray(CarouselApi.Param.carousel.toString()) ));
		final List<FavoriteKeys> items = readModels(FavoriteKeys.FavoriteField.values(), FavoriteKeys.class, 
				jobj.getJSONArray(CarouselApi.Param.zxlist.toString()));
		api.setItems(items);
	}
	
	/**
	 * Reads the body itself as the favorite object, with no details wrapper, and copies every
	 * FavoriteField as a string through JsonUtils.getStringField.
	 */
	public static void parseFavorite(String body, FavoriteKeys favorite)throws JSONException {
		final JSONObject jobj = new JSONObject(body);

		final FavoriteKeys.FavoriteField[] fields = FavoriteKeys.FavoriteField.values();
		for (int i = 0; i < fields.length; i++) {
			favorite.save(fields[i], JsonUtils.getStringField(jobj, fields[i].toString()));
		}
	}
	
	public static void parseFieldSet(String body, ProfileApi api)throws JSONException {
		// Maps the response onto FavoriteKeys fields through the shared parseWithEnums helper.
		parseWithEnums(body, api, FavoriteKeys.FavoriteField.values(), FavoriteKeys.class);
	}
	
	public static void parsePinStatus(String body, StatusApi api)throws JSONException {
		final JSONObject jobj = extractDetails(body, api);
		// The details object is used without a null check, so the status read here requires
		// extractDetails to return an object.
		int status = getIntField(jobj, StatusApi.Param.status);
		api.setStatus(status);
	}
	
	public static void parseFields(String body, AccountApi api)throws JSONException {
		// Reads ShareInfo fields from the top level of the body rather than from a details object,
		// and writes them onto api.
		final JSONObject jobj = new JSONObject(body);
		writeModel(ShareInfo.ShareField.values(), ShareInfo.class, api, jobj);
	}
	
	public static void parseHome(String body, HomeApi api)throws JSONException {
		// Fills the home sections in this order: banner, plat_list, loan_plan, hot_cred, hot_pro,
		// xdy_list. optJSONArray and optJSONObject return null for missing keys. banner, plat_list
		// and xdy_list pass that null on to readModels or readModel, while the loan_plan, hot_cred
		// and hot_pro objects are dereferenced directly, so those three must be present.
		final JSONObject jobj = extractDetails(body, api);
		
		// 广告列表
		final List<PicSourceType> ads = readModels(PicSourceType.PicSource.values(), PicSourceType.class, jobj.optJSONArray(HomeApi.Param.banner.toString()));
		api.setItems(ads);
		LoanOrder platform = readModel(LoanOrder.LoanOrderField.values(), LoanOrder.class, jobj.optJSONObject(HomeApi.Param.plat_list.toString()));
		api.save(HomeApi.Param.plat_list, platform);
		// 推荐贷款
		final JSONObject loanJobj = jobj.optJSONObject(HomeApi.Param.loan_plan.toString());
		// The page holds the recommended plans plus one "more" plan, both built by parseLoanPlan.
		ProductPageResponse page = new ProductPageResponse();
		final JSONArray pros = loanJobj.optJSONArray(ProductPage.ProductPageField.list.toString());
		List<LoanProduct> list = new ArrayList<LoanProduct>();
		// Each entry goes through parseLoanPlan instead of readModels because a plan nests money,
		// month, assure_type and type_id as objects.
		for (int i = 0; i < pros.length(); i++) {
			LoanProduct temp = parseLoanPlan(pros.getJSONObject(i));
			list.add(temp);
		}
		page.save(ProductPageResponse.ProductPageResponseField.list, list);
		// 更多
		LoanProduct product = parseLoanPlan(loanJobj.optJSONObject(ProductPageResponse.ProductPageResponseField.more.toString()));
		page.save(ProductPageResponse.ProductPageResponseField.more, product);
		api.save(HomeApi.Param.loan_plan, page);
		// 热门信用卡
		final JSONObject hotCredJobj = jobj.optJSONObject(HomeApi.Param.hot_cred.toString());
		// more_url is read with optString, which gives an empty string when the key is absent; the
		// list holds RecommendProduct models.
		final ProductListResult hotCred = new ProductListResult();
		hotCred.save(ProductListResult.ProductListResultField.more_url,
				hotCredJobj.optString(ProductListResult.ProductListResultField.more_url.toString()));
		hotCred.save(ProductListResult.ProductListResultField.list,
				readModels(RecommendProduct.RecommendProductField.values(), RecommendProduct.class,
						hotCredJobj.optJSONArray(ProductListResult.ProductListResultField.list.toString())));
		api.save(HomeApi.Param.hot_cred, hotCred);
		
		// 热门商品
		final JSONObject hotProJobj = jobj.optJSONObject(HomeApi.Param.hot_pro.toString());
		// The hot_pro list is read as PromoKeys models, while its "more" entry is parsed as a
		// LoanProduct through parseLoanPlan.
		ProductPage productPage = new ProductPage();
		productPage.save(ProductPage.ProductPageField.list,
				readModels(PromoKeys.PromoField.values(),
						PromoKeys.class, hotProJobj.optJSONArray(ProductPage.ProductPageField.list.toString())));
		productPage.save(ProductPage.ProductPageField.more,
				parseLoanPlan(hotProJobj.optJSONObject(ProductPage.ProductPageField.more.toString())));
		api.save(HomeApi.Param.hot_pro, productPage);
		// 新贷源
		final List<XdyKeys> xdyList = readModels(XdyKeys.XdyField.values(), XdyKeys.class, 
				jobj.optJSONArray(HomeApi.Param.xdy_list.toString()));
		api.save(HomeApi.Param.xdy_list, xdyList);
	}
	
	/**
	 * Builds one LoanProduct from a plan object. Constants declared before month are copied as
	 * plain strings. money and month are then stored as IdValueStore models and assure_type and
	 * type_id as ClickKeys models, each read from a nested object that optJSONObject returns as
	 * null when absent.
	 */
	private static LoanProduct parseLoanPlan(JSONObject jobj) {
		final LoanProduct plan = new LoanProduct();
		final LoanProduct.LoanProductField[] fields = LoanProduct.LoanProductField.values();
		// plain string fields come before month in the enum
		final int limit = LoanProduct.LoanProductField.month.ordinal();
		// Example: if month has ordinal 4, constants 0 to 3 are copied as strings. month and every
		// later constant are skipped by this loop, and only the four saved below get a value, so
		// any other constant declared after month stays unset. A money constant placed before
		// month would first be copied as a string and then replaced below.
		for (int i = 0; i < limit; i++) {
			plan.save(fields[i], getStringField(jobj, fields[i]));
		}
		plan.save(LoanProduct.LoanProductField.money,
				readModel(IdValueStore.IdValueType.values(), IdValueStore.class,
						jobj.optJSONObject(LoanProduct.LoanProductField.money.toString()) ));
		plan.save(LoanProduct.LoanProductField.month,
				readModel(IdValueStore.IdValueType.values(), IdValueStore.class,
						jobj.optJSONObject(LoanProduct.LoanProductField.month.toString()) ));
		plan.save(LoanProduct.LoanProductField.assure_type,
				readModel(ClickKeys.ClickField.values(), ClickKeys.class, 
						jobj.optJSONObject(LoanProduct.LoanProductField.assure_type.toString())));
		plan.save(LoanProduct.LoanProductField.type_id,
				readModel(ClickKeys.ClickField.values(), ClickKeys.class, 
						jobj.optJSONObject(LoanProduct.LoanProductField.type_id.toString())));
		return plan;
	}
	
	/**
	 * Both hd_stroy_list and hd_gl_list must be arrays, or getJSONArray throws. The first list
	 * becomes the api items, the second is saved under its Param key, and msg_count is kept as a
	 * string.
	 */
	public static void parseStory(String body, StoryApi api)throws JSONException {
		final JSONObject jobj = extractDetails(body, api);
		
		api.setItems(readModels(FavoriteKeys.FavoriteField.values(), FavoriteKeys.class, 
				jobj.getJSONArray(StoryApi.Param.hd_stroy_list.toString()) ));
		api.save(StoryApi.Param.hd_gl_list, 
				readModels(FavoriteKeys.FavoriteField.values(), FavoriteKeys.class, 
						jobj.getJSONArray(StoryApi.Param.hd_gl_list.toString())));
		api.save(StoryApi.Param.msg_count, getStringField(jobj, StoryApi.Param.msg_count.toString()));
	}
	
	/**
	 * userdata is required, because getJSONObject throws when it is missing, and its fields are
	 * written straight onto api. personage and enterprise are optional; each one present yields a
	 * LoanFormKeys form. Both loops walk every LoanFormField: option fields are read as int codes
	 * and resolved through a config list by putField, text fields keep the response string as the
	 * id and the getField value as display text, and fields without a case are skipped.
	 */
	private static void parseUserDetail(JSONObject jobj, UserInfoApi api)throws JSONException {
		final JSONObject userdataJobj = jobj.getJSONObject(UserInfoApi.Param.userdata.toString());
		writeModel(UserProfile.UserProfileField.values(), UserProfile.class, api, userdataJobj);
		// 个人信息
		final JSONObject personJobj = jobj.optJSONObject(UserInfoApi.Param.personage.toString());
		if (personJobj != null) {
			// The personal form resolves option codes against the DefaultConfig singleton; the
			// enterprise form below uses ProfileConfig.
			DefaultConfig config = DefaultConfig.getInstance();
			LoanFormKeys personInfo = new LoanFormKeys();
			LoanFormKeys.LoanFormField key = null;
			final LoanFormKeys.LoanFormField[] keys = LoanFormKeys.LoanFormField.values();
			for (int j = 0; j < keys.length; j++) {
				key = keys[j];
				switch (key) {
				case profession:
					putField(personInfo, getIntField(personJobj, key), null, key, config.getListItems());
					break;
				case salary_bank_public:
					putField(personInfo, getStringField(personJobj, key), getField(personJobj, key), key, null);
					break;
				// In the personal form salary_bank_private is an option code resolved through the
				// popup items; the enterprise form reads the same key as text.
				case salary_bank_private:
					putField(personInfo, getIntField(personJobj, key), null, key,
							config.getPopupItems());
					break;
				case work_license:
					putField(personInfo, getStringField(personJobj, key), getField(personJobj, key), key, null);
					break;
				case is_fund:
					putField(personInfo, getIntField(personJobj, key), null, key, config.getChipItems());
					break;
				case is_security:
					putField(personInfo, getIntField(personJobj, key), null, key, config.getBannerItems());
					break;
				// A zero zone_id skips the key entirely; continue here moves to the next field,
				// the same as break would, since nothing follows the switch. Otherwise the id
				// string is stored with zone_name's value as its display text. Example: zone_id 12
				// gives id "12" with the zone_name text, while zone_id 0 stores nothing.
				case zone_id:
					int traceId = getIntField(personJobj, key);
					if (traceId == 0) {
						continue;
					}
					putField(personInfo, getStringField(personJobj, key), 
							getField(personJobj, LoanFormKeys.LoanFormField.zone_name), key, null);
					break;
				case credit_card_new:
					putField(personInfo, getIntField(personJobj, key), null, key, config.getCreditOptions());
					break;
				case house_type_new:
					putField(personInfo, getIntField(personJobj, key), null, key, config.getCardItems());
					break;
				case car_type_new:
					putField(personInfo, getIntField(personJobj, key), null, key, config.getSideItems());
					break;
				case money:
					putField(personInfo, getStringField(personJobj, key), getField(personJobj, key), key, null);
					break;
				case month:
					putField(personInfo, getStringField(personJobj, key), getField(personJobj, key), key, null);
					break;
				case use_company:
					putField(personInfo, getIntField(personJobj, key), null, key, config.getUseCompanyOptions());
					break;
				// house_pledge, house_leixing, car_pledge, age and type are handled only in the
				// personal form.
				case house_pledge:
					putField(personInfo, getIntField(personJobj, key), null, key, config.getRightItems());
					break;
				case house_leixing:
					putField(personInfo, getIntField(personJobj, key), null, key, config.getCenterItems());
					break;
				case car_price:
					putField(personInfo, getStringField(personJobj, key), getField(personJobj, key), key, null);
					break;
				case car_pledge:
					putField(personInfo, getIntField(personJobj, key), null, key, config.getLeftItems());
					break;
				case age:
					putField(personInfo, getStringField(personJobj, key), getField(personJobj, key), key, null);
					break;
				case mobile:
					putField(personInfo, getStringField(personJobj, key), getField(personJobj, key), key, null);
					break;
				case username:
					putField(personInfo, getStringField(personJobj, key), getField(personJobj, key), key, null);
					break;
				case iden_card:
					putField(personInfo, getStringField(personJobj, key), getField(personJobj, key), key, null);
					break;
				case marriage:
					putField(personInfo, getIntField(personJobj, key), null, key, config.getBottomItems());
					break;
				case house_price:
					putField(personInfo, getStringField(personJobj, key), getField(personJobj, key), key, null);
					break;
				case type:
					putField(personInfo, getIntField(personJobj, key), null, key, config.getHeaderItems());
					break;
				default:
					break;
				}
			}
			// The form is handed to api once, after every field has been tried, and only if
			// personage was present.
			api.setPersonalInfo(personInfo);
		}
		
		// 企业信息
		final JSONObject corpJobj = jobj.optJSONObject(UserInfoApi.Param.enterprise.toString());
		if (corpJobj != null) {
			ProfileConfig config = ProfileConfig.getInstance();
			LoanFormKeys corpInfo = new LoanFormKeys();
			LoanFormKeys.LoanFormField key = null;
			final LoanFormKeys.LoanFormField[] keys = LoanFormKeys.LoanFormField.values();
			for (int j = 0; j < keys.length; j++) {
				key = keys[j];
				switch (key) {
				// has_debt, has_loan and industry are handled only in the enterprise form.
				case has_debt:
					putField(corpInfo, getIntField(corpJobj, key), null, key, config.getSplashItems());
					break;
				case has_loan:
					putField(corpInfo, getIntField(corpJobj, key), null, key, config.getNoticeItems());
					break;
				case salary_bank_public:
					putField(corpInfo, getStringField(corpJobj, key), getField(corpJobj, key), key, null);
					break;
				case salary_bank_private:
					putField(corpInfo, getStringField(corpJobj, key), getField(corpJobj, key), key, null);
					break;
				case work_license:
					putField(corpInfo, getStringField(corpJobj, key), getField(corpJobj, key), key, null);
					break;
				case is_fund:
					putField(corpInfo, getIntField(corpJobj, key), null, key, config.getChipItems());
					break;
				case is_security:
					putField(corpInfo, getIntField(corpJobj, key), null, key, config.getBannerItems());
					break;
				case zone_id:
					int traceId = getIntField(corpJobj, key);
					if (traceId == 0) {
						continue;
					}
					putField(corpInfo, getStringField(corpJobj, key), 
							getField(corpJobj, LoanFormKeys.LoanFormField.zone_name), key, null);
					break;
				case credit_card_new:
					putField(corpInfo, getIntField(corpJobj, key), null, key, config.getCreditOptions());
					break;
				case house_type_new:
					putField(corpInfo, getIntField(corpJobj, key), null, key, config.getCardItems());
					break;
				case car_type_new:
					putField(corpInfo, getIntField(corpJobj, key), null, key, config.getSideItems());
					break;
				case money:
					putField(corpInfo, getStringField(corpJobj, key), getField(corpJobj, key), key, null);
					break;
				case month:
					putField(corpInfo, getStringField(corpJobj, key), getField(corpJobj, key), key, null);
					break;
				case use_company:
					putField(corpInfo, getIntField(corpJobj, key), null, key, config.getUseCompanyOptions());
					break;
				case car_price:
					putField(corpInfo, getStringField(corpJobj, key), getField(corpJobj, key), key, null);
					break;
				case username:
					putField(corpInfo, getStringField(corpJobj, key), getField(corpJobj, key), key, null);
					break;
				case mobile:
					putField(corpInfo, getStringField(corpJobj, key), getField(corpJobj, key), key, null);
					break;
				case iden_card:
					putField(corpInfo, getStringField(corpJobj, key), getField(corpJobj, key), key, null);
					break;
				case marriage:
					putField(corpInfo, getIntField(corpJobj, key), null, key, config.getBottomItems());
					break;
				case house_price:
					putField(corpInfo, getStringField(corpJobj, key), getField(corpJobj, key), key, null);
					break;
				case profession:
					putField(corpInfo, getIntField(corpJobj, key), null, key, config.getListItems());
					break;
				case industry:
					putField(corpInfo, getIntField(corpJobj, key), null, key, config.getFloatItems());
					break;
				default:
					break;
				}
			}
			// Set only when enterprise was present; the personal form is set independently, so
			// either, both or neither may be stored.
			api.setEnterpriseInfo(corpInfo);
		}
	}

	// Options given: field is a 1-based index into the list; otherwise field2 is the display value
	private static void putField(LoanFormKeys personInfo, Object field, Object field2, LoanFormKeys.LoanFormField key, 
			ArrayList<IdValueStore> list) {
		Object value = null;
		if (list != null) {
			// With a list given, field must be an Integer (the option callers pass getIntField
			// results); any other type throws ClassCastException here.
			int oid = (Integer)field;
			// Codes are 1-based. Example: oid 3 reads list.get(2)'s val. oid 0 or less falls back
			// to field2, which option callers pass as null, so nothing is saved. A code above the
			// list size throws IndexOutOfBoundsException.
			if (oid - 1 >= 0) {
				value = list.get( (Integer)field -1 ).getString(IdValueStore.IdValueType.val);
			} else {
				value = field2;
			}
		} else {
			value = field2;
		}

		// A key is saved only when its display text is non-null and non-empty; a number counts by
		// its string form. The stored id is the raw field: an Integer for option fields, the
		// response's string for text fields.
		if (value != null && !TextUtil.isEmpty(value.toString())) {
			// Each key gets its own IdValueStore, so entries never share state.
			IdValueStore data = new IdValueStore();
			data.save(IdValueStore.IdValueType.id, field);
			data.save(IdValueStore.IdValueType.val, value);
			personInfo.save(key, data);
		}
	}
	
	public static void parseStatus(String body, UserApi api) throws JSONException {
		if (!parseStatus(body, (AbstractItemList) api)) {
			
		}
		
		// The body is parsed again and "details" is read directly instead of through
		// extractDetails; getJSONObject throws JSONException when it is absent.
		final JSONObject jobj = new JSONObject(body);
		final JSONObject detailJobj = jobj.getJSONObject("details");
		if (detailJobj == null) {
			throw new JSONException(body);
		}
		// 推送通知
		writeModel(PushKeys.PushField.values(), PushKeys.class, api, detailJobj);
		// 个人信息
		parseUserDetail(detailJobj, api.getUserInfo());
	}
	
	/**
	 * The keys here come from name() rather than toString(), so an overridden toString on
	 * ZxApi.Param would not change them. opt stores the raw JSON value, which is null when a key
	 * is missing.
	 */
	public static void parseTopic(String body, ZxApi api)throws JSONException {
		final JSONObject jobj = extractDetails(body, api);
		
		api.save(ZxApi.Param.oid, jobj.opt(ZxApi.Param.oid.name()));
		api.save(ZxApi.Param.matching_num, jobj.opt(ZxApi.Param.matching_num.name()));
		api.save(ZxApi.Param.text, jobj.opt(ZxApi.Param.text.name()));
		
		api.setItems(readModels(FavoriteKeys.FavoriteField.values(), FavoriteKeys.class, 
				jobj.optJSONArray(ZxApi.Param.zx_list.name()) ));
	}
	
	/**
	 * When a details object is returned, hd_product_strategy must hold the money, month,
	 * assure_type, order, strategy_cate_id, tag_id and type_id arrays, and product_rate and
	 * service_score must be objects; any one missing throws JSONException.
	 */
	public static void parseProfile(String body, ProductFilterApi api)
			throws JSONException {
		final JSONObject jobj = extractDetails(body, api);
		if (jobj != null) {
			final JSONObject channelJobj = jobj
					.getJSONObject(ProductFilterApi.Param.hd_product_strategy
							.toString());
			final JSONArray moneys = channelJobj
					.getJSONArray(ProductFilterApi.Param.money.toString());
			// money, month, order and strategy_cate_id become IdValueStore lists, while
			// assure_type, tag_id and type_id become ClickKeys lists.
			final ArrayList<IdValueStore> moneyList = readModels(
					IdValueStore.IdValueType.values(), IdValueStore.class,
					moneys);
			api.setMoneyList(moneyList);
			final JSONArray months = channelJobj
					.getJSONArray(ProductFilterApi.Param.month.toString());
			final ArrayList<IdValueStore> monthList = readModels(
					IdValueStore.IdValueType.values(), IdValueStore.class,
					months);
			api.setMonthList(monthList);
			final JSONArray assures = channelJobj
					.getJSONArray(ProductFilterApi.Param.assure_type.toString());
			final ArrayList<ClickKeys> assureList = readModels(
					ClickKeys.ClickField.values(), ClickKeys.class, assures);
			api.setAssureList(assureList);
			final JSONArray orders = channelJobj
					.getJSONArray(ProductFilterApi.Param.order.toString());
			final ArrayList<IdValueStore> orderList = readModels(
					IdValueStore.IdValueType.values(), IdValueStore.class,
					orders);
			api.setOrderList(orderList);
			final JSONArray strategies = channelJobj
					.getJSONArray(ProductFilterApi.Param.strategy_cate_id
							.toString());
			final ArrayList<IdValueStore> strategyList = readModels(
					IdValueStore.IdValueType.values(), IdValueStore.class,
					strategies);
			api.setStrategyList(strategyList);
			final JSONArray tags = channelJobj
					.getJSONArray(ProductFilterApi.Param.tag_id.toString());
			final ArrayList<ClickKeys> tagList = readModels(
					ClickKeys.ClickField.values(), ClickKeys.class, tags);
			api.setTagList(tagList);
			final ArrayList<ClickKeys> typeList = readModels(
					ClickKeys.ClickField.values(), ClickKeys.class,
					channelJobj.getJSONArray(ProductFilterApi.Param.type_id
							.toString()));
			api.setTypeList(typeList);
			
			// 贷款年化利率
			final JSONObject rateJobj = jobj.getJSONObject(ProductFilterApi.Param.product_rate.toString());
			// The annual rate range is read as a RangeKeys model and stored as the api value.
			final RangeKeys rate = readModel(RangeKeys.RangeField.values(),RangeKeys.class, rateJobj);
			api.setValue(rate);
			
			// 服务评价
			final JSONObject evalJobj = jobj.getJSONObject(ProductFilterApi.Param.service_score.toString());
			// 服务标签
			final JSONArray starTag = evalJobj.getJSONArray(ProductFilterApi.Param.star_tag.toString());
			// evalList has to be built before the star loop, because each star item refers to its
			// tags by position in this list.
			final ArrayList<IdValueStore> evalList = readModels(IdValueStore.IdValueType.values(), IdValueStore.class, starTag);
			api.setServiceList(evalList);
			final JSONArray productList = evalJobj.getJSONArray(ProductFilterApi.Param.star.toString());
			ArrayList<TagItem> list = new ArrayList<TagItem>();
			for (int i = 0; i < productList.length(); i++) {
				final TagItem item = new TagItem();
				final JSONObject record = productList.getJSONObject(i);
				final TagItem.TagField[] fields = TagItem.TagField.values();
				// Only constants declared before tags are copied as strings; tags is filled below,
				// and any constant declared after tags is left unset.
				for (int j = 0; j < TagItem.TagField.tags.ordinal(); j++) {
					item.save(fields[j], getStringField(record, fields[j]));
				}
				// tags holds comma-separated 1-based indexes into the star tag list
				final String tagStr = record.optString(TagItem.TagField.tags.toString());
				// Example: with tags "2,5", the item gets the 2nd and 5th entries of evalList,
				// which is indexes 1 and 4; empty tags give none. An index outside evalList throws
				// IndexOutOfBoundsException.
				ArrayList<String> preList = ListUtil.toList(tagStr.split(","));
				ArrayList<IdValueStore> postList = new ArrayList<IdValueStore>();
				// The isEmpty test is needed because splitting "" on commas yields one empty
				// string, which parseInt would reject; optString also returns "" when tags is
				// absent. Entries with spaces or non-digits throw NumberFormatException.
				for (int j = 0; !tagStr.isEmpty() && j < preList.size(); j++) {
					postList.add(evalList.get(Integer.parseInt(preList.get(j)) - 1));
				}
				item.save(TagItem.TagField.tags, postList);
				list.add(item);
			}
			api.setProductList(list);
		}
	}

	/**
	 * Walks every LoanApi.Tab. The list tab becomes items of PromoKeys models, and each other tab
	 * is saved as a string through optString, which gives "" when the key is absent.
	 */
	public static void parseLoan(String body, LoanApi api) throws JSONException {
		final JSONObject jobj = extractDetails(body, api);
		if (jobj != null) {
			final LoanApi.Tab[] tabs = LoanApi.Tab.values();
			for (int i = 0; i < tabs.length; i++) {
				switch (tabs[i]) {
				case list:
					// 明细列表
					final JSONArray recordList = jobj.optJSONArray(tabs[i].toString());
					// setItems is not called when the list array is absent or empty.
					if (recordList != null && recordList.length() > 0) {
						api.setItems(readModels(PromoKeys.PromoField.values(), PromoKeys.class, recordList));
					}
					break;
				default:
					api.save(tabs[i], jobj.optString(tabs[i].toString()));
					break;
				}
			}
		}
	}

	public static void parseSectionB(String body, CommentApi api)throws JSONException {
		// Maps the response onto PromoShareKeys fields through parseWithEnums.
		parseWithEnums(body, api, PromoShareKeys.PromoShareField.values(), PromoShareKeys.class);
	}
	
	public static void parseCityTree(String body, MessageApi api)throws JSONException {
		// Maps the response onto PromoTeamKeys fields through parseWithEnums.
		parseWithEnums(body, api, PromoTeamKeys.PromoTeamField.values(), PromoTeamKeys.class);
	}
	
	public static void parseZone(String body, OrderDetailApi api)throws JSONException {
		// Maps the response onto UserInfo fields through parseWithEnums.
		parseWithEnums(body, api, UserInfo.UserField.values(), UserInfo.class);
	}
	
	/**
	 * Both arrays are optional; each is used only when present and non-empty. msg becomes the api
	 * items as MessageInfo models, and list becomes MessageSummary models saved under its Param
	 * key.
	 */
	public static void parseOptionSet(String body, MessageListApi api)throws JSONException {
		final JSONObject jobj = extractDetails(body, api);
		JSONArray array;
		// 信息滚动栏
		array = jobj.optJSONArray(MessageListApi.Param.msg.toString());
		if (array != null && array.length() > 0) {
			api.setItems( readModels(MessageInfo.MessageField.values(), MessageInfo.class, array) );
		}
		// 列表数据
		array = jobj.optJSONArray(MessageListApi.Param.list.toString());
		if (array != null && array.length() > 0) {
			List<MessageSummary> items = new ArrayList<MessageSummary>();
			JSONObject record;
			MessageSummary.MessageSummaryField[] fields = MessageSummary.MessageSummaryField.values();
			MessageSummary summary;
			for (int i = 0; i < array.length(); i++) {
				summary = new MessageSummary();
				// Every entry of list must be an object: optJSONObject returns null for anything
				// else, and the optString call below would then throw NullPointerException.
				record = array.optJSONObject(i);
				for (int j = 0; j < fields.length; j++) {
					// optString gives "" for a missing field, so each summary field holds a
					// string.
					summary.save(fields[j], record.optString(fields[j].toString()));
				}
				items.add(summary);
			}
			api.save(MessageListApi.Param.list, items);
		}
	}
	
	public static void parseCount(String body, CountApi api)throws JSONException {
		final JSONObject jobj = extractDetails(body, api);
		// count is kept as a string, and the data array, which getJSONArray requires, is written
		// onto api as ContactOrderKeys models.
		api.save(CountApi.Param.count, getStringField(jobj, CountApi.Param.count));
		
		writeModels(ContactOrderKeys.ContactOrderField.values(), ContactOrderKeys.class, api, 
				jobj.getJSONArray(CountApi.Param.data.toString()));
	}
	
	public static void parseApplyForm(String body, OrderCountApi api)throws JSONException {
		final JSONObject jobj = extractDetails(body, api);
		// 统计结果
		api.save(OrderCountApi.Param.wholeCount, getStringField(jobj, OrderCountApi.Param.wholeCount));
		api.save(OrderCountApi.Param.hpCount, getStringField(jobj, OrderCountApi.Param.hpCount));
		api.save(OrderCountApi.Param.zpCount, getStringField(jobj, OrderCountApi.Param.zpCount));
		api.save(OrderCountApi.Param.cpCount, getStringField(jobj, OrderCountApi.Param.cpCount));
		// 点评列表
		final JSONArray cmtJobj = jobj.getJSONArray(OrderCountApi.Param.commentList.toString());
		ArrayList<ContactKeys> cmtList = new ArrayList<ContactKeys>();
		for (int i = 0; i < cmtJobj.length(); i++) {
			ContactKeys comment = new ContactKeys();
			final JSONObject record = cmtJobj.getJSONObject(i);
			final ContactKeys.ContactField[] fields = ContactKeys.ContactField.values();
			// Constants declared before label_desc are copied as strings. label_desc becomes a
			// list of strings, which is empty when the key is missing, and any constant declared
			// after it is left unset.
			for (int j = 0; j < ContactKeys.ContactField.label_desc.ordinal(); j++) {
				comment.save(fields[j], getStringField(record, fields[j]));
			}
			List<String> labels = new ArrayList<String>();
			final JSONArray labelJobj = record.optJSONArray(ContactKeys.ContactField.label_desc.toString());
			for (int j = 0; labelJobj != null && j < labelJobj.length(); j++) {
				labels.add(labelJobj.getString(j));
			}
			comment.save(ContactKeys.ContactField.label_desc, labels);
			cmtList.add(comment);
		}
		api.setItems(cmtList);
	}
	
	public static void parseSectionF(String body, ProductApi api)throws JSONException {
		final JSONObject jobj = extractDetails(body, api);
		// Writes ContactDetailKeys fields from the details object straight onto api.
		writeModel(ContactDetailKeys.ContactDetailField.values(), ContactDetailKeys.class, api, jobj);
	}

	public static void parseSectionH(String body, FilterApi api)throws JSONException {
		// Maps the response onto ContactItemKeys fields through parseWithEnums.
		parseWithEnums(body, api, ContactItemKeys.ContactItemField.values(), ContactItemKeys.class);
	}

	public static void parseSectionE(String body, ShopApi api)throws JSONException {
		// Maps the response onto HelpInfo fields through parseWithEnums.
		parseWithEnums(body, api, HelpInfo.HelpField.values(), HelpInfo.class);
	}

	public static void parseCategories(String body, CardApi api)throws JSONException {
		// Maps the response onto ShareProduct fields through parseWithEnums.
		parseWithEnums(body, api, ShareProduct.ShareProductField.values(), ShareProduct.class);
	}
	
	public static void parseHotNames(String body, HotNameApi api)throws JSONException {
		// Despite its name, jobj holds the hot_name array. optJSONArray returns null when the key
		// is absent, so the loop below requires the array to be present.
		final JSONArray jobj = extractDetails(body, api).optJSONArray(HotNameApi.Param.hot_name.toString());
		
		final ArrayList<String> results = new ArrayList<String>();
		for (int i = 0; i < jobj.length(); i++) {
			results.add(jobj.optString(i));
		}
		api.setItems(results);
	}
	
	public static void parseHelp(String body, HelpApi api)throws JSONException {
		// The help_ques value of the details object becomes the api value.
		api.setValue(getStringField(extractDetails(body, api),
				HelpApi.Param.help_ques));
	}
	
	/**
	 * header is read with readModel from an object that may be null. datalist groups are built
	 * only when the datalist array exists, and the footer is read only in that case as well.
	 */
	public static void parseDataList(String body, HomeListApi api)throws JSONException {
		final JSONObject jobj = extractDetails(body, api);
		api.save(HomeListApi.Param.header, readModel(LoanApplyInfo.LoanApplyField.values(), 
				LoanApplyInfo.class, jobj.optJSONObject(HomeListApi.Param.header.toString())));
		JSONArray array = jobj.optJSONArray(HomeListApi.Param.datalist.toString());
		if (array != null) {
			List<ConfigGroup> datalist = new ArrayList<ConfigGroup>();
			JSONObject record;
			JSONObject datainfo;
			for (int i = 0; i < array.length(); i++) {
				record = array.optJSONObject(i);
				// Entries that are not objects are skipped rather than failing the parse.
				if (record == null) {
					continue;
				}
				ConfigGroup bean = new ConfigGroup();
				bean.save(ConfigGroup.ConfigGroupField.title,
						record.opt(ConfigGroup.ConfigGroupField.title.toString()));
				bean.save(ConfigGroup.ConfigGroupField.type,
						record.opt(ConfigGroup.ConfigGroupField.type.toString()));
				final JSONArray infoArray = record.optJSONArray(ConfigGroup.ConfigGroupField.datainfo.toString());
				// A group is added only when it has a datainfo array, so a group without one is
				// dropped even though its title and type were read.
				if (infoArray != null) {
					for (int j = 0; j < infoArray.length(); j++) {
						datainfo = infoArray.optJSONObject(j);
						if (datainfo == null) {
							continue;
						}
						ConfigItem item = new ConfigItem();
						// Nine fields are copied one by one with opt, which keeps raw JSON values
						// (null when absent) instead of converting them to strings; a new
						// ConfigItemField has to be added here by hand.
						item.save(ConfigItem.ConfigItemField.audio_tlen,
								datainfo.opt(ConfigItem.ConfigItemField.audio_tlen.toString()));
						item.save(ConfigItem.ConfigItemField.audio_url,
								datainfo.opt(ConfigItem.ConfigItemField.audio_url.toString()));
						item.save(ConfigItem.ConfigItemField.title,
								datainfo.opt(ConfigItem.ConfigItemField.title.toString()));
						item.save(ConfigItem.ConfigItemField.value,
								datainfo.opt(ConfigItem.ConfigItemField.value.toString()));
						item.save(ConfigItem.ConfigItemField.type,
								datainfo.opt(ConfigItem.ConfigItemField.type.toString()));
						item.save(ConfigItem.ConfigItemField.tel,
								datainfo.opt(ConfigItem.ConfigItemField.tel.toString()));
						item.save(ConfigItem.ConfigItemField.name,
								datainfo.opt(ConfigItem.ConfigItemField.name.toString()));
						item.save(ConfigItem.ConfigItemField.bank_name,
								datainfo.opt(ConfigItem.ConfigItemField.bank_name.toString()));
						item.save(ConfigItem.ConfigItemField.avatar_img,
								datainfo.opt(ConfigItem.ConfigItemField.avatar_img.toString()));
						bean.getItems().add(item);
					}
					datalist.add(bean);
				}
			}
			
			api.save(HomeListApi.Param.datalist, datalist);
			// The footer is saved inside the datalist check, so a response without datalist leaves
			// it unset.
			api.save(HomeListApi.Param.footer, 
					readModel(ButtonConfig.ButtonConfigField.values(), ButtonConfig.class, 
							jobj.optJSONObject(HomeListApi.Param.footer.toString())));
		}
	}

	public static void parseAvatarOptions(String body, AvatarApi api)throws JSONException {
		api.setValue(getStringField(extractDetails(body, api), AvatarApi.Param.avatar));
	}
	
	public static void parseOrders(String body, ResponseApi api)throws JSONException {
		final JSONObject jobj = extractDetails(body, api);
		// res is read with optJSONArray, but the loop dereferences it, so it must be present; each
		// entry is appended with addItem before orderNum is saved.
		final JSONArray array = jobj.optJSONArray(ResponseApi.Param.res.toString());
		for (int i = 0; i < array.length(); i++) {
			api.addItem(array.getString(i));
		}
		api.save(ResponseApi.Param.orderNum, getField(jobj, ResponseApi.Param.orderNum));
		
	}
	
	public static void parseCredit(String body, CreditApi api)throws JSONException {
		// Maps the response onto ActivityKeys fields through parseWithEnums.
		parseWithEnums(body, api, ActivityKeys.ActivityField.values(), ActivityKeys.class);
	}

	/**
	 * Reads three optional sections, header, content and footer. Each is parsed only when it is an
	 * object and is saved under its own Section key, so any subset may be stored.
	 */
	public static void parseCreditList(String body, CreditListApi api)throws JSONException {
		final JSONObject jobj = extractDetails(body, api);
		JSONObject node = jobj.optJSONObject(CreditListApi.Section.header.toString());
		if (node != null) {
			LoanProductKeys.LoanProductField key = null;
			JSONArray array = null;
			JSONObject record = null;
			final LoanProductKeys productHead = new LoanProductKeys();
			// In the header every LoanProductField is read. money_config and month_config become
			// AmountUnitKeys, tags becomes a list of TagKeys, and every other constant is stored
			// as an optString value ("" when absent).
			for (LoanProductKeys.LoanProductField field : LoanProductKeys.LoanProductField.values()) {
				key = field;
				switch (key) {
				// The two cases share one body; key chooses which nested object is read, and the
				// variable named moneyConfig holds month data in the month_config case.
				case money_config:
				case month_config:
					// Both config objects must be present when a header exists: optJSONObject
					// returns null otherwise, and optString would then throw NullPointerException.
					record = node.optJSONObject(key.toString());
					final AmountUnitKeys.AmountUnitField[] fields = AmountUnitKeys.AmountUnitField.values();
					AmountUnitKeys.AmountUnitField subkey = null;
					final AmountUnitKeys moneyConfig = new AmountUnitKeys();
					for (int i = 0; i < fields.length; i++) {
						subkey = fields[i];
						moneyConfig.save(subkey, record.optString(subkey.toString()));
					}
					productHead.save(key, moneyConfig);
					break;
					// 标签 tags
				case tags:
					// The tags array must exist in the header, and each entry must be an object,
					// for the same reason.
					array = node.optJSONArray(key.toString());
					List<TagKeys> tags = new ArrayList<TagKeys>();
					for (int i = 0; i < array.length(); i++) {
						record = array.optJSONObject(i);
						TagKeys.TagField subkey2 = null;
						final TagKeys.TagField[] fields2 = TagKeys.TagField.values();
						final TagKeys tag = new TagKeys();
						for (int j = 0; j < fields2.length; j++) {
							subkey2 = fields2[j];
							tag.save(subkey2, record.optString(subkey2.toString()));
						}
						tags.add(tag);
					}
					productHead.save(key, tags);
					break;
				default:
					productHead.save(key, node.optString(key.toString()));
					break;
				}
				
			}
			api.save(CreditListApi.Section.header, productHead);
		}
		
		// 第二个节点
		node = jobj.optJSONObject(CreditListApi.Section.content.toString());
		if (node != null) {
			LoanProductKeys.LoanProductField key = null;
			JSONArray array = null;
			JSONObject record = null;
			final LoanProductKeys productContent = new LoanProductKeys();
			final LoanProductKeys.LoanProductField[] firstFields = LoanProductKeys.LoanProductField.values();
			for (int k = 0; k < firstFields.length; k++) {
				key = firstFields[k];
				array = node.optJSONArray(key.toString());
				// In the content section only keys holding a non-empty array reach the switch;
				// other keys are skipped before any case runs.
				if (array == null || array.length() <= 0) {
					continue;
				}
				
				switch (key) {
				case instruction:
					TitleContentKeys.TitleContentField subkey = null;
					final TitleContentKeys.TitleContentField[] subfields = TitleContentKeys.TitleContentField.values();
					List<TitleContentKeys> contents = new ArrayList<TitleContentKeys>();
					for (int i = 0; i < array.length(); i++) {
						TitleContentKeys content = new TitleContentKeys();
						record = array.optJSONObject(i);
						for (int j = 0; j < subfields.length; j++) {
							subkey = subfields[j];
							// instruction entries are read with getString, so a missing title or
							// content field throws JSONException, whereas the other branches fall
							// back to "" through optString.
							content.save(subkey, record.getString(subkey.toString()));
						}
						contents.add(content);
					}
					productContent.save(key, contents);
					break;
				// Each xindaiyuan entry is copied field by field into XdyKeys as strings.
				case xindaiyuan:
					XdyKeys.XdyField xdySubKey = null;
					final XdyKeys.XdyField[] xdySubfields = XdyKeys.XdyField.values();
					List<XdyKeys> xdyList = new ArrayList<XdyKeys>();
					for (int i = 0; i < array.length(); i++) {
						record = array.optJSONObject(i);
						XdyKeys baseResult = new XdyKeys();
						for (int j = 0; j < xdySubfields.length; j++) {
							xdySubKey = xdySubfields[j];
							baseResult.save(xdySubKey, record.optString(xdySubKey.toString()));
						}
						xdyList.add(baseResult);
					}
					productContent.save(key, xdyList);
					break;
				// Each recommend_list entry is copied field by field into BankKeys as strings.
				case recommend_list:
					BankKeys.BankField thirdKey = null;
					final BankKeys.BankField[] thirdfields = BankKeys.BankField.values();
					List<BankKeys> baseResultList = new ArrayList<BankKeys>();
					for (int i = 0; i < array.length(); i++) {
						record = array.optJSONObject(i);
						BankKeys baseResult = new BankKeys();
						for (int j = 0; j < thirdfields.length; j++) {
							thirdKey = thirdfields[j];
							baseResult.save(thirdKey, record.optString(thirdKey.toString()));
						}
						baseResultList.add(baseResult);
					}
					productContent.save(key, baseResultList);
					break;
				// Array-valued keys other than the three above are ignored.
				default:break;
				}
			}
			// The content model is saved whenever the section exists, even when none of its keys
			// matched.
			api.save(CreditListApi.Section.content, productContent);
		}
		
		// 第三个节点
		node = jobj.optJSONObject(CreditListApi.Section.footer.toString());
		// Every ArticleField in the footer is copied as a string, "" when absent.
		if (node != null) {
			ArticleKeys.ArticleField key = null;
			final ArticleKeys.ArticleField[] fields =ArticleKeys.ArticleField.values();
			final ArticleKeys footerPro = new ArticleKeys();
			for (int i = 0; i < fields.length; i++) {
				key = fields[i];
				footerPro.save(key, node.optString(key.toString()));
			}
			api.save(CreditListApi.Section.footer, footerPro);
		}
	}

	/**
	 * pro_list becomes items of BankCardKeys models only when present and non-empty, while count
	 * is saved through optString whenever a details object is returned.
	 */
	public static void parseProList(String body, ProListApi api)throws JSONException {
		final JSONObject jobj = extractDetails(body, api);
		if (jobj != null) {
			JSONArray array = jobj.optJSONArray(ProListApi.Param.pro_list.toString());
			if (array != null && array.length() > 0) {
				api.setItems( readModels(BankCardKeys.BankCardField.values(), BankCardKeys.class, array) );
			}
			api.save(ProListApi.Param.count, jobj.optString(ProListApi.Param.count.toString()));
		}
	}
	
}

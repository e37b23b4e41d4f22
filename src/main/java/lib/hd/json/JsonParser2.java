/*
 * Turns server JSON responses into the app's list and model objects. Each response-parsing method
 * first calls extractDetails, which runs parseStatus or parsePinStatus to copy the status code and
 * message onto the target. It then returns the details payload only when rs_code equals
 * CODE_SUCCESS; otherwise it returns null. Field mapping goes through the inherited
 * readModel/readModels/writeModel/writeModels helpers, which pair an enum of JSON field names with
 * a model class. The methods keep no state of their own, and JSONException from malformed input
 * propagates to the caller.
 */
package lib.hd.json;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import lib.hd.getui.PushMessage;
import lib.hd.json.list.AbstractItemList;
import lib.hd.json.list.CityList;
import lib.hd.json.list.ConfigList;
import lib.hd.json.list.FormConfigList;
import lib.hd.json.list.FormList;
import lib.hd.json.list.LoanList;
import lib.hd.json.list.OrderList;
import lib.hd.json.list.ProductList;
import lib.hd.json.list.UserList;
import lib.hd.model.DeviceKeyStore;
import lib.hd.model.ExpiryStore;
import lib.hd.model.IdValueStore;
import lib.hd.model.VersionInfoStore;
import lib.hd.form.ProfileFormItem;
import lib.hd.b.item.ItemConfig;
import lib.hd.b.zone.CityZoneConfig;
import lib.hd.b.zone.ZoneConfig;
import lib.hd.b.zone.ZoneGroup;
import lib.hd.b.zone.ZoneNameConfig;
import lib.hd.notify.GlobalNotifier;
import lib.self.ex.data.DataSource;
import lib.self.ex.data.JsonModelUtils;
import lib.self.model.BaseModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser2 extends JsonModelUtils {

	protected static final String TAG = "JsonParser";

	/**
	 * parseStatus and parsePinStatus compare rs_code with CODE_SUCCESS and CODE_LOGIN_CONFLICT;
	 * any other value makes them return false.
	 */
	public class ResultCode {
		public static final int CODE_SUCCESS = 1000;
		public static final int CODE_LOGIN_CONFLICT = 9023;
		public static final int CODE_UNAVAILABLE = 9022;
		public static final int CODE_UNKNOWN = 99999999;
	}

	/**
	 * Top-level keys of the response envelope: status code, message, the payload under details,
	 * and pin_id, which parsePinStatus records as the last item id.
	 */
	public class ResponseKeys {
		public static final String RS_CODE = "rs_code";
		public static final String RS_MSG = "rs_msg";
		public static final String DETAILS = "details";
		public static final String PIN_ID = "pin_id";
	}
	
	
	/**
	 * Hands the details object to writeModel with CityZoneField names and the CityZoneConfig
	 * class; LocationUploadHandler later reads the resulting config back with getValue().
	 */
	public static void parseProfile(String response, OrderList item) throws JSONException {
		writeModel(CityZoneConfig.CityZoneField.values(), CityZoneConfig.class, item, extractDetails(response, item));
	}
	
	public static void parseOptions(String response, ConfigList item) throws JSONException {
		writeModel(ExpiryStore.ExpiryKeyType.values(), ExpiryStore.class, item, extractDetails(response, item));
	}

	
	public static void parseCategories(String response, UserList item) throws JSONException {
		writeModel(DeviceKeyStore.DeviceKeyType.values(), DeviceKeyStore.class, item, extractDetails(response, item));
	}
	
	/**
	 * Builds one ZoneGroup per key of the details' list object, named after that key and holding
	 * the ZoneConfig array stored under it. Null details give an empty list. A missing list key,
	 * or a value that is not an array, throws JSONException.
	 */
	protected static List<ZoneGroup> parseProvinces(JSONObject details) throws JSONException {
		List<ZoneGroup> groups = new ArrayList<ZoneGroup>();

		if(details != null) {
			JSONObject json = details.getJSONObject(CityList.CityDetailMode.list.toString());

			Iterator<?> iterator = json.keys();
			while(iterator.hasNext()) {
				String key = iterator.next().toString();

				ZoneGroup group = new ZoneGroup();
				group.setName(key);

				JSONArray arr = json.getJSONArray(key);
				List<ZoneConfig> zones = readModels(ZoneConfig.ZoneField.values(), ZoneConfig.class, arr);
				group.setZones(zones);
				groups.add(group);
			}
			// JSONObject.keys() has no fixed order, so groups are sorted by name to get a stable
			// list; keys "B", "A" come out as A, B.
			Collections.sort(groups, new CityNameComparator());
		}
		return groups;
	}
	
	/**
	 * Same grouping and sorting as parseProvinces, but it reads the city_list object instead of
	 * list.
	 */
	protected static List<ZoneGroup> parseCities(JSONObject details) throws JSONException {
		List<ZoneGroup> groups = new ArrayList<ZoneGroup>();

		if(details != null) {
			JSONObject json = details.getJSONObject(CityList.CityDetailMode.city_list.toString());

			Iterator<?> iterator = json.keys();
			while(iterator.hasNext()) {
				String key = iterator.next().toString();

				ZoneGroup group = new ZoneGroup();
				group.setName(key);

				JSONArray arr = json.getJSONArray(key);
				List<ZoneConfig> zones = readModels(ZoneConfig.ZoneField.values(), ZoneConfig.class, arr);
				group.setZones(zones);
				groups.add(group);
			}
			Collections.sort(groups, new CityNameComparator());
		}
		return groups;
	}
	

	public static void parseCityTree(String response, CityList item) throws JSONException {
		// The cast selects the DataSource overload of extractDetails, so the status check is
		// parsePinStatus and pin_id is recorded too. On a failed status the details are null and
		// the items become an empty list.
		item.setItems(parseProvinces(extractDetails(response, (DataSource) item)));
	}
	
	public static void parseHotCities(String response, CityList item) throws JSONException {
		final JSONObject details = extractDetails(response, (DataSource) item);

		// Called before the null check because parseCities already returns an empty list for null
		// details.
		final List<ZoneGroup> groups = parseCities(details);
		if(details != null) {
			// hot_city is required once the status succeeds; it is read as a single IdValueStore
			// and saved on the list under the hot_city key.
			final JSONObject hotJson = details.getJSONObject(CityList.CityDetailMode.hot_city.toString());
			item.save(CityList.CityDetailMode.hot_city, readModel(IdValueStore.IdValueType.values(), IdValueStore.class, hotJson));
		}
		item.setItems(groups);
	}
	

	/**
	 * Copies only zone_id and zone_name into a fresh ZoneNameConfig. The list's value is left
	 * unchanged when the status check fails or details is absent.
	 */
	public static void parseZone(String response, ProductList item) throws JSONException {
		final JSONObject details = extractDetails(response, item);
		if(details != null) {
			ZoneNameConfig config = new ZoneNameConfig();
			config.save(ZoneNameConfig.ZoneNameField.zone_id, getField(details, ZoneNameConfig.ZoneNameField.zone_id));
			config.save(ZoneNameConfig.ZoneNameField.zone_name, getField(details, ZoneNameConfig.ZoneNameField.zone_name));
			item.setValue(config);
		}
	}
	
	public static void parseOptionSet(String response, LoanList item) throws JSONException {
		parseWithEnums(response, item, ItemConfig.ItemField.values(), ItemConfig.class);
	}
	

	public static void parseFieldSet(String response, FormConfigList item) throws JSONException {
		parseWithEnums(response, item, VersionInfoStore.VersionInfoKey.values(), VersionInfoStore.class);
	}
	
	
	/**
	 * Reads four required sections of details (apply_pub, personal, company and not_must), each
	 * mapping option keys to IdValueStore lists. Keys read with getJSONArray must be present or
	 * JSONException is thrown. Keys read with optJSONArray may be absent and then pass null to
	 * readModels.
	 */
	public static void parseApplyForm(String response, FormList item) throws JSONException {
        JSONObject details = extractDetails(response, item);
        if (details != null) {
            JSONObject applyPubInfo = details.getJSONObject(FormList.FormFieldType.apply_pub.toString());
            item.setMoney((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, applyPubInfo.getJSONArray(FormList.FormFieldType.money.toString())));
            item.setMonth((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, applyPubInfo.getJSONArray(FormList.FormFieldType.month.toString())));
            item.setMarriage((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, applyPubInfo.getJSONArray(FormList.FormFieldType.marriage.toString())));
            item.setCarTypeNew((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, applyPubInfo.optJSONArray(FormList.FormFieldType.car_type_new.toString())));
            item.setCarPledge((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, applyPubInfo.optJSONArray(FormList.FormFieldType.car_pledge.toString())));
            item.setHousePledge((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, applyPubInfo.optJSONArray(FormList.FormFieldType.house_pledge.toString())));
            item.setHouseLeixing((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, applyPubInfo.optJSONArray(FormList.FormFieldType.house_leixing.toString())));
            item.setCreditCardNew((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, applyPubInfo.optJSONArray(FormList.FormFieldType.credit_card_new.toString())));
            item.setHouseTypeNew((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, applyPubInfo.optJSONArray(FormList.FormFieldType.house_type_new.toString())));

            JSONObject personalInfo = details.getJSONObject(FormList.FormFieldType.personal.toString());
            item.setUseCompany((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, personalInfo.getJSONArray(FormList.FormFieldType.use_company.toString())));
            item.setType((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, personalInfo.getJSONArray(FormList.FormFieldType.type.toString())));
            item.setProfession((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, personalInfo.getJSONArray(FormList.FormFieldType.profession.toString())));
            item.setWorkLicense((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, personalInfo.getJSONArray(FormList.FormFieldType.work_license.toString())));
            item.setSalaryBankPrivate((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, personalInfo.getJSONArray(FormList.FormFieldType.salary_bank_private.toString())));
            item.setSalaryBankPublic((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, personalInfo.getJSONArray(FormList.FormFieldType.salary_bank_public.toString())));
            item.setIsFund((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, personalInfo.getJSONArray(FormList.FormFieldType.is_fund.toString())));
            item.setIsSecurity((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, personalInfo.getJSONArray(FormList.FormFieldType.is_security.toString())));

            JSONObject companyInfo = details.getJSONObject(FormList.FormFieldType.company.toString());
            // The company section reuses key names such as type and use_company, but stores them
            // through company-specific setters, so the same key in different sections fills
            // different fields.
            item.setCompanyType((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, companyInfo.getJSONArray(FormList.FormFieldType.type.toString())));
            item.setCompanyUseCompany((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, companyInfo.getJSONArray(FormList.FormFieldType.use_company.toString())));
            item.setCompanySalaryBankPrivate((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, companyInfo.getJSONArray(FormList.FormFieldType.salary_bank_private.toString())));
            item.setCompanySalaryBankPublic((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, companyInfo.getJSONArray(FormList.FormFieldType.salary_bank_public.toString())));
            item.setCompanyWorkLicense((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, companyInfo.getJSONArray(FormList.FormFieldType.work_license.toString())));
            item.setHasLoan((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, companyInfo.getJSONArray(FormList.FormFieldType.has_loan.toString())));
            item.setHasDebt((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, companyInfo.getJSONArray(FormList.FormFieldType.has_debt.toString())));
            item.setIndustry((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, companyInfo.getJSONArray(FormList.FormFieldType.industry.toString())));
            item.setManageYear((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, companyInfo.getJSONArray(FormList.FormFieldType.manage_year.toString())));
            item.setManageAddress((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, companyInfo.getJSONArray(FormList.FormFieldType.manage_address.toString())));
            item.setShopPlatform((ArrayList) readModels(IdValueStore.IdValueType.values(), IdValueStore.class, companyInfo.optJSONArray(FormList.FormFieldType.shop_platform.toString())));

            // not_must holds a field array describing each optional form item and an options
            // object that maps an item's en name to its choice list.
            JSONObject notMustInfo = details.getJSONObject(FormList.FormFieldType.not_must.toString());
            JSONObject notMustInfoOption = notMustInfo.getJSONObject(FormList.FormFieldType.options.toString());
            JSONArray notMustInfoKey = notMustInfo.getJSONArray(FormList.FormFieldType.field.toString());
            ArrayList<ProfileFormItem> list = new ArrayList<ProfileFormItem>();
            for (int i = 0; i < notMustInfoKey.length(); i++) {
                JSONObject tmp = notMustInfoKey.getJSONObject(i);

                ProfileFormItem pro = new ProfileFormItem();
                // Relies on ProfileKey declaration order: every constant before sub is a plain
                // field copied with getField, while sub and later keys are filled below, so
                // reordering the enum changes which keys are copied.
                ProfileFormItem.ProfileKey[] pks = ProfileFormItem.ProfileKey.values();
                // 只保存 sub 之前的普通字段
                for (int t = 0; t < ProfileFormItem.ProfileKey.sub.ordinal(); t++) {
                    pro.save(pks[t], getField(tmp, pks[t].toString()));
                }
                // loan_type 为下标数组，合并为位标志
                int positions = 0;
                // loan_type arrives as a JSON array of Occupation ordinals; for "[0,2]", if the
                // first Occupation's value were 1 and the third's 4, positions would be 1|4 = 5.
                // An ordinal outside Occupation.values() throws ArrayIndexOutOfBoundsException.
                String tempPositions = pro.getString(ProfileFormItem.ProfileKey.loan_type);
                JSONArray postitionJson = new JSONArray(tempPositions);
                ProfileFormItem.Occupation[] toValue = ProfileFormItem.Occupation.values();
                for (int j = 0; j < postitionJson.length(); j++) {
                    positions |= toValue[postitionJson.getInt(j)].getValue();
                }
                // Overwrites the raw array string with the combined int flags.
                pro.save(ProfileFormItem.ProfileKey.loan_type, positions);

                // sub is optional; each child is copied with the same pre-sub keys and gets its
                // own option list when options has an array under the child's en name.
                JSONArray arr = tmp.optJSONArray(ProfileFormItem.ProfileKey.sub.toString());
                if (arr != null) {
                    ArrayList<ProfileFormItem> subpros = new ArrayList<ProfileFormItem>();
                    for (int k = 0; k < arr.length(); k++) {
                        JSONObject tmpSub = arr.getJSONObject(k);

                        ProfileFormItem subpro = new ProfileFormItem();
                        ProfileFormItem.ProfileKey[] subpks = ProfileFormItem.ProfileKey.values();
                        for (int m = 0; m < ProfileFormItem.ProfileKey.sub.ordinal(); m++) {
                            subpro.save(subpks[m], getField(tmpSub, subpks[m].toString()));
                        }

                        // en is required on every child; getString throws JSONException if it is
                        // missing.
                        String subName = tmpSub.getString(ProfileFormItem.ProfileKey.en.toString());
                        if (notMustInfoOption.optJSONArray(subName) != null) {
                            List<IdValueStore> models2 = readModels(IdValueStore.IdValueType.values(), IdValueStore.class, notMustInfoOption.getJSONArray(subName));
                            subpro.save(ProfileFormItem.ProfileKey.option, (ArrayList<IdValueStore>) models2);
                        }

                        subpros.add(subpro);
                    }
                    pro.save(ProfileFormItem.ProfileKey.sub, subpros);
                }
                // The parent item's option list is looked up the same way, by its en name; items
                // with no entry in options keep no option value.
                String name = tmp.getString(ProfileFormItem.ProfileKey.en.toString());
                if (notMustInfoOption.optJSONArray(name) != null) {
                    List<IdValueStore> models = readModels(IdValueStore.IdValueType.values(), IdValueStore.class, notMustInfoOption.getJSONArray(name));
                    pro.save(ProfileFormItem.ProfileKey.option, (ArrayList<IdValueStore>) models);
                }
                list.add(pro);
            }
            item.setOptions(list);
        }
    }
	
	/**
	 * Parses a raw push payload straight into a PushMessage; there is no envelope, so no status
	 * check runs.
	 */
	public static PushMessage parseGetuiInfo(String msg) throws JSONException {
		JSONObject json = new JSONObject(msg);
		return readModel(PushMessage.MessageKey.values(), PushMessage.class, json);
	}
	

	/**
	 * Records rs_code through setCurrentPage and the message on the item, and returns true only
	 * for CODE_SUCCESS. A login-conflict code also broadcasts login_conflict through
	 * GlobalNotifier and still returns false.
	 */
	public static boolean parseStatus(String response, AbstractItemList item) throws JSONException {
		final JSONObject json = new JSONObject(response);
		final int code = getIntField(json, ResponseKeys.RS_CODE);
		
        item.setCurrentPage(code);
		item.setMessage(getStringField(json, ResponseKeys.RS_MSG));

		boolean success = false;

		if(code == ResultCode.CODE_LOGIN_CONFLICT) {
			GlobalNotifier.getInstance().dispatch(GlobalNotifier.GlobalEvent.login_conflict, null);
		} else if(code == ResultCode.CODE_SUCCESS) {
			success = true;
		}
		return success;
	}
	

	public static boolean parsePinStatus(String response, DataSource item) throws JSONException { //既分页状态信息检查的处理
		final JSONObject json = new JSONObject(response);
		final int code = getIntField(json, ResponseKeys.RS_CODE);
		item.setCurrentPage(code);
		// pin_id is stored as the last item id so the caller can request the next page from it.
		item.setLastItemId(getStringField(json, ResponseKeys.PIN_ID));
		item.setMessage(getStringField(json, ResponseKeys.RS_MSG));

		boolean success = false;

		if(code == ResultCode.CODE_LOGIN_CONFLICT) {
			GlobalNotifier.getInstance().dispatch(GlobalNotifier.GlobalEvent.login_conflict, null);
		} else if(code == ResultCode.CODE_SUCCESS) {
			success = true;
		}
		return success;
	}
	

	/**
	 * The response string is parsed a second time because parseStatus builds its own JSONObject.
	 * The method returns null when the status fails, or when details is missing or not an object.
	 */
	protected static JSONObject extractDetails(String response, AbstractItemList item) throws JSONException {
		if(!parseStatus(response, item)) return null;

		final JSONObject json = new JSONObject(response);
		return json.optJSONObject(ResponseKeys.DETAILS);
	}
	
	protected static JSONObject extractDetails(String response, DataSource item) throws JSONException {
		if(!parsePinStatus(response, item)) return null;

		final JSONObject json = new JSONObject(response);
		return json.optJSONObject(ResponseKeys.DETAILS);
	}
	
	/**
	 * Array variant for responses whose details is a JSON array; it returns null on a failed
	 * status or a non-array details.
	 */
	protected static JSONArray extractDetailArray(String response, DataSource item) throws JSONException {
		if(!parsePinStatus(response, item)) return null;

		final JSONObject json = new JSONObject(response);
		return json.optJSONArray(ResponseKeys.DETAILS);
	}
	
	/**
	 * For single-object payloads: extractDetails yields one object, and writeModel maps it onto
	 * one model of clazz.
	 */
	protected static void parseWithEnums(String response, AbstractItemList item, Enum<?>[] fields, Class<? extends BaseModel> clazz) throws JSONException {
		writeModel(fields, clazz, item, extractDetails(response, item));
	}
	
	/**
	 * For list payloads: the DataSource overload expects details as an array, and writeModels maps
	 * each element to a model.
	 */
	protected static void parseWithEnums(String response, DataSource item, Enum<?>[] fields, Class<? extends BaseModel> clazz) throws JSONException {
		writeModels(fields, clazz, item, extractDetailArray(response, item));
	}

	private static class CityNameComparator implements Comparator<ZoneGroup> {

		@Override
		public int compare(ZoneGroup lhs, ZoneGroup rhs) {
			return compareByName(lhs, rhs);
		}

		public int compareByName(ZoneGroup lhs, ZoneGroup rhs) {
			// String.compareTo orders by UTF-16 char values, so Chinese names sort by code point
			// rather than by pronunciation. A group with a null name throws NullPointerException.
			return lhs.getName().compareTo(rhs.getName());
		}
	}
}

/*
 * Turns deposit JSON text into model objects. For each constant of the model's field enum, it
 * looks up that constant's key and saves the value found. Single-object parsers build a JSONObject
 * and fill one model. List parsers build a JSONArray and let getItemList create one model per
 * object element by reflection. Each string parser catches every exception in its own body.
 * parseDepositConfig(int) first reads a raw resource into text.
 */
package com.ixtetix.calc.lib.parser;

import com.ixtetix.calc.lib.bean.deposit.CallDeposit;
import com.ixtetix.calc.lib.bean.deposit.DemandDeposit;
import com.ixtetix.calc.lib.bean.deposit.DepositAndWithdrawal;
import com.ixtetix.calc.lib.bean.deposit.DepositConfig;
import com.ixtetix.calc.lib.bean.deposit.InstallmentFixedDeposit;
import com.ixtetix.calc.lib.util.InputStreamUtil;

import java.io.InputStream;
import java.util.ArrayList;

import lib.self.Logger;
import lib.self.model.BaseModel;
import lib.self.util.JsonUtils;
import lib.self.util.ReflectUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 存款解析处理
 * 
 */
public class DepositConfigParser {
	private static final String TAG = DepositConfigParser.class.getSimpleName();

	/**
	 * Saves every TDepositConfig constant in declaration order. The item is created before the
	 * try, so invalid JSON still returns a non-null, unfilled DepositConfig. A failure partway
	 * through keeps the values already saved.
	 */
	public static DepositConfig parseDepositConfig(String value) {
		DepositConfig item = new DepositConfig();
		try {
			JSONObject jsonObject = new JSONObject(value);
			DepositConfig.TDepositConfig[] dataArray = DepositConfig.TDepositConfig
					.values();
			for (int i = 0; i < dataArray.length; i++) {
				Object mObj = getObject(jsonObject, dataArray[i]);
				item.save(dataArray[i], mObj);
			}
		} catch (Exception e) {
		}
		return item;
	}

	/**
	 * Reads only deposit_rate. As above, a parse failure returns the fresh DemandDeposit, never
	 * null.
	 */
	public static DemandDeposit parseDemandDeposit(String value) {
		DemandDeposit item = new DemandDeposit();
		try {
			JSONObject jsonObject = new JSONObject(value);
			item.save(DemandDeposit.TDepositRate.deposit_rate,
					getObject(jsonObject, DemandDeposit.TDepositRate.deposit_rate));
		} catch (Exception e) {
		}
		return item;
	}

	/**
	 * Here item starts null, so invalid JSON is logged and yields null rather than an empty model.
	 */
	public static CallDeposit parseCallDeposit(String value) {
		CallDeposit item = null;
		try {
			JSONObject jsonObject = new JSONObject(value);
			item = (CallDeposit) getItem(CallDeposit.TDayRate.values(),
					CallDeposit.class, jsonObject);
		} catch (Exception e) {
			Logger.info("www", "==parseCallDeposit==" + e);
		}
		return item;
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<InstallmentFixedDeposit> parseInstallmentFixedDeposit(
			String value) {
		// Returns null for invalid JSON, and also for an empty array, because getItemList creates
		// its list lazily.
		ArrayList<InstallmentFixedDeposit> data = null;
		try {
			JSONArray jsonObject = new JSONArray(value);
			data = (ArrayList<InstallmentFixedDeposit>) getItemList(
					InstallmentFixedDeposit.TInstallFixedDeposit.values(),
					InstallmentFixedDeposit.class, jsonObject);
		} catch (Exception e) {
		}
		return data;
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<DepositAndWithdrawal> parseDepositAndWithdrawals(
			String value) {
		ArrayList<DepositAndWithdrawal> data = null;
		try {
			JSONArray jsonObject = new JSONArray(value);
			data = (ArrayList<DepositAndWithdrawal>) getItemList(
					DepositAndWithdrawal.TDepositAndWithdrawable.values(),
					DepositAndWithdrawal.class, jsonObject);
		} catch (Exception e) {
		}
		return data;
	}

	/**
	 * If reading fails, json stays null. Any exception from parsing it is absorbed by the string
	 * overload, so the caller still gets a DepositConfig.
	 */
	public static DepositConfig parseDepositConfig(int id) {
		InputStream mInputStream = InputStreamUtil.getRawFileStream(id);
		String json = null;
		try {
			json = InputStreamUtil.InputStreamToString(mInputStream);
		} catch (Exception e) {
			Logger.info("json", e.toString());
		}
		return parseDepositConfig(json);
	}

	/**
	 * The constant's toString() is the JSON key, so constant names must match the keys in the
	 * text.
	 */
	private static Object getObject(JSONObject jsonObject, Enum<?> baseEnum) {
		return getObject(jsonObject, baseEnum.toString());
	}

	private static Object getObject(JSONObject jsonObject, String value) {
		return JsonUtils.getObject(jsonObject, value);
	}

	/**
	 * Has no catch, so any exception here reaches the calling parser's try block.
	 */
	private static BaseModel getItem(Enum<?>[] items,
			Class<? extends BaseModel> baseClass, JSONObject jsonObject) {
		BaseModel item = (BaseModel) ReflectUtils.createInstance(baseClass);
		for (int i = 0; i < items.length; i++) {
			Object mObj = getObject(jsonObject, items[i]);
			item.save(items[i], mObj);
		}
		return item;
	}

	/**
	 * Traced inputs: null gives null; [] gives null; [5, {...}] gives a one-item list, because
	 * optJSONObject returns null for 5 and that element is skipped.
	 */
	private static Object getItemList(Enum<?>[] items,
			Class<? extends BaseModel> baseClass, JSONArray jsonArray) {
		ArrayList<BaseModel> data = null;
		if (jsonArray != null) {
			for (int i = 0; i < jsonArray.length(); i++) {
				if (data == null) {
					data = new ArrayList<BaseModel>();
				}
				JSONObject jsonObject = jsonArray.optJSONObject(i);
				if (jsonObject != null) {
					BaseModel item = (BaseModel) ReflectUtils.createInstance(baseClass);
					for (int j = 0; j < items.length; j++) {
						Object mObj = getObject(jsonObject, items[j]);
						item.save(items[j], mObj);
					}
					data.add(item);
				}
			}
		}
		return data;
	}
}

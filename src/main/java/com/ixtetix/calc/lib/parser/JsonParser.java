/*
 * Parses server and resource JSON into response and config models. The org.json parsers save
 * values keyed by enum constant names and let JSONException reach the caller. parserConfigContent
 * nests this from the root, through each rate config and rate, down to discount values. The
 * personal-income-tax and app-list parsers bind the whole text with Gson instead.
 */
package com.ixtetix.calc.lib.parser;

import com.google.gson.Gson;
import com.ixtetix.calc.lib.bean.config.Config;
import com.ixtetix.calc.lib.bean.config.ConstantsConfig;
import com.ixtetix.calc.lib.bean.config.ConstantsConfig.TConstantsConfig;
import com.ixtetix.calc.lib.bean.config.DiscountValueConfig;
import com.ixtetix.calc.lib.bean.config.DiscountValueConfig.TDiscountValueConfig;
import com.ixtetix.calc.lib.bean.config.Rate;
import com.ixtetix.calc.lib.bean.config.Rate.TRate;
import com.ixtetix.calc.lib.bean.config.RateConfig;
import com.ixtetix.calc.lib.bean.config.RateConfig.TRateConfig;
import com.ixtetix.calc.lib.bean.persntax.PersonalIncomeTax;
import com.ixtetix.calc.lib.http.bean.RecommendAppList;
import com.ixtetix.calc.lib.http.response.ConfigContentResponse;
import com.ixtetix.calc.lib.http.response.ConfigContentResponse.TConfigContentResponse;
import com.ixtetix.calc.lib.http.response.ConfigResponse;
import com.ixtetix.calc.lib.http.response.ConfigResponse.TConfigResponse;
import com.ixtetix.calc.lib.http.response.TaxResponse;
import com.ixtetix.calc.lib.http.response.TaxResponse.TTaxResponse;
import com.ixtetix.calc.lib.util.InputStreamUtil;

import java.io.InputStream;
import java.util.ArrayList;

import lib.self.Logger;
import lib.self.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {

	/**
	 * Only the top-level content and status values are saved, exactly as JsonUtils.getObject
	 * returns them; nested content is not parsed here.
	 */
	public static void parserConfig(String value, ConfigResponse configResponse)
			throws JSONException {

		JSONObject jsonObject = new JSONObject(value);

		configResponse.save(TConfigResponse.content,
				getObject(jsonObject, TConfigResponse.content));

		configResponse.save(TConfigResponse.status,
				getObject(jsonObject, TConfigResponse.status.toString()));
	}

	public static void parserTaxFromNet(String value,
			TaxResponse taxResponse) throws JSONException {

		JSONObject jsonObject = new JSONObject(value);

		taxResponse.save(TTaxResponse.content,
				getObject(jsonObject, TTaxResponse.content));

		taxResponse.save(TTaxResponse.status,
				getObject(jsonObject, TTaxResponse.status));
	}

	/**
	 * Builds the Config completely, in this order: version, the required constants, then the
	 * optional annual_rate and fund_rate arrays. Only then is it handed to configResponse, so a
	 * failure leaves the response untouched by this call.
	 */
	public static void parserConfigContent(String value,
			ConfigContentResponse configResponse) throws Exception {

		JSONObject jsonObject = new JSONObject(value);

		Config config = new Config();

		config.setVersion(JsonUtils.getString(jsonObject, TConfigContentResponse.version
				.toString()));

		// getJSONObject throws when constants is missing or is not an object, which aborts the
		// whole parse. The rate arrays below use optJSONArray and are skipped when absent.
		JSONObject jsonContens = jsonObject
				.getJSONObject(TConfigContentResponse.constants.toString());

		ConstantsConfig constantsConfig = new ConstantsConfig();

		TConstantsConfig[] curArray1 = TConstantsConfig.values();

		for (int i = 0; i < curArray1.length; i++) {
			Object mObj = getObject(jsonContens, curArray1[i]);
			constantsConfig.save(curArray1[i], mObj);
		}

		config.setConstantsConfig(constantsConfig);

		JSONArray jsonAnnual = jsonObject
				.optJSONArray(TConfigContentResponse.annual_rate.toString());

		if (jsonAnnual != null) {

			for (int i = 0; i < jsonAnnual.length(); i++) {

				// Each array element must be an object, or getJSONObject(i) throws. Configs are
				// appended in array order.
				RateConfig rateConfigAnnual = parseRateConfig(jsonAnnual
						.getJSONObject(i));

				config.addRateConfigAnnual(rateConfigAnnual);
			}
		}

		JSONArray jsonFund = jsonObject
				.optJSONArray(TConfigContentResponse.fund_rate.toString());

		if (jsonFund != null) {

			for (int i = 0; i < jsonFund.length(); i++) {

				RateConfig rateConfigFund = parseRateConfig(jsonFund
						.getJSONObject(i));

				config.addRateConfigFund(rateConfigFund);
			}
		}

		configResponse.setConfig(config);
	}

	private static RateConfig parseRateConfig(JSONObject jsonDetail)
			throws JSONException {
		RateConfig rateConfig = new RateConfig();

		TRateConfig[] curArray = TRateConfig.values();

		// Saves only the constants declared before rate, so enum order matters. If rate has
		// ordinal 3, constants 0 to 2 are read here, and any constant after rate is never saved.
		for (int j = 0; j < TRateConfig.rate.ordinal(); j++) {
			Object mObj2 = getObject(jsonDetail, curArray[j]);
			rateConfig.save(curArray[j], mObj2);
		}

		ArrayList<Rate> rateConfigs = parseRateConfigs(jsonDetail,
				TRateConfig.rate.toString());
		rateConfig.setRateConfigs(rateConfigs);
		return rateConfig;
	}

	private static ArrayList<Rate> parseRateConfigs(JSONObject jsonObject,
			String value) throws JSONException {
		// Returns null when the key is missing and an empty list for an empty array, so the stored
		// list can be either.
		ArrayList<Rate> data = null;
		JSONArray jsonArray = jsonObject.optJSONArray(value);
		if (jsonArray != null) {
			data = new ArrayList<Rate>();
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonDetail = jsonArray.getJSONObject(i);

				Rate rate = new Rate();
				TRate[] curArray3 = TRate.values();
				for (int j = 0; j < curArray3.length; j++) {
					Object mObj4 = getObject(jsonDetail, curArray3[j]);
					rate.save(curArray3[j], mObj4);
				}

				// 解析折扣值
				rate.save(TRate.discount_value, "");

				// The empty string saved just above replaces the raw array that the TRate loop
				// stored under discount_value. The parsed entries are added instead, one
				// DiscountValueConfig per array object.
				JSONArray jsonAnnual = jsonDetail.optJSONArray(TRate.discount_value
						.toString());
				if (jsonAnnual != null) {
					for (int j = 0; j < jsonAnnual.length(); j++) {

						JSONObject jsonDiscountValue = jsonAnnual
								.getJSONObject(j);

						DiscountValueConfig discountValue = new DiscountValueConfig();
						TDiscountValueConfig[] curArray5 = TDiscountValueConfig
								.values();
						for (int k = 0; k < curArray5.length; k++) {
							Object mObj6 = getObject(jsonDiscountValue,
									curArray5[k]);

							discountValue.save(curArray5[k], mObj6);
						}

						rate.addDisCountValueConfig(discountValue);

					}
				}
				data.add(rate);
			}
		}
		return data;
	}

	public static void parserConfig(String value,
			ConfigContentResponse configContentResponse) throws JSONException {
	}

	private static Object getObject(JSONObject jsonObject, Enum<?> baseEnum) {
		return getObject(jsonObject, baseEnum.toString());
	}

	private static Object getObject(JSONObject jsonObject, String value) {
		return JsonUtils.getObject(jsonObject, value);
	}
	
	/**
	 * If reading fails, json stays null, and Gson returns null for null input, so the caller gets
	 * null instead of an exception.
	 */
	public static PersonalIncomeTax parsePersonalIncomeTax(int id){
		InputStream mInputStream = InputStreamUtil.getRawFileStream(id);
		String json = null;
		try {
			json = InputStreamUtil.InputStreamToString(mInputStream);
		} catch (Exception e) {
			Logger.info("json", e.toString());
		}
		
		Gson gson = new Gson();
		return gson.fromJson(json, PersonalIncomeTax.class);
	}
	
	/**
	 * Malformed text surfaces as Gson's unchecked JsonSyntaxException, not as a declared
	 * JSONException.
	 */
	public static PersonalIncomeTax parserPersonalTaxFromString(String value){
		Gson gson = new Gson();
		return gson.fromJson(value, PersonalIncomeTax.class);
	}

	public static RecommendAppList parseAppList(String json) {
		Gson gson = new Gson();
		return gson.fromJson(json, RecommendAppList.class);
	}
}

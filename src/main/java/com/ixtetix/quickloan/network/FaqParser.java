/*
 * Turns the FAQ, question, message and Zhima replies into response objects. The overload that runs
 * is picked by the declared type of result, and most overloads pair that result with one model
 * class and its key enum for the inherited parseWithEnums. The cast in each call picks the
 * item-list or the DataSource variant of that helper. The detail and tag-group readers walk
 * details by hand, reusing the inherited helpers for nested models.
 */
package com.ixtetix.quickloan.network;

import com.ixtetix.quickloan.bean.AskInfo;
import com.ixtetix.quickloan.bean.FaqBrief;
import com.ixtetix.quickloan.bean.FaqSummary;
import com.ixtetix.quickloan.bean.FaqTag;
import com.ixtetix.quickloan.bean.MessageItem;
import com.ixtetix.quickloan.bean.ZhimaScoreInfo;
import com.ixtetix.quickloan.bean.faq.FaqAnswer;
import com.ixtetix.quickloan.bean.faq.FaqCategory;
import com.ixtetix.quickloan.bean.faq.FaqGroup;
import com.ixtetix.quickloan.bean.faq.FaqQuestion;
import com.ixtetix.quickloan.http.response.AskResponse;
import com.ixtetix.quickloan.http.response.ResultsResponse;
import com.ixtetix.quickloan.http.response.SearchResponse;
import com.ixtetix.quickloan.http.response.SearchTagsResponse;
import com.ixtetix.quickloan.http.result.MessageResult;
import com.ixtetix.quickloan.network.response.FaqDetailResponse;
import com.ixtetix.quickloan.network.response.FaqDetailResponse.TFaqDetailResponse;
import com.ixtetix.quickloan.network.response.FaqListResponse;
import com.ixtetix.quickloan.network.response.ZhimaScoreResponse;

import java.util.ArrayList;
import java.util.List;

import lib.hd.json.JsonParser2;
import lib.hd.json.list.AbstractItemList;
import lib.hd.json.list.PagedList;
import lib.self.ex.data.DataSource;
import lib.self.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the replies of the older screens; they share the {rs_code, rs_msg, details, pin_id}
 * envelope of JsonParser2, and success shows as isLastPage().
 */
public class FaqParser extends JsonParser2 {

	/**
	 * Replies that carry only a status.
	 */
	public static void parse(String json, AbstractItemList<?> result) throws JSONException {
		parseStatus(json, result);
	}

	public static void parse(String json, ZhimaScoreResponse result) throws JSONException {
		// The raw AbstractItemList cast sends this reply to the item-list variant of
		// parseWithEnums, with the ZhimaScoreInfo keys naming the fields read.
		parseWithEnums(json, (AbstractItemList) result, ZhimaScoreInfo.ZhimaScoreInfoKey.values(), ZhimaScoreInfo.class);
	}

	public static void parse(String json, AskResponse result) throws JSONException {
		parseWithEnums(json, (AbstractItemList) result, AskInfo.AskInfoKey.values(), AskInfo.class);
	}

	public static void parse(String json, FaqListResponse result) throws JSONException {
		parseWithEnums(json, (DataSource) result, FaqCategory.TFaqCategory.values(), FaqCategory.class);
	}

	public static void parse(String json, ResultsResponse result) throws JSONException {
		parseWithEnums(json, (DataSource) result, FaqSummary.FaqSummaryKey.values(), FaqSummary.class);
	}

	public static void parse(String json, SearchResponse result) throws JSONException {
		parseWithEnums(json, (DataSource) result, FaqBrief.FaqBriefKey.values(), FaqBrief.class);
	}

	public static void parse(String json, SearchTagsResponse result) throws JSONException {
		parseWithEnums(json, (DataSource) result, FaqTag.FaqTagKey.values(), FaqTag.class);
	}

	public static void parse(String json, MessageResult result) throws JSONException {
		parseWithEnums(json, (DataSource) result, MessageItem.MessageItemField.values(), MessageItem.class);
	}

	/**
	 * details: {answer_num, collect_num, collect_status, question: {.., askTag: [names]},
	 * answers: [..]}.
	 */
	public static void parse(String json, FaqDetailResponse result) throws JSONException {
		// A null details ends the parse here, so question stays as it was, null on a fresh
		// response, and callers must check it.
		JSONObject details = extractDetails(json, (DataSource) result);
		if (details == null) {
			return;
		}
		// Each enum constant's name is the JSON key, so answer_num, collect_num and collect_status
		// are copied as they are; renaming a constant changes the key read.
		for (TFaqDetailResponse key : TFaqDetailResponse.values()) {
			result.save(key, JsonUtils.getField(details, key.name()));
		}
		// getJSONObject throws JSONException when question is absent or not an object, so such a
		// reply fails the parse after the counts were already saved.
		JSONObject json2 = details.getJSONObject("question");
		FaqQuestion question = readModel(FaqQuestion.TFaqQuestion.values(), FaqQuestion.class, json2);
		// askTag is saved after readModel, so the list of plain names built by names() is the
		// value written last for that key.
		question.save(FaqQuestion.TFaqQuestion.askTag, names(json2.optJSONArray("askTag")));
		result.setQuestion(question);
		writeModels(FaqAnswer.TFaqAnswer.values(), FaqAnswer.class, result, details.optJSONArray("answers"));
	}

	/**
	 * The hot classification: details [{letter, tags: [{tag_name}]}], in letter order. An
	 * unsuccessful reply gives no groups.
	 */
	public static List<FaqGroup> parseTagGroups(String json) throws JSONException {
		List<FaqGroup> groups = new ArrayList<FaqGroup>();
		// The status goes into a PagedList that is then dropped, so the caller learns nothing of
		// rs_msg or the code beyond getting an empty list.
		JSONArray array = extractDetailArray(json, new PagedList<FaqGroup>());
		for (int i = 0; array != null && i < array.length(); i++) {
			JSONObject group = array.getJSONObject(i);
			// letter is required, and getString throws when it is missing; tags may be absent, and
			// then it reaches readModels as null.
			groups.add(new FaqGroup(group.getString("letter"),
					readModels(FaqTag.FaqTagKey.values(), FaqTag.class, group.optJSONArray("tags"))));
		}
		return groups;
	}

	/**
	 * Reads each element as a string, in order; a null array gives an empty list, and
	 * ["rate","term"] gives rate, term.
	 */
	private static ArrayList<String> names(JSONArray array) throws JSONException {
		ArrayList<String> names = new ArrayList<String>();
		for (int i = 0; array != null && i < array.length(); i++) {
			names.add(array.getString(i));
		}
		return names;
	}
}

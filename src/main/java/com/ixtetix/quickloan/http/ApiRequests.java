package com.ixtetix.quickloan.http;

import lib.net.request.Request;

import static com.ixtetix.quickloan.network.ApiRequests.post;

/**
 * Requests of the FAQ search and ask screens and of the typed message list.
 */
public class ApiRequests {

	public static Request newAsk(String uid, String realName, String content, String zoneId) {
		Request request = post("faq/ask");
		request.addParam("uid", uid);
		request.addParam("real_name", realName == null ? "" : realName);
		request.addParam("ask_content", content == null ? "" : content);
		request.addParam("zone_id", zoneId);
		return request;
	}

	public static Request hotTags(int size) {
		Request request = post("faq/hot_tags");
		request.addParam("pg_size", size);
		return request;
	}

	/**
	 * The first questions matching keyword, for suggestions.
	 */
	public static Request searchAsks(String keyword, int size) {
		Request request = post("faq/search");
		request.addParam("keyword", keyword == null ? "" : keyword);
		request.addParam("pg_size", size);
		return request;
	}

	/**
	 * One page of the questions matching keyword, after the question lastId.
	 */
	public static Request searchResults(String keyword, String lastId, int size) {
		Request request = searchAsks(keyword, size);
		request.addParam("pg_id", lastId == null ? "" : lastId);
		return request;
	}

	/**
	 * One page of the signed-in user's messages of one type; the list pages by offset, so lastId
	 * is not sent.
	 */
	public static Request getMessageList(int msgType, int offset, int lastId, int size) {
		Request request = post("message/typed_list");
		request.addParam("msg_type", msgType);
		request.addParam("p", offset);
		request.addParam("pg_size", size);
		return request;
	}

	public static Request deleteMessage(String msgId) {
		Request request = post("message/delete");
		request.addParam("msg_id", msgId);
		return request;
	}

	public static Request markMessageRead(String msgId) {
		Request request = post("message/read");
		request.addParam("msg_id", msgId);
		return request;
	}
}

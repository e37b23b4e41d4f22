package com.ixtetix.quickloan.network;

import lib.net.request.Request;

/**
 * Requests of the FAQ home and question detail.
 */
public class NetworkRequest {

	public static Request getFaqHome() {
		return ApiRequests.post("faq/home");
	}

	/**
	 * One page of questions of a kind (newest, hot, mine, answered), after the question lastId.
	 */
	public static Request getFaqList(String kind, String lastId, int size) {
		Request request = ApiRequests.post("faq/list");
		request.addParam("kind", kind);
		request.addParam("pg_id", lastId == null ? "" : lastId);
		request.addParam("pg_size", size);
		return request;
	}

	/**
	 * One page of a question's answers, after the answer lastId; the question itself comes with
	 * every page.
	 */
	public static Request getFaqDetail(String uid, String askId, int pageNum, String lastId, int pageSize) {
		Request request = ApiRequests.post("faq/detail");
		request.addParam("uid", uid);
		request.addParam("ask_id", askId);
		request.addParam("p", pageNum);
		request.addParam("pg_id", lastId == null ? "" : lastId);
		request.addParam("pg_size", pageSize);
		return request;
	}

	public static Request answerFaq(String uid, String askId, String content, String zoneId) {
		Request request = ApiRequests.post("faq/answer");
		request.addParam("uid", uid);
		request.addParam("ask_id", askId);
		request.addParam("content", content);
		request.addParam("zone_id", zoneId);
		return request;
	}

	/**
	 * Likes an answer.
	 */
	public static Request answerOperate(String uid, String answerId, int sort) {
		Request request = ApiRequests.post("faq/answer_zan");
		request.addParam("uid", uid);
		request.addParam("aid", answerId);
		request.addParam("sort", sort);
		return request;
	}

	/**
	 * Each call turns the user's collection of the question over: collected or not.
	 */
	public static Request collectFaq(String uid, String askId, int type) {
		Request request = ApiRequests.post("faq/collect");
		request.addParam("uid", uid);
		request.addParam("ask_id", askId);
		request.addParam("type", type);
		return request;
	}
}

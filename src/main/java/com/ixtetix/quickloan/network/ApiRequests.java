package com.ixtetix.quickloan.network;

import com.ixtetix.quickloan.api.ApiUrls;
import com.ixtetix.quickloan.model.photo.PhotoItem;

import java.util.List;

import lib.hd.prefs.SpPrefsHolder;
import lib.net.request.Request;

/**
 * Requests of the older screens: ads, the FAQ tag classification, Zhima credit and proof photos.
 * Each one carries the common auth params; its own fields go in the body.
 */
public class ApiRequests extends lib.hd.json.ApiRequests {

	/**
	 * A POST to path under the API base, with the stored uid when someone is signed in.
	 */
	public static Request post(String path) {
		Request request = Request.newPost(ApiUrls.applyEnvironment() + path);
		addCommonParams(request);
		addIfNotEmpty(request, "uid", SpPrefsHolder.getInstance().getUid());
		return request;
	}

	public static Request getAds() {
		return post("ad/list");
	}

	public static Request getFaqsHotClassification() {
		return post("faq/hot_classification");
	}

	/**
	 * Hands the signed result of the Zhima authorisation to the server.
	 */
	public static Request zhimaAuth(String params, String sign) {
		Request request = post("zhima/auth");
		addIfNotEmpty(request, "params", params);
		addIfNotEmpty(request, "sign", sign);
		return request;
	}

	public static Request zhimaScore(String username, String idenCard) {
		Request request = post("zhima/score");
		request.addParam("username", username);
		request.addParam("iden_card", idenCard);
		return request;
	}

	public static Request cancelAuth(String username, String idenCard) {
		Request request = post("zhima/cancel_auth");
		request.addParam("username", username);
		request.addParam("iden_card", idenCard);
		return request;
	}

	/**
	 * Sets the user's photos of one kind: images names the uploaded ones that stay (comma
	 * separated), and each local photo is sent as a file part under its server name.
	 */
	public static Request uploadPhotos(int uid, String images, String photoPrefix, List<PhotoItem> photoItems) {
		Request request = Request.newUpload(ApiUrls.applyEnvironment() + "photo/upload");
		addCommonParams(request);
		request.addParam("uid", uid);
		request.addParam("images", images);
		request.addParam("prefix", photoPrefix);
		for (PhotoItem item : photoItems) {
			String img = item.getString(PhotoItem.PhotoItemField.img);
			if (!img.isEmpty() && !img.startsWith("http")) {
				request.addExtra(item.getString(PhotoItem.PhotoItemField.name), img);
			}
		}
		return request;
	}
}

/*
 * Base class for the request types. The constructor stores url, tag, params, headers and
 * requestId, then at once sets url, tag and headers on a Request.Builder kept per instance.
 * execute runs three steps in order: createRequestBody, then wrapRequestBody (identity here,
 * overridden for progress counting), then performRequest, which sets the HTTP method on that
 * builder and builds the Request. buildCall hands this object to a RequestCall, which calls
 * execute later.
 */
package com.d.a.a.request;

import com.net.http.client.callback.Callback;
import com.net.http.client.utils.Exceptions;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.Map;

public abstract class OkHttpRequest
{
	protected String url;
	protected Object tag;
	protected Map<String, String> params;
	protected Map<String, String> headers;

	/**
	 * Passed to the Callback with onBefore and with each progress report, so a report can be
	 * matched to its request.
	 */
	protected int requestId;

	protected Request.Builder builder = new Request.Builder();

	protected OkHttpRequest(String url, Object tag,
							Map<String, String> params, Map<String, String> headers, int requestId)
	{
		this.url = url;
		this.tag = tag;
		this.params = params;
		this.headers = headers;

		this.requestId = requestId;

		if (url == null)
		{
			Exceptions.illegalArgument("url can not be null.");
		}

		// Runs from the constructor, so any override of addHeaders runs before a subclass has
		// assigned its own fields.
		initRequest();
	}


	/**
	 * 初始化一些基本参数 url , tag , headers
	 */
	private void initRequest() {
		builder.url(url).tag(tag);
		addHeaders();
	}

	protected abstract RequestBody createRequestBody();

	protected RequestBody wrapRequestBody(RequestBody requestBody, final Callback callback) {
		return requestBody;
	}

	protected abstract Request performRequest(RequestBody requestBody);

	public RequestCall buildCall() {
		return new RequestCall(this);
	}

	public Request execute(Callback callback) {
		// The order matters: the wrapper needs the finished body, and performRequest must receive
		// the wrapped body for progress to be counted.
		RequestBody requestBody = createRequestBody();
		RequestBody wrappedRequestBody = wrapRequestBody(requestBody, callback);
		return performRequest(wrappedRequestBody);
	}

	protected void addHeaders() {
		Headers.Builder headerBuilder = new Headers.Builder();
		// A null or empty map leaves the builder with no custom headers.
		if (headers == null || headers.isEmpty())
			return;

		for (String key : headers.keySet()) {
			headerBuilder.add(key, headers.get(key));
		}

		// headers() replaces every header already on the builder with this set.
		builder.headers(headerBuilder.build());
	}

	public int getRequestId() {
		return requestId;
	}
}

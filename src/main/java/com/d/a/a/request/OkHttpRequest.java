package com.d.a.a.request;

import com.net.http.client.callback.Callback;
import com.net.http.client.utils.Exceptions;

import e.ag;
import e.as;
import e.au;

import java.util.Map;

/**
 * Base for all request kinds. execute builds the body, lets the subclass wrap it, then finishes
 * the shared builder.
 */
public abstract class OkHttpRequest
{
	protected String url;
	protected Object tag;
	protected Map<String, String> params;
	protected Map<String, String> headers;

	protected int requestId;

	protected as.a_2 builder = new as.a_2();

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

		// Runs inside the base constructor, so subclass fields are still unset here; an addHeaders
		// override must not rely on them.
		initRequest();
	}


	/**
	 * 初始化一些基本参数 url , tag , headers
	 */
	private void initRequest() {
		builder.a(url).a(tag);
		addHeaders();
	}

	protected abstract au createRequestBody();

	/**
	 * Passes the body through unchanged; only subclasses that report progress use the callback.
	 */
	protected au wrapRequestBody(au requestBody, final Callback callback) {
		return requestBody;
	}

	protected abstract as performRequest(au requestBody);

	public RequestCall buildCall() {
		return new RequestCall(this);
	}

	public as execute(Callback callback) {
		au requestBody = createRequestBody();
		au wrappedRequestBody = wrapRequestBody(requestBody, callback);
		return performRequest(wrappedRequestBody);
	}

	protected void addHeaders() {
		ag.a_2 headerBuilder = new ag.a_2();
		// Null or empty headers leave the builder untouched.
		if (headers == null || headers.isEmpty())
			return;

		for (String key : headers.keySet()) {
			headerBuilder.a(key, headers.get(key));
		}

		builder.a(headerBuilder.a());
	}

	public int getRequestId() {
		return requestId;
	}
}

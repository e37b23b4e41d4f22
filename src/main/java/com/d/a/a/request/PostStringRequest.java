/*
 * Builds a request whose HTTP method is given as a string. The body is either a supplied
 * RequestBody or the content text sent as text/plain in UTF-8. createRequestBody picks the body,
 * and performRequest maps the method string onto the builder's PUT, DELETE, HEAD, PATCH or POST
 * call.
 */
package com.d.a.a.request;

import android.text.TextUtils;

import com.net.http.client.utils.Exceptions;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.HttpMethod;

import java.util.Map;

public class PostStringRequest extends OkHttpRequest
{
	private static MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");

	private RequestBody requestBody;
	private String content;
	private String method;

	public PostStringRequest(RequestBody requestBody, String content,
							 String method, String url, Object tag,
							 Map<String, String> params, Map<String, String> headers, int id)
	{
		super(url, tag, params, headers, id);
		this.requestBody = requestBody;
		this.method = method;
		this.content = content;
	}

	@Override
	protected RequestBody createRequestBody()
	{
		// Rejects only the case with no body, empty content, and a method that HttpMethod.requiresRequestBody accepts.
		if (requestBody == null && TextUtils.isEmpty(content) && HttpMethod.requiresRequestBody(method))
		{
			Exceptions.illegalArgument("requestBody and content can not be null in method:" + method);
		}

		// A supplied requestBody takes priority over content. The created body is stored in the
		// field, so a later call returns the same body. Example: no body, content "a=1" and method
		// "PUT" give a text/plain body holding "a=1".
		if (requestBody == null && !TextUtils.isEmpty(content))
		{
			requestBody = RequestBody.create(MEDIA_TYPE_PLAIN, content);
		}
		return requestBody;
	}

	@Override
	protected Request performRequest(RequestBody requestBody)
	{
		// Matching uses String.equals, so it is exact and case-sensitive: "put" matches no branch.
		// A string that matches none leaves the builder's method unchanged, which is GET on a
		// fresh OkHttp Request.Builder.
		if (method.equals("PUT"))
		{
			builder.put(requestBody);
		} else if (method.equals("DELETE"))
		{
			// A null body uses the DELETE form that takes no body.
			if (requestBody == null)
				builder.delete();
			else
				builder.delete(requestBody);
		} else if (method.equals("HEAD"))
		{
			// HEAD is set without a body, so any body built for it is not sent.
			builder.head();
		} else if (method.equals("PATCH"))
		{
			builder.patch(requestBody);
		} else if (method.equals("POST"))
		{
			builder.post(requestBody);
		}
		return builder.build();
	}
}

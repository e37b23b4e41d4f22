package com.d.a.a.request;

import android.text.TextUtils;

import com.net.http.client.utils.Exceptions;

import e.a.b.m;
import e.al;
import e.as;
import e.au;

import java.util.Map;

public class PostStringRequest extends OkHttpRequest
{
	private static al MEDIA_TYPE_PLAIN = al.a("text/plain;charset=utf-8");

	private au requestBody;
	private String content;
	private String method;

	public PostStringRequest(au requestBody, String content,
							 String method, String url, Object tag,
							 Map<String, String> params, Map<String, String> headers, int id)
	{
		super(url, tag, params, headers, id);
		this.requestBody = requestBody;
		this.method = method;
		this.content = content;
	}

	@Override
	protected au createRequestBody()
	{
		// Rejects only the case with no body, empty content, and a method that m.b accepts.
		if (requestBody == null && TextUtils.isEmpty(content) && m.b(method))
		{
			Exceptions.illegalArgument("requestBody and content can not be null in method:" + method);
		}

		// An explicit requestBody wins over content; content is sent as UTF-8 plain text.
		if (requestBody == null && !TextUtils.isEmpty(content))
		{
			requestBody = au.a(MEDIA_TYPE_PLAIN, content);
		}
		return requestBody;
	}

	@Override
	protected as performRequest(au requestBody)
	{
		// Matched by exact, case-sensitive name; a null method throws here. Other methods set
		// nothing before the final call.
		if (method.equals("PUT"))
		{
			builder.b(requestBody);
		} else if (method.equals("DELETE"))
		{
			// DELETE is the only branch that handles a missing body.
			if (requestBody == null)
				builder.delete();
			else
				builder.delete(requestBody);
		} else if (method.equals("HEAD"))
		{
			builder.b();
		} else if (method.equals("PATCH"))
		{
			builder.c(requestBody);
		}
		return builder.c();
	}
}

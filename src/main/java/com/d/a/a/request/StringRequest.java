package com.d.a.a.request;

import com.net.http.client.utils.Exceptions;

import e.al;
import e.as;
import e.au;

import java.util.Map;

public class StringRequest extends OkHttpRequest
{
	private String content;
	private al mediaType;

	private static al MEDIA_TYPE_PLAIN = al.a("text/plain;charset=utf-8");

	public StringRequest(String url, Object tag,
						 Map<String, String> params, Map<String, String> headers,
						 String content, al mediaType, int requestId)
	{
		super(url, tag, params, headers, requestId);
		this.content = content;
		this.mediaType = mediaType;

		// content is required; a missing mediaType defaults to UTF-8 plain text.
		if (this.content == null)
		{
			Exceptions.illegalArgument("the content can not be null !");
		}

		if (this.mediaType == null)
		{
			this.mediaType = MEDIA_TYPE_PLAIN;
		}
	}

	@Override
	protected au createRequestBody()
	{
		// A new body is built from content each time execute runs.
		return au.a(mediaType, content);
	}


	@Override
	protected as performRequest(au requestBody)
	{
		return builder.a(requestBody).c();
	}
}

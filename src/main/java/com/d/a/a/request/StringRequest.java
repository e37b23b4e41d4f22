/*
 * Builds a POST whose body is the given string. A null content is reported through
 * Exceptions.illegalArgument, but an empty string is accepted. A missing media type falls back to
 * text/plain with UTF-8. wrapRequestBody is not overridden, so no progress is counted.
 */
package com.d.a.a.request;

import com.net.http.client.utils.Exceptions;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.Map;

public class StringRequest extends OkHttpRequest
{
	private String content;
	private MediaType mediaType;

	private static MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");

	public StringRequest(String url, Object tag,
						 Map<String, String> params, Map<String, String> headers,
						 String content, MediaType mediaType, int requestId)
	{
		super(url, tag, params, headers, requestId);
		this.content = content;
		this.mediaType = mediaType;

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
	protected RequestBody createRequestBody()
	{
		// OkHttp encodes the string with the media type's charset. For example, "hi" with the
		// default type sends 2 bytes.
		return RequestBody.create(mediaType, content);
	}


	@Override
	protected Request performRequest(RequestBody requestBody)
	{
		return builder.post(requestBody).build();
	}
}

/*
 * Builds a POST whose body is a single file. The constructor requires a file and uses
 * application/octet-stream when no media type is given. When execute receives a Callback,
 * wrapRequestBody puts the file body inside a CountingRequestBody, so upload progress reaches the
 * Callback through a FileProgressListener.
 */
package com.d.a.a.request;

import com.net.http.client.callback.Callback;
import com.net.http.client.utils.Exceptions;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.File;
import java.util.Map;

public class FileRequest extends OkHttpRequest
{
	private File file;
	private MediaType mediaType;

	private static MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

	public FileRequest(String url, Object tag,
					   Map<String, String> params, Map<String, String> headers,
					   File file, MediaType mediaType, int requestId)
	{
		super(url, tag, params, headers, requestId);
		this.file = file;
		this.mediaType = mediaType;

		// This check runs after the base constructor has already set url, tag and headers on the
		// builder.
		if (this.file == null)
		{
			Exceptions.illegalArgument("the file can not be null !");
		}

		if (this.mediaType == null)
		{
			this.mediaType = MEDIA_TYPE_STREAM;
		}
	}

	@Override
	protected RequestBody createRequestBody()
	{
		return RequestBody.create(mediaType, file);
	}

	@Override
	protected RequestBody wrapRequestBody(RequestBody requestBody, final Callback callback)
	{
		// With no callback the plain body is sent and nothing is counted.
		if (callback == null) return requestBody;
		return new CountingRequestBody(requestBody, new FileProgressListener(this, callback));
	}

	@Override
	protected Request performRequest(RequestBody requestBody)
	{
		return builder.post(requestBody).build();
	}
}

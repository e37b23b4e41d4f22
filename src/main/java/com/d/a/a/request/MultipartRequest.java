/*
 * Builds a POST from form fields and optional files. With no file entries the body is URL-encoded
 * form data built from params. With at least one entry it is multipart/form-data: one text part
 * per param, then one part per file, each typed by a guess from its file name. A non-null Callback
 * turns on progress counting through CountingRequestBody and a MultipartProgressListener.
 */
package com.d.a.a.request;

import com.net.http.client.builder.FormBuilder;
import com.net.http.client.callback.Callback;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class MultipartRequest extends OkHttpRequest
{
	/**
	 * May be null or empty, and either one selects the plain form body.
	 */
	private List<FormBuilder.FileInput> fileEntries;


	public MultipartRequest(String url, Object tag,
							Map<String, String> params, Map<String, String> headers,
							List<FormBuilder.FileInput> fileEntries,
							int requestId)
	{
		super(url, tag, params, headers, requestId);
		this.fileEntries = fileEntries;
	}

	@Override
	protected RequestBody createRequestBody()
	{
		if (fileEntries == null || fileEntries.isEmpty())
		{
			FormBody.Builder bodyBuilder = new FormBody.Builder();
			addFormFields(bodyBuilder);
			return bodyBuilder.build();
		}

		// Params are added before files, so every text part comes before the file parts in the
		// body.
		MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
		addFormFields(bodyBuilder);

		// Files keep their list order. Each part uses the entry's key as the field name and its
		// filename as the part's filename.
		for (int i = 0; i < fileEntries.size(); i++)
		{
			FormBuilder.FileInput fileEntry = fileEntries.get(i);
			RequestBody fileBody = RequestBody.create(MediaType.parse(guessMimeType(fileEntry.filename)), fileEntry.file);
			bodyBuilder.addFormDataPart(fileEntry.key, fileEntry.filename, fileBody);
		}

		return bodyBuilder.build();

	}

	@Override
	protected RequestBody wrapRequestBody(RequestBody requestBody, final Callback callback)
	{
		if (callback == null) return requestBody;


		return new CountingRequestBody(requestBody, new MultipartProgressListener(this, callback));
	}

	@Override
	protected Request performRequest(RequestBody requestBody)
	{
		return builder.post(requestBody).build();
	}

	/**
	 * Looks the name up in Java's URLConnection file-name map after URL-encoding it as UTF-8, so a
	 * space becomes '+': "a b.png" is looked up as "a+b.png". A name the map does not know, or a
	 * failed encoding, gives application/octet-stream.
	 */
	private String guessMimeType(String path)
	{
		FileNameMap fileNameMap = URLConnection.getFileNameMap();
		String contentTypeFor = null;
		try
		{
			contentTypeFor = fileNameMap.getContentTypeFor(URLEncoder.encode(path, "UTF-8"));
		} catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		if (contentTypeFor == null)
		{
			contentTypeFor = "application/octet-stream";
		}
		return contentTypeFor;
	}

	private void addFormFields(MultipartBody.Builder builder)
	{
		// Unlike the FormBody overload, this one also returns early on an empty map.
		if (params == null || params.isEmpty())
			return;

		for (String key : params.keySet())
		{
			// Each part gets a hand-built Content-Disposition header with the key in quotes, and a
			// body with no media type.
			builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"" + key + "\""),
					RequestBody.create(null, params.get(key)));
		}
	}

	private void addFormFields(FormBody.Builder builder)
	{
		// Only null is skipped here. An empty map gives an empty form body.
		if (params == null) return;

		for (String key : params.keySet())
		{
			builder.add(key, params.get(key));
		}
	}
}

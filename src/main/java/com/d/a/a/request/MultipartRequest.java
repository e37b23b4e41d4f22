package com.d.a.a.request;

import com.net.http.client.builder.FormBuilder;
import com.net.http.client.callback.Callback;

import e.ad;
import e.ag;
import e.al;
import e.am;
import e.as;
import e.au;

import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class MultipartRequest extends OkHttpRequest
{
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
	protected au createRequestBody()
	{
		// Without files, the params alone go through the other addFormFields overload.
		if (fileEntries == null || fileEntries.isEmpty())
		{
			ad.a_2 bodyBuilder = new ad.a_2();
			addFormFields(bodyBuilder);
			return bodyBuilder.a();
		}

		am.a_2 bodyBuilder = new am.a_2().a(am.e_4);
		addFormFields(bodyBuilder);

		for (int i = 0; i < fileEntries.size(); i++)
		{
			FormBuilder.FileInput fileEntry = fileEntries.get(i);
			// The type is guessed from the filename, never from the file's contents.
			au fileBody = au.a(al.a(guessMimeType(fileEntry.filename)), fileEntry.file);
			bodyBuilder.a(fileEntry.key, fileEntry.filename, fileBody);
		}

		return bodyBuilder.a();

	}

	@Override
	protected au wrapRequestBody(au requestBody, final Callback callback)
	{
		if (callback == null) return requestBody;


		CountingRequestBody countingRequestBody = new CountingRequestBody(requestBody, new MultipartProgressListener(this, callback));
		return countingRequestBody;
	}

	@Override
	protected as performRequest(au requestBody)
	{
		return builder.a(requestBody).c();
	}

	private String guessMimeType(String path)
	{
		FileNameMap fileNameMap = URLConnection.getFileNameMap();
		String contentTypeFor = null;
		try
		{
			// The name is URL-encoded before lookup, e.g. "a b.png" becomes "a+b.png", which keeps
			// the extension.
			contentTypeFor = fileNameMap.getContentTypeFor(URLEncoder.encode(path, "UTF-8"));
		} catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		// An unknown extension or an encoding failure ends up as octet-stream.
		if (contentTypeFor == null)
		{
			contentTypeFor = "application/octet-stream";
		}
		return contentTypeFor;
	}

	private void addFormFields(am.a_2 builder)
	{
		if (params == null || params.isEmpty())
			return;

		for (String key : params.keySet())
		{
			// Each param becomes a part whose only header is Content-Disposition, with the key
			// placed between quotes as given.
			builder.a(ag.a("Content-Disposition", "form-data; name=\"" + key + "\""),
					au.a(null, params.get(key)));
		}
	}

	private void addFormFields(ad.a_2 builder)
	{
		// Unlike the multipart overload, an empty map simply loops over nothing.
		if (params == null) return;

		for (String key : params.keySet())
		{
			builder.a(key, params.get(key));
		}
	}
}

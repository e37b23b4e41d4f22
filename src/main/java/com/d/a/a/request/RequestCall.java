/*
 * Turns an OkHttpRequest into an OkHttp Call and runs it. buildCall asks the request to build its
 * Request, passing the Callback so progress wrappers can attach. It then creates the Call on the
 * shared client from HttpManager, or, when any timeout was set, on a copy of that client with its
 * own timeouts. enqueue builds the call, tells the callback onBefore, and hands itself to
 * HttpManager.execute. execute builds with no callback and runs the call on the current thread.
 */
package com.d.a.a.request;

import com.net.http.client.HttpManager;
import com.net.http.client.callback.Callback;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class RequestCall
{
	private OkHttpRequest request;
	private Call call;

	private long readTimeout;
	private long writeTimeout;
	private long connectTimeout;
	private OkHttpClient client;
	/**
	 * Holds the built Request, not a Response; getRequest returns it.
	 */
	private Request response;

	public RequestCall(OkHttpRequest request)
	{
		this.request = request;
	}

	public RequestCall setConnectTimeout(long connectTimeout)
	{
		this.connectTimeout = connectTimeout;
		return this;
	}

	public RequestCall setReadTimeout(long readTimeout)
	{
		this.readTimeout = readTimeout;
		return this;
	}

	public RequestCall setWriteTimeout(long writeTimeout)
	{
		this.writeTimeout = writeTimeout;
		return this;
	}


	public Call buildCall(Callback callback)
	{
		response = buildRequest(callback);

		// Any timeout above zero switches to a custom client, and the timeouts left at zero or
		// below get 10,000 ms. Example: calling only setReadTimeout(30000) gives connect 10000,
		// read 30000 and write 10000. The defaults are written back to the fields.
		if (connectTimeout > 0 || readTimeout > 0 || writeTimeout > 0)
		{
			connectTimeout = (connectTimeout > 0 ? connectTimeout : 10 * 1000);
			readTimeout = (readTimeout > 0 ? readTimeout : 10 * 1000);
			writeTimeout = (writeTimeout > 0 ? writeTimeout : 10 * 1000);

			// newBuilder starts from the shared client's settings, and only the three timeouts are
			// changed.
			client = HttpManager.getInstance().getClient().newBuilder()
					.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
					.readTimeout(readTimeout, TimeUnit.MILLISECONDS)
					.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
					.build();

			call = client.newCall(response);
		} else
		{
			call = HttpManager.getInstance().getClient().newCall(response);
		}


		return call;
	}

	private Request buildRequest(Callback callback)
	{
		return request.execute(callback);
	}

	public void enqueue(Callback callback)
	{
		// Must come first, because onBefore needs the built Request that buildCall stores.
		buildCall(callback);

		if (callback != null)
		{
			callback.onBefore(response, getOkHttpRequest().getRequestId());
		}

		HttpManager.getInstance().execute(this, callback);
	}

	public Call getCall()
	{
		return call;
	}

	public Request getRequest()
	{
		return response;
	}

	public Response execute() throws IOException
	{
		// No callback is passed, so no progress wrapper is added to the body.
		buildCall(null);
		return call.execute();
	}

	public void cancel()
	{
		// Before any buildCall there is no call, so this does nothing. After several builds only
		// the latest call is cancelled.
		if (call != null)
		{
			call.cancel();
		}
	}


	public OkHttpRequest getOkHttpRequest()
	{
		return request;
	}
}

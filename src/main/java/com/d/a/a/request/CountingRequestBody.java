/*
 * Wraps an OkHttp RequestBody so that writing it reports upload progress. contentType and
 * contentLength pass straight to the delegate. writeTo sends the delegate's bytes through a
 * CountingSink, which forwards them to the real sink, adds each chunk to a running total and calls
 * the ProgressListener with that total and the length. The listener is called once per chunk
 * pushed down by the buffered sink, not once per byte.
 */
package com.d.a.a.request;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import java.io.IOException;

public class CountingRequestBody extends RequestBody
{
	protected RequestBody    delegate;
	protected ProgressListener progressListener;

	protected CountingSink countingSink;


	public CountingRequestBody(RequestBody delegate, ProgressListener progressListener)
	{
		this.delegate = delegate;
		this.progressListener = progressListener;
	}

	@Override
	public MediaType contentType()
	{
		return delegate.contentType();
	}

	/**
	 * 返回需要写入的内容字节数，出错时返回-1
	 */
	@Override
	public long contentLength()
	{
		try
		{
			return delegate.contentLength();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
		return -1;
	}

	@Override
	public void writeTo(BufferedSink sink) throws IOException
	{
		// A new sink is made for each writeTo, so a body written twice, for example on a retry,
		// counts from zero again.
		countingSink = new CountingSink(sink);
		BufferedSink bufferedSink = Okio.buffer(countingSink);
		delegate.writeTo(bufferedSink);
		// Okio.buffer holds bytes in memory. Without this flush the tail would never reach the
		// counting sink or the real sink, and the last progress report would be missing.
		bufferedSink.flush();
	}

	protected final class CountingSink extends ForwardingSink
	{

		private long bytesWritten = 0;

		public CountingSink(Sink delegate)
		{
			super(delegate);
		}

		@Override
		public void write(Buffer source, long byteCount) throws IOException
		{
			super.write(source, byteCount);
			// A chunk is counted only after super.write returns, so a chunk whose write throws is
			// not added. For example, chunks of 8192 and then 1808 bytes report 8192 and then
			// 10000.
			bytesWritten += byteCount;
			// contentLength() is asked again on every chunk.
			progressListener.onProgress(bytesWritten, contentLength());
		}
	}

	public static interface ProgressListener
	{
		void onProgress(long bytesWritten, long contentLength);
	}
}

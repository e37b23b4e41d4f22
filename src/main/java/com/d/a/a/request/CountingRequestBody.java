package com.d.a.a.request;

import e.al;
import e.au;

import f.af;
import f.e_2;
import f.h_2;
import f.l;
import f.t;

import java.io.IOException;

/**
 * Wraps another body so that every write is counted and the running total is reported to a
 * listener.
 */
public class CountingRequestBody extends au
{
	protected au    delegate;
	protected ProgressListener progressListener;

	protected CountingSink countingSink;


	public CountingRequestBody(au delegate, ProgressListener progressListener)
	{
		this.delegate = delegate;
		this.progressListener = progressListener;
	}

	@Override
	public al a()
	{
		return delegate.a();
	}

	/**
	 * 返回需要写入的内容字节数，出错时返回-1
	 */
	@Override
	public long b()
	{
		try
		{
			return delegate.b();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
		// Reached only when the delegate throws, so listeners get -1 as the total.
		return -1;
	}

	@Override
	public void a(h_2 sink) throws IOException
	{
		// A new counting sink for each write call, so the count restarts at zero every time the
		// body is written.
		countingSink = new CountingSink(sink);
		h_2 bufferedSink = t.a(countingSink);
		delegate.a(bufferedSink);
		// Flush so bytes still held in bufferedSink pass through the counting sink before
		// returning.
		bufferedSink.flush();
	}

	protected final class CountingSink extends l
	{

		private long bytesWritten = 0;

		public CountingSink(af delegate)
		{
			super(delegate);
		}

		@Override
		public void a_(e_2 source, long byteCount) throws IOException
		{
			super.a_(source, byteCount);
			bytesWritten += byteCount;
			// b() is asked again on every chunk.
			progressListener.onProgress(bytesWritten, b());
		}
	}

	public static interface ProgressListener
	{
		void onProgress(long bytesWritten, long contentLength);
	}
}

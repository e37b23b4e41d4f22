/*
 * Does for multipart uploads what FileProgressListener does for file uploads. Each progress report
 * becomes a MultipartProgressRunnable run on HttpManager's executor rather than a direct Callback
 * call, and the owning request supplies the requestId.
 */
package com.d.a.a.request;

import com.net.http.client.HttpManager;
import com.net.http.client.callback.Callback;

class MultipartProgressListener implements CountingRequestBody.ProgressListener {

    final MultipartRequest owner;
    final Callback callback;

    MultipartProgressListener(MultipartRequest owner, Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onProgress(long bytesWritten, long contentLength) {
        HttpManager.getInstance().getExecutor().execute(new MultipartProgressRunnable(this, bytesWritten, contentLength));
    }
}

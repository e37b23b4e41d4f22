/*
 * Forwards each progress report of a file upload to HttpManager's executor as a
 * FileProgressRunnable, instead of calling the Callback on the thread that writes the body. The
 * request is kept for its requestId.
 */
package com.d.a.a.request;

import com.net.http.client.HttpManager;
import com.net.http.client.callback.Callback;

class FileProgressListener implements CountingRequestBody.ProgressListener {

    final FileRequest request;
    final Callback callback;

    FileProgressListener(FileRequest request, Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onProgress(long bytesWritten, long contentLength) {
        HttpManager.getInstance().getExecutor().execute(new FileProgressRunnable(this, bytesWritten, contentLength));
    }
}

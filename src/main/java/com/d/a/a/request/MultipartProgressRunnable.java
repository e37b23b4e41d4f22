/*
 * Carries one progress snapshot to the Callback on the executor.
 */
package com.d.a.a.request;

class MultipartProgressRunnable implements Runnable {

    final MultipartProgressListener owner;
    final long bytesWritten;
    final long contentLength;

    MultipartProgressRunnable(MultipartProgressListener owner, long bytesWritten, long contentLength) {
        this.owner = owner;
        this.bytesWritten = bytesWritten;
        this.contentLength = contentLength;
    }

    @Override
    public void run() {
        // owner.owner is the MultipartRequest behind the listener. Multiplying by 1.0f forces
        // float division, so 300 of 1200 bytes gives 0.25f.
        owner.callback.onProgress(bytesWritten * 1.0f / contentLength, contentLength, owner.owner.requestId);
    }
}

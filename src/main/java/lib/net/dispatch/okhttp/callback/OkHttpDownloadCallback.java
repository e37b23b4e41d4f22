/*
 * Streams a download body to the file given by OkHttpDownloadRequest, creating its parent folders
 * first. Progress goes through the inherited onProgress, which hands it to the dispatcher.
 */
package lib.net.dispatch.okhttp.callback;

import lib.net.dispatch.ResponseDispatcher;
import lib.net.dispatch.okhttp.request.OkHttpDownloadRequest;
import lib.net.dispatch.okhttp.request.OkHttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

/**
 * Saves the body to the download request's target file, reporting progress as a percentage (100
 * at the end); the File is the result.
 */
public class OkHttpDownloadCallback extends OkHttpResponseCallback {

    public OkHttpDownloadCallback(OkHttpRequest request, ResponseDispatcher dispatcher) {
        super(request, dispatcher);
    }

    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {
        // The request must be an OkHttpDownloadRequest, or this cast throws.
        File file = ((OkHttpDownloadRequest) request).getTargetFile();
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // The length is -1 when unknown, and then no progress is reported.
        long total = response.body().contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        // Both streams close on exit, including when a read or a write throws.
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0) {
                    // For example, 4096 of 16384 bytes reports 25.0.
                    onProgress((float) (done * 100.0 / total), total, id);
                }
            }
        }
        return file;
    }
}

package lib.net.dispatch.okhttp.request;

import lib.net.request.Callback;
import lib.net.request.Request;

import java.io.File;

/**
 * A GET whose body is saved to the request's download directory under its file name.
 */
public class OkHttpDownloadRequest extends OkHttpGetRequest {

    public OkHttpDownloadRequest(Request request, Object context, int requestId, Callback listener) {
        super(request, context, requestId, listener);
    }

    public File getTargetFile() {
        return new File(getRequest().getDownloadDir(), getRequest().getFileName());
    }
}

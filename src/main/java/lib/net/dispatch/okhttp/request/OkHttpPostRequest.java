/*
 * Builds a POST call through MultipartRequest from the URL, tag, param map and header map, with
 * null where OkHttpUploadRequest passes its file list.
 */
package lib.net.dispatch.okhttp.request;

import com.d.a.a.request.MultipartRequest;
import com.d.a.a.request.RequestCall;

import lib.net.request.Callback;
import lib.net.request.Request;

/**
 * POST: the params go into a url-encoded form body.
 */
public class OkHttpPostRequest extends OkHttpRequest {

    public OkHttpPostRequest(Request request, Object context, int requestId, Callback listener) {
        super(request, context, requestId, listener);
    }

    @Override
    public RequestCall buildCall() {
        return new MultipartRequest(getRequest().getUrl(), getTag(), getParamMap(), getHeaderMap(), null,
                getRequestId()).buildCall();
    }
}

/*
 * Builds a GET call: UrlUtils appends the request's params to its URL, and the call also carries
 * the tag, the encoded header map and the request id.
 */
package lib.net.dispatch.okhttp.request;

import com.d.a.a.request.GetRequest;
import com.d.a.a.request.RequestCall;

import lib.net.UrlUtils;
import lib.net.request.Callback;
import lib.net.request.Request;

/**
 * GET: the params go into the query string.
 */
public class OkHttpGetRequest extends OkHttpRequest {

    public OkHttpGetRequest(Request request, Object context, int requestId, Callback listener) {
        super(request, context, requestId, listener);
    }

    @Override
    public RequestCall buildCall() {
        String url = UrlUtils.appendQuery(getRequest().getUrl(), getRequest().getParams());
        return new GetRequest(url, getTag(), null, getHeaderMap(), getRequestId()).buildCall();
    }
}

/*
 * Base class for the OkHttp-backed requests. It holds the lib.net Request, the tag, the request id
 * and the listener. It gives subclasses the header and param maps their buildCall needs, and it
 * keeps the result that the response callback stores.
 */
package lib.net.dispatch.okhttp.request;

import com.d.a.a.request.RequestCall;

import lib.net.data.NameValuePair;
import lib.net.dispatch.RequestContext;
import lib.net.request.Callback;
import lib.net.request.Request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns a lib.net Request into a helper request. Headers become HTTP headers (a value OkHttp can't
 * carry, such as Chinese text, is URL-encoded as UTF-8) and params become the query or form
 * fields; a name given twice keeps its last value.
 */
public abstract class OkHttpRequest implements RequestContext {

    private final Request request;
    private final Object tag;
    private final int requestId;
    private final Callback listener;
    /**
     * Stays null until the response callback calls setResult.
     */
    private Object result;

    public OkHttpRequest(Request request, Object context, int requestId, Callback listener) {
        this.request = request;
        this.tag = context;
        this.requestId = requestId;
        this.listener = listener;
    }

    public abstract RequestCall buildCall();

    protected Map<String, String> getHeaderMap() {
        Map<String, String> map = toMap(request.getHeaders());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String value = entry.getValue();
            // Printable ASCII and tabs pass through unchanged, so "a b" stays as it is; any other
            // character makes the whole value UTF-8 URL-encoded.
            if (value != null && !value.matches("[\\x20-\\x7e\\t]*")) {
                try {
                    entry.setValue(URLEncoder.encode(value, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // Every Java platform supports UTF-8, so this is not expected to run.
                    throw new IllegalStateException(e);
                }
            }
        }
        return map;
    }

    protected Map<String, String> getParamMap() {
        return toMap(request.getParams());
    }

    private static Map<String, String> toMap(List<NameValuePair> pairs) {
        // LinkedHashMap keeps the order names are first seen. A repeated name keeps its first
        // position but takes the last value, so a=1, b=2, a=3 gives {a=3, b=2}. A null list gives
        // an empty map.
        Map<String, String> map = new LinkedHashMap<>();
        if (pairs != null) {
            for (NameValuePair pair : pairs) {
                map.put(pair.getName(), pair.getValue() == null ? "" : pair.getValue());
            }
        }
        return map;
    }

    @Override
    public int getRequestId() {
        return requestId;
    }

    @Override
    public Object getTag() {
        return tag;
    }

    @Override
    public Request.HttpMethod getMethod() {
        return request.getMethod();
    }

    @Override
    public Request getRequest() {
        return request;
    }

    @Override
    public Callback getListener() {
        return listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getResult() {
        // The cast is unchecked: asking for the wrong type fails with ClassCastException where the
        // caller assigns the result.
        return (T) result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}

/*
 * Bridges an OkHttp call to a ResponseDispatcher for one OkHttpRequest. validateResponse records
 * the HTTP status, parseNetworkResponse turns the body into the result, and onResponse, onError
 * and onProgress hand that result, an error or progress to the dispatcher.
 */
package lib.net.dispatch.okhttp.callback;

import com.net.http.client.callback.Callback;

import lib.net.dispatch.ResponseDispatcher;
import lib.net.dispatch.okhttp.request.OkHttpRequest;
import lib.net.error.FormatError;
import lib.net.error.NetworkError;
import lib.net.error.TimeoutError;
import lib.net.error.UnknownError;
import lib.net.request.ResponseBody;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Reads the body as text and lets the request's listener parse it off the main thread; the
 * parsed object, an error or the upload progress then go through the dispatcher.
 */
public class OkHttpResponseCallback extends Callback<Object> {

    protected final OkHttpRequest request;
    protected final ResponseDispatcher dispatcher;
    /**
     * Stays zero until validateResponse sees a response, so onError can tell an HTTP failure from
     * a transport one.
     */
    private int statusCode;
    private String statusMessage;

    public OkHttpResponseCallback(OkHttpRequest request, ResponseDispatcher dispatcher) {
        this.request = request;
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean validateResponse(Response response, int id) {
        statusCode = response.code();
        statusMessage = response.message();
        return response.isSuccessful();
    }

    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {
        ResponseBody body = new ResponseBody();
        body.setText(response.body().string());
        // With no listener, the raw ResponseBody is the result.
        return request.getListener() == null ? body : request.getListener().onNetworkResponse(id, body);
    }

    @Override
    public void onProgress(float progress, long total, int id) {
        dispatcher.dispatchProgress(request, progress, total);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A cancelled call reports nothing.
        if (call.isCanceled()) {
            return;
        }
        NetworkError error;
        // The order of checks matters. A non-2xx status wins, so 404 becomes UnknownError. The
        // timeout test comes before the IOException test because SocketTimeoutException is an
        // IOException. Anything else, such as an exception thrown while parsing, becomes
        // FormatError.
        if (statusCode != 0 && (statusCode < 200 || statusCode > 299)) {
            error = new UnknownError(statusCode, statusMessage);
        } else if (e instanceof SocketTimeoutException) {
            error = new TimeoutError();
        } else if (e instanceof IOException) {
            error = new NetworkError(String.valueOf(e.getMessage()));
        } else {
            error = new FormatError(String.valueOf(e.getMessage()));
        }
        dispatcher.dispatchError(request, error);
    }

    @Override
    public void onResponse(Object response, int id) {
        // The result is stored before dispatching so success handlers can read it with getResult.
        request.setResult(response);
        dispatcher.dispatchSuccess(request, response);
    }
}

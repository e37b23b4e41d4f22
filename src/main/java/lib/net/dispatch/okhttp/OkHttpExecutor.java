/*
 * Runs requests through an OkHttp-style call library: execute picks a request builder by HTTP
 * method, builds a RequestCall, records it under the caller's id and enqueues it with a download
 * or a plain response callback bound to the shared dispatcher. The id map lets cancel reach one
 * call, while cancelAll instead cancels through HttpManager using the constructor's context.
 */
package lib.net.dispatch.okhttp;

import android.util.SparseArray;

import com.d.a.a.request.RequestCall;
import com.net.http.client.HttpManager;

import lib.net.dispatch.BaseExecutor;
import lib.net.dispatch.okhttp.callback.OkHttpDownloadCallback;
import lib.net.dispatch.okhttp.callback.OkHttpResponseCallback;
import lib.net.dispatch.okhttp.request.OkHttpDownloadRequest;
import lib.net.dispatch.okhttp.request.OkHttpGetRequest;
import lib.net.dispatch.okhttp.request.OkHttpPostRequest;
import lib.net.dispatch.okhttp.request.OkHttpRequest;
import lib.net.dispatch.okhttp.request.OkHttpUploadRequest;
import lib.net.request.Callback;
import lib.net.request.Request;

public class OkHttpExecutor extends BaseExecutor {

    /**
     * Maps each request id to its most recent RequestCall; a SparseArray keys on int without
     * boxing.
     */
    private SparseArray<RequestCall> activeCalls;

    public OkHttpExecutor(Object context) {
        super(context);
        activeCalls = new SparseArray<>();
    }

    @Override
    public void execute(Request request, int requestId, Callback listener) {
        // an earlier call under the same id is only replaced once it has been executed
        if (activeCalls.get(requestId) != null) {
            // While the earlier call is still unexecuted, the new request is dropped and its
            // listener receives no callback.
            if (!activeCalls.get(requestId).getCall().isExecuted()) {
                return;
            }
            activeCalls.remove(requestId);
        }

        OkHttpRequest okHttpRequest = null;
        switch (request.getMethod()) {
            case download_file:
                okHttpRequest = new OkHttpDownloadRequest(request, getContext(), requestId, listener);
                break;
            case get:
                okHttpRequest = new OkHttpGetRequest(request, getContext(), requestId, listener);
                break;
            case post:
                okHttpRequest = new OkHttpPostRequest(request, getContext(), requestId, listener);
                break;
            case upload:
                okHttpRequest = new OkHttpUploadRequest(request, getContext(), requestId, listener);
                break;
        }

        RequestCall requestCall = okHttpRequest.buildCall();
        // Stored before the callback is attached with enqueue(...), so the id already maps to this
        // call when enqueue(...) runs.
        activeCalls.put(requestId, requestCall);
        // Only download_file gets OkHttpDownloadCallback; get, post and upload share
        // OkHttpResponseCallback.
        if (request.getMethod() == Request.HttpMethod.download_file) {
            requestCall.enqueue(new OkHttpDownloadCallback(okHttpRequest, getDispatcher()));
        } else {
            requestCall.enqueue(new OkHttpResponseCallback(okHttpRequest, getDispatcher()));
        }
    }

    @Override
    public void cancel(int requestId) {
        // Unknown ids are ignored; a known one is cancelled and removed from the map, so the same
        // id can be executed again at once.
        if (activeCalls.get(requestId) != null) {
            activeCalls.get(requestId).cancel();
            activeCalls.remove(requestId);
        }
    }

    @Override
    public void cancelAll() {
        // Passes the constructor's context to HttpManager.cancelTag instead of walking
        // activeCalls, and leaves the map entries in place.
        HttpManager.getInstance().cancelTag(getContext());
    }

}

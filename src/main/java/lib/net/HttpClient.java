/*
 * Front door for sending requests: each one is forwarded with its integer id to an OkHttp-backed
 * executor built in the constructor, and cancel, cancelAll and close pass straight to that
 * executor.
 */
package lib.net;

import lib.net.dispatch.BaseExecutor;
import lib.net.dispatch.okhttp.OkHttpExecutor;
import lib.net.request.Callback;
import lib.net.request.Request;

/**
 * This is the main entry of network module.
 */
public class HttpClient {

    private BaseExecutor executor;
    private Callback callback;

    public HttpClient(Object context, Callback listener) {
        this.callback = listener;
        executor = new OkHttpExecutor(context);
    }

    public void send(int requestId, Request request) {
        send(requestId, request, callback);
    }

    /**
     * A null listener falls back to the constructor's callback, which may itself be null.
     */
    public void send(int requestId, Request request, Callback listener) {
        if (listener == null) {
            listener = callback;
        }
        executor.execute(request, requestId, listener);
    }

    public void cancel(int requestId) {
        executor.cancel(requestId);
    }

    public void cancelAll() {
        executor.cancelAll();
    }

    public void close() {
        cancelAll();
    }

}

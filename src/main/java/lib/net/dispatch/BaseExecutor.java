/*
 * Shared base for request executors: subclasses start and cancel requests, while this class owns a
 * ResponseDispatcher that posts progress, success and error back to this object on the main
 * thread. Its three ResponseListener methods then unwrap the RequestContext and forward the
 * request id and payload to that request's Callback, doing nothing when the callback is null.
 */
package lib.net.dispatch;

import lib.net.Logger;
import lib.net.error.NetworkError;
import lib.net.request.Callback;
import lib.net.request.Request;

public abstract class BaseExecutor implements ResponseListener {

    /**
     * Simple name of the concrete subclass, such as OkHttpExecutor, because getClass() is resolved
     * at runtime.
     */
    protected String tag = getClass().getSimpleName();
    private Object context;
    private ResponseDispatcher dispatcher;

    public BaseExecutor(Object context) {
        this.context = context;
        this.dispatcher = new ResponseDispatcher(this);
    }

    public abstract void execute(Request request, int requestId, Callback listener);

    public abstract void cancelAll();

    public abstract void cancel(int requestId);

    @Override
    public void onProgress(RequestContext requestContext, float progress, long contentLength) {
        // Progress is logged only while Logger reports logging enabled, and before the callback is
        // told.
        if (Logger.isEnabled()) {
            Logger.log("progress = " + progress);
            Logger.log("contentLength = " + contentLength);
            Logger.log("=====================");
        }

        if (requestContext.getListener() != null) {
            requestContext.getListener().onNetworkProgress(requestContext.getRequestId(), progress, contentLength);
        }
    }

    @Override
    public void onSuccess(RequestContext requestContext, Object data) {
        if (requestContext.getListener() != null) {
            requestContext.getListener().onNetworkSuccess(requestContext.getRequestId(), data);
        }
    }

    @Override
    public void onError(RequestContext requestContext, NetworkError error) {
        if (requestContext.getListener() != null) {
            requestContext.getListener().onNetworkError(requestContext.getRequestId(), error);
        }
    }


    protected Object getContext() {
        return this.context;
    }

    protected ResponseDispatcher getDispatcher() {
        return dispatcher;
    }
}

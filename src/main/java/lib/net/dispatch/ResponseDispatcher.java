/*
 * Moves response events onto Android's main thread: each dispatch method wraps its arguments in a
 * notifier Runnable and posts it to a main-looper Handler, where it calls the listener given to
 * the constructor.
 */
package lib.net.dispatch;

import android.os.Handler;
import android.os.Looper;

import lib.net.error.NetworkError;

public class ResponseDispatcher {

    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Package-private so the notifier Runnables can read it when they run.
     */
    ResponseListener listener;

    public ResponseDispatcher(ResponseListener listener) {
        this.listener = listener;
    }

    public void dispatchSuccess(RequestContext requestContext, Object result) {
        handler.post(new SuccessNotifier(this, requestContext, result));
    }

    public void dispatchProgress(RequestContext requestContext, float progress, long contentLength) {
        handler.post(new ProgressNotifier(this, requestContext, progress, contentLength));
    }

    public void dispatchError(RequestContext requestContext, NetworkError networkError) {
        handler.post(new ErrorNotifier(this, requestContext, networkError));
    }
}

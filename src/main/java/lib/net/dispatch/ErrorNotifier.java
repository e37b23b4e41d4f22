/*
 * Runnable posted by ResponseDispatcher to the main thread; when run it hands the stored request
 * context and error to the dispatcher's listener, and does nothing if that listener is null.
 */
package lib.net.dispatch;

import lib.net.error.NetworkError;

class ErrorNotifier implements Runnable {
    final ResponseDispatcher dispatcher;
    final RequestContext request;
    final NetworkError error;

    ErrorNotifier(ResponseDispatcher dispatcher, RequestContext requestContext, NetworkError error) {
        this.dispatcher = dispatcher;
        this.request = requestContext;
        this.error = error;
    }

    @Override
    public void run() {
        if (dispatcher.listener != null) {
            dispatcher.listener.onError(request, error);
        }
    }
}

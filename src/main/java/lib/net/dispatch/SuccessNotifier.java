/*
 * Runnable that ResponseDispatcher posts to the main thread, passing the captured request context
 * and result data to the dispatcher's listener when run, unless that listener is null.
 */
package lib.net.dispatch;

class SuccessNotifier implements Runnable {
    final ResponseDispatcher dispatcher;
    final RequestContext request;
    final Object data;

    SuccessNotifier(ResponseDispatcher dispatcher, RequestContext request, Object data) {
        this.dispatcher = dispatcher;
        this.request = request;
        this.data = data;
    }

    @Override
    public void run() {
        if (dispatcher.listener != null) {
            dispatcher.listener.onSuccess(request, data);
        }
    }
}

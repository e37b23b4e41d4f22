/*
 * Runnable that ResponseDispatcher posts to the main thread; it captures one progress reading and
 * its content length at post time and delivers them to the dispatcher's listener when run, if that
 * listener is non-null.
 */
package lib.net.dispatch;

class ProgressNotifier implements Runnable {

    final ResponseDispatcher dispatcher;
    final RequestContext request;
    final float progress;
    final long contentLength;

    ProgressNotifier(ResponseDispatcher dispatcher, RequestContext request, float progress, long contentLength) {
        this.dispatcher = dispatcher;
        this.request = request;
        this.progress = progress;
        this.contentLength = contentLength;
    }

    @Override
    public void run() {
        if (dispatcher.listener != null) {
            dispatcher.listener.onProgress(request, progress, contentLength);
        }
    }
}

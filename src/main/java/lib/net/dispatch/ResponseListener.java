/*
 * Receives per-request progress, success and error events, which ResponseDispatcher delivers on
 * the main thread.
 */
package lib.net.dispatch;

import lib.net.error.NetworkError;

public interface ResponseListener {
    void onProgress(RequestContext requestContext, float progress, long contentLength);

    void onSuccess(RequestContext requestContext, Object data);

    void onError(RequestContext requestContext, NetworkError error);
}

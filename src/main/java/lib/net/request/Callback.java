/*
 * Caller-side listener keyed by request id; BaseExecutor forwards progress, success and error to
 * it from the main thread.
 */
package lib.net.request;

import lib.net.error.NetworkError;

public interface Callback {

    void onNetworkSuccess(int requestId, Object data);

    Object onNetworkResponse(int requestId, ResponseBody response);

    void onNetworkError(int requestId, NetworkError error);

    void onNetworkProgress(int requestId, float progress, long contentLength);

}

package lib.self.ex;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.SparseArray;

import lib.net.HttpClient;
import lib.net.error.NetworkError;
import lib.net.request.Callback;
import lib.net.request.Request;
import lib.net.request.ResponseBody;
import lib.net.request.RetryPolicy;
import lib.self.Logger;

/**
 * Service base that sends lib.net requests and gets their outcome in the onNetwork* methods. A
 * request can be sent again while its RetryPolicy has retries left.
 */
public abstract class ServiceEx extends Service implements Callback {

    protected final String TAG = getClass().getSimpleName();

    private HttpClient httpClient;
    private final SparseArray<Request> requests = new SparseArray<Request>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        httpClient = new HttpClient(this, this);
    }

    public void exeNetworkRequest(int requestId, Request request) {
        requests.put(requestId, request);
        httpClient.send(requestId, request);
    }

    /**
     * Sends the request with this id again if its retry policy allows it; false when it does not.
     */
    public boolean retryNetworkRequest(int requestId) {
        Request request = requests.get(requestId);
        if (request == null) {
            return false;
        }
        RetryPolicy policy = request.getRetryPolicy();
        if (policy == null || !policy.consumeRetry()) {
            return false;
        }
        httpClient.send(requestId, request);
        return true;
    }

    @Override
    public Object onNetworkResponse(int requestId, ResponseBody response) {
        return null;
    }

    @Override
    public void onNetworkSuccess(int requestId, Object data) {
    }

    @Override
    public void onNetworkError(int requestId, NetworkError error) {
        Logger.debug(TAG, "request " + requestId + " failed: " + error.getMessage());
    }

    @Override
    public void onNetworkProgress(int requestId, float progress, long contentLength) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        httpClient.cancelAll();
    }
}

package com.net.http.client.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Outcome of one RequestCall. parseNetworkResponse runs off the main thread; its result goes to
 * onResponse.
 */
public abstract class Callback<T> {

    public void onBefore(Request request, int id) {
    }

    public void onProgress(float progress, long total, int id) {
    }

    /**
     * A false answer turns the response into an onError.
     */
    public boolean validateResponse(Response response, int id) {
        return response.isSuccessful();
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}

/*
 * Sends RequestCalls asynchronously through one shared OkHttpClient and reports each outcome to a
 * Callback along with the request's id. A failed call goes straight to onError. A response is
 * first checked for cancellation, then validated, then parsed and handed to onResponse. cancelTag
 * cancels calls by request tag through the client's dispatcher.
 */
package com.net.http.client;

import android.os.Handler;
import android.os.Looper;

import com.d.a.a.request.RequestCall;
import com.net.http.client.callback.Callback;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Holds the shared OkHttpClient and runs RequestCalls on it. Callbacks run on OkHttp's thread;
 * getExecutor() runs tasks on the main thread.
 */
public class HttpManager {

    private static volatile HttpManager instance;

    private final OkHttpClient client;
    private final Executor executor;

    public HttpManager(OkHttpClient client) {
        this.client = client == null ? new OkHttpClient() : client;
        final Handler handler = new Handler(Looper.getMainLooper());
        // Tasks given to this executor are posted to a Handler on the main looper, so they run on
        // the UI thread in the order they were posted.
        this.executor = new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    /**
     * Each call builds a new instance and replaces the shared one; code that already holds the
     * earlier instance keeps its client.
     */
    public static HttpManager initClient(OkHttpClient client) {
        synchronized (HttpManager.class) {
            instance = new HttpManager(client);
        }
        return instance;
    }

    /**
     * Double-checked on the volatile field, so concurrent first calls create only one
     * default-client instance.
     */
    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager(null);
                }
            }
        }
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public Executor getExecutor() {
        return executor;
    }

    public void execute(RequestCall requestCall, final Callback callback) {
        final int id = requestCall.getOkHttpRequest().getRequestId();
        requestCall.getCall().enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onError(call, e, id);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (callback == null) {
                        return;
                    }
                    // A call cancelled after its response arrived is reported to onError, never to
                    // onResponse.
                    if (call.isCanceled()) {
                        callback.onError(call, new IOException("Canceled"), id);
                    } else if (!callback.validateResponse(response, id)) {
                        callback.onError(call, new IOException("response code " + response.code()), id);
                    } else {
                        callback.onResponse(callback.parseNetworkResponse(response, id), id);
                    }
                } catch (Exception e) {
                    callback.onError(call, e, id);
                } finally {
                    // The response is closed here in every case, so parseNetworkResponse must read
                    // everything it needs before returning.
                    response.close();
                }
            }
        });
    }

    /**
     * Cancels every queued or running call whose request carries this tag.
     */
    public void cancelTag(Object tag) {
        // Queued and running calls are both scanned; matching calls tag.equals, so the tag passed
        // in must not be null.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}

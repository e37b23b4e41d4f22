/*
 * Uploads the push client id from the start intent. Until the server reports success or the retry
 * budget runs out, it resends the same request from both onHttpTaskSuccess and onHttpTaskFailed,
 * then stops itself. retryCount is shared by both callbacks and also serves as each request's task
 * id.
 */
package com.ixtetix.lib.getui;

import android.content.Intent;

import com.ex.lib.LogUtils;
import com.ex.lib.ex.ServiceEx;
import com.ixtetix.lib.http.JsonCityParser;
import com.ixtetix.lib.http.RequestFactory;
import com.ixtetix.lib.http.response.HttpResult;

import org.json.JSONException;

/**
 * Uploads the push client id, stops itself once the server reports success, and otherwise sends
 * again, up to three times, as lib.hd's PushCidService does.
 */
public class PushCidService extends ServiceEx {

    private String cid;
    private int retryCount = 0;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        cid = intent.getStringExtra("cid");

        executeHttpTask(retryCount, RequestFactory.uploadCid(cid));
        // The system redelivers the intent if the process dies, so the upload restarts with the
        // same cid.
        return START_REDELIVER_INTENT;
    }

    @Override
    public Object onHttpTaskResponse(int taskId, String result) {
        HttpResult httpResult = new HttpResult();
        try {
            // On a parse error httpResult stays as freshly built and onHttpTaskSuccess judges it
            // by its isSuccess value.
            JsonCityParser.parseResult(result, httpResult);
        } catch (JSONException e) {
            LogUtils.error(TAG, e);
        }

        return httpResult;
    }

    @Override
    public void onHttpTaskSuccess(int taskId, Object data) {
        HttpResult result = (HttpResult) data;
        if (result.isSuccess()) {
            this.stopSelf();
        } else if (retryCount < 3) {
            // Post-increment passes the count before adding one: at 0 the retry is task 0 and the
            // count becomes 1. At 3 the service stops, so at most three retries follow the first
            // request, counting both failures and unsuccessful replies.
            executeHttpTask(retryCount++, RequestFactory.uploadCid(cid));
        } else {
            this.stopSelf();
        }
    }

    @Override
    public void onHttpTaskFailed(int taskId, int curPage) {
        if (retryCount < 3) {
            executeHttpTask(retryCount++, RequestFactory.uploadCid(cid));
        } else {
            this.stopSelf();
        }
    }
}

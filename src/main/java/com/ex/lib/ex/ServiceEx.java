/*
 * Base Android service that runs HTTP tasks through one lazily created executor, passing itself as
 * the delegate so results come back to its callback methods, which by default do nothing. Binding
 * is refused by returning null from onBind, and all running tasks are aborted when the service is
 * destroyed.
 */
package com.ex.lib.ex;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.android.http.HttpTaskExecuter;
import com.android.http.task.HttpTask;
import com.ex.lib.ex.interfaces.HttpTaskDelegate;

/**
 * 消息机制逻辑：
 * （1.要先调用executeHttpTask(taskId, task)执行任务
 */
public abstract class ServiceEx extends Service implements HttpTaskDelegate {
    public final String TAG = getClass().getSimpleName();

    private HttpTaskExecuter mHttpTaskExecuter;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public boolean executeHttpTask(int taskId, HttpTask task) {
        // The executor is created by the first executed task; until then the running check returns
        // false and the abort methods do nothing.
        if(mHttpTaskExecuter == null){
            mHttpTaskExecuter = new HttpTaskExecuter();
        }
        return mHttpTaskExecuter.execute(taskId, task, this);
    }

    @Override
    public boolean isHttpTaskRunning(int taskId) {
        return mHttpTaskExecuter == null ? false : mHttpTaskExecuter.isRunning(taskId);
    }

    @Override
    public void abortHttpTask(int taskId) {
        if(mHttpTaskExecuter != null){
            mHttpTaskExecuter.abort(taskId);
        }
    }

    @Override
    public void abortAllHttpTask() {
        if(mHttpTaskExecuter != null){
            mHttpTaskExecuter.abortAll();
        }
    }

    @Override
    public void onHttpTaskPre(int taskId) {}

    @Override
    public Object onHttpTaskResponse(int taskId, String result) {
        return null;
    }

    @Override
    public boolean onHttpTaskSaveCache(int taskId, Object result) {
        return false;
    }

    @Override
    public void onHttpTaskSuccess(int taskId, Object result) {
    }

    @Override
    public void onHttpTaskFailed(int taskId, int errorCode) {
    }

    @Override
    public void onHttpTaskAborted(int taskId) {}

    @Override
    public void onHttpTaskRequestProgress(int taskId, int progress) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops all outstanding tasks so none reports back to the destroyed service.
        abortAllHttpTask();
    }

}

/*
 * Base for services that fetch one configuration document over HTTP and keep the raw response in a
 * file. onStart runs the subclass's task as task 0. The response text replaces any file at
 * getFilePath. Success, failure and abort all stop the service.
 */
package com.ixtetix.lib.services;

import android.content.Intent;

import com.android.a.c.f;
import com.ex.lib.LogUtils;
import com.ex.lib.ex.ServiceEx;
import com.ex.lib.tools.FileUtil;

import java.io.File;

public abstract class BaseConfigService extends ServiceEx
{
	@Override
	public void onStart(Intent intent, int startId)
	{
		super.onStart(intent, startId);
		executeHttpTask(0, createTask());
	}

	protected abstract String getFilePath();

	protected abstract f createTask();

	@Override
	public Object onHttpTaskResponse(int taskID, String jsonString)
	{
		LogUtils.debug(TAG, jsonString);

		File file = new File(getFilePath());
		if (file.exists())
		{
			file.delete();
		}
		FileUtil.writeString(file, jsonString);
		// No parsed data is needed, because onHttpTaskSuccess only stops the service.
		return null;
	}

	@Override
	public void onHttpTaskSuccess(int taskID, Object data)
	{
		stopSelf();
	}

	@Override
	public void onHttpTaskFailed(int taskID, int errorCode)
	{
		stopSelf();
	}

	@Override
	public void onHttpTaskAborted(int taskID)
	{
		stopSelf();
	}
}

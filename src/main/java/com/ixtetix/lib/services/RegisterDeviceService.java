package com.ixtetix.lib.services;

import android.content.Intent;

import com.ex.lib.LogUtils;
import com.ex.lib.ex.ServiceEx;
import com.ixtetix.lib.bean.Device;
import com.ixtetix.lib.api.JsonCityParser;
import com.ixtetix.lib.api.RequestFactory;
import com.ixtetix.lib.api.response.ApiResponse;
import com.ixtetix.lib.prefs.SettingsStore;

import org.json.JSONException;

public class RegisterDeviceService extends ServiceEx
{
	/**
	 * Also used as the task id, so each attempt gets a new id starting at 1.
	 */
	private int retryCount;

	@Override
	public void onStart(Intent intent, int startId)
	{
		super.onStart(intent, startId);
		retry();
	}

	@Override
	public Object onHttpTaskResponse(int taskID, String jsonString)
	{
		LogUtils.debug(TAG, jsonString);

		ApiResponse response = new ApiResponse();
		try
		{
			JsonCityParser.parse(jsonString, response);
		} catch (JSONException e)
		{
			// A parse error is only logged; the response is still returned and may lack data.
			LogUtils.debugException(TAG, e);
		}
		return response;
	}

	@Override
	public void onHttpTaskSuccess(int taskID, Object data)
	{
		ApiResponse response = (ApiResponse) data;
		if (response.isSuccess())
		{
			String tempDid = ((Device) response.getData()).getString(Device.TDevice.did);
			String tempKey = ((Device) response.getData()).getString(Device.TDevice.key);
			// Did and key are saved before the city list request is started.
			SettingsStore.getInstance().saveDid(tempDid);
			SettingsStore.getInstance().saveKey(tempKey);

			// 回去请求城市列表
			startService(new Intent(this, CityListService.class));
			stopSelf();

			// The registered flag is written only after a successful response, after stopSelf.
			SettingsStore.getInstance().save("sp_key_is_device_registered", true);
		}
		else
		{
			// An unsuccessful response is logged; there is no retry and the service stops.
			LogUtils.error(TAG, response.getMessage());
			stopSelf();
		}
	}

	@Override
	public void onHttpTaskFailed(int taskID, int errorCode)
	{
		// Failure and abort both retry at once, up to three times.
		retry();
	}

	@Override
	public void onHttpTaskAborted(int taskID)
	{
		retry();
	}

	private void retry()
	{
		retryCount++;
		// The first attempt and three retries, as lib.hd's RegisterDeviceService allows; then the
		// service stops until it is next started.
		if (retryCount > 4)
		{
			stopSelf();
			return;
		}
		executeHttpTask(retryCount, RequestFactory.createRegisterDeviceTask());
	}

}

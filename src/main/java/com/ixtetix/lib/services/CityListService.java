/*
 * Fetches the city list through RequestFactory, and BaseConfigService saves the response at
 * CityFilePaths' all-cities path.
 */
package com.ixtetix.lib.services;

import com.android.a.c.f;
import com.ixtetix.lib.api.RequestFactory;
import com.ixtetix.lib.files.CityFilePaths;

public class CityListService extends BaseConfigService
{
	@Override
	protected String getFilePath()
	{
		return CityFilePaths.getCityListAllPath();
	}

	@Override
	protected f createTask()
	{
		return RequestFactory.createCityListTask();
	}
}

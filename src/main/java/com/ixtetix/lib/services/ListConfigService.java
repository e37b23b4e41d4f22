/*
 * Fetches the list config through RequestFactory, and BaseConfigService saves the response under
 * CityFilePaths' list-config file name.
 */
package com.ixtetix.lib.services;

import com.android.a.c.f;
import com.ixtetix.lib.api.RequestFactory;
import com.ixtetix.lib.files.CityFilePaths;

public class ListConfigService extends BaseConfigService
{

	@Override
	protected String getFilePath()
	{
		return CityFilePaths.getListConfigFileName();
	}

	@Override
	protected f createTask()
	{
		return RequestFactory.createListConfigTask();
	}
}

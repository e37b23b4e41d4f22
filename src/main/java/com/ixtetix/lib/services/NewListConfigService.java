/*
 * Fetches the new list config through RequestFactory, and BaseConfigService saves the response
 * under CityFilePaths' new list-config file name.
 */
package com.ixtetix.lib.services;

import com.android.a.c.f;
import com.ixtetix.lib.api.RequestFactory;
import com.ixtetix.lib.files.CityFilePaths;

public class NewListConfigService extends BaseConfigService
{

	@Override
	protected String getFilePath()
	{
		return CityFilePaths.getNewListConfigFileName();
	}

	@Override
	protected f createTask()
	{
		return RequestFactory.createNewListConfigTask();
	}
}

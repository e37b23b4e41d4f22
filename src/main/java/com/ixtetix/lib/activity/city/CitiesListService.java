/*
 * Gives the base config service the cities-list file path and the request task that fetches the
 * full city list.
 */
package com.ixtetix.lib.activity.city;

import com.ixtetix.lib.http.RequestFactory;
import com.ixtetix.lib.services.BaseConfigService;
import com.ixtetix.lib.util.CityFilePaths;

public class CitiesListService extends BaseConfigService {

	@Override
	protected String getFilePath() {
		return CityFilePaths.getCitiesListAllPath();
	}
	
	/**
	 * 创建获取城市列表的Task
	 */
	@Override
	protected com.android.a.c.f createTask() {
		return RequestFactory.getCitiesListTask();
	}
}

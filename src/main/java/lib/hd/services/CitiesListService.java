/*
 * Binds the save-config flow to the city list: the city-list API request is written to the cities
 * file path.
 */
package lib.hd.services;

import lib.hd.json.ApiRequests;
import lib.hd.util.FilePaths;
import lib.net.request.Request;

public class CitiesListService extends BaseConfigService {

	@Override
	protected String getFilePath() {
		return FilePaths.getCitiesListAllPath();
	}

	@Override
	protected Request getRequest() {
		return ApiRequests.getCityListRequest();
	}

}

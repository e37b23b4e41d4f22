/*
 * Binds the save-config flow to the list configuration: the config API request is written to its
 * file name.
 */
package lib.hd.services;

import lib.hd.json.ApiRequests;
import lib.hd.util.FilePaths;
import lib.net.request.Request;

public class ListConfigService extends BaseConfigService {

	@Override
	protected String getFilePath() {
		return FilePaths.getListConfigFileName();
	}

	@Override
	protected Request getRequest() {
		return ApiRequests.getConfigRequest();
	}

}

/*
 * Gives the inherited config service the request for the FAQ hot classifications and the local
 * file path for that configuration.
 */
package com.ixtetix.quickloan.services;

import com.ixtetix.quickloan.loandetail.StoragePaths;
import com.ixtetix.quickloan.network.ApiRequests;

import lib.hd.services.BaseConfigService;
import lib.net.request.Request;

public class FAQsHotClassificationService extends BaseConfigService {

	@Override
	protected String getFilePath() {
		return StoragePaths.getHotClassificationFile();
	}

	@Override
	protected Request getRequest() {
		return ApiRequests.getFaqsHotClassification();
	}

}

package com.ixtetix.quickloan.services;

import com.android.a.c.f;
import com.ixtetix.lib.services.BaseConfigService;
import com.ixtetix.quickloan.network.ApiRequests;
import com.ixtetix.quickloan.util.StorageUtil;

public class FAQsHotClassificationService extends BaseConfigService {

	@Override
	protected String getFilePath() {
		return StorageUtil.getFaqsHotClassificationPath();
	}

	@Override
	protected f createTask() {
		return ApiRequests.getFaqsHotClassification();
	}

}

package com.ixtetix.quickloan.services;

import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.loandetail.StoragePaths;

import lib.hd.services.BaseFullAdService;
import lib.net.request.Request;

/**
 * Fetches the server's full-screen (guide) ads and keeps the current one cached, with its image,
 * for the next start.
 */
public class FullAdService extends BaseFullAdService {

    @Override
    public Request getRequest() {
        return ApiRequests.getGuideAds();
    }

    @Override
    public String getAdDir() {
        return StoragePaths.getAdCacheDir();
    }
}

package com.ixtetix.umsocialshare;

/**
 * Hears whether a share through UMSnsPostLsn succeeded.
 */
public interface ShareResultListener {

    void onSuccess();

    void onFailure();
}

package com.ixtetix.umsocialshare;

/**
 * The old share module's entry. UMSnsPostLsn reports the end of every share here; no share keeps
 * state between calls, so there is nothing to release.
 */
public class ShareHelper {

    public static void onShareFinished() {
    }
}

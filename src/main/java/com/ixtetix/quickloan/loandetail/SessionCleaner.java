/*
 * Resets cached session state in one call: it clears the base caches, frees both preference
 * singletons, reruns execute on both configs and releases the location helper.
 */
package com.ixtetix.quickloan.loandetail;

import com.ixtetix.quickloan.prefs.ConfigPrefs;
import com.ixtetix.quickloan.prefs.LoanPrefs;

import lib.hd.location.LocationHelper;
import lib.hd.b.config.DefaultConfig;
import lib.hd.b.config.ProfileConfig;
import lib.hd.util.CacheBase;

public class SessionCleaner extends CacheBase {

	public static void clearAllCaches() {
		clearCaches();

		ConfigPrefs.getInstance().free();
		LoanPrefs.getInstance().free();
		ProfileConfig.getInstance().execute();
		DefaultConfig.getInstance().execute();
        LocationHelper.getInstance().release();
	}
}

/*
 * Keeps one shared preferences store over the file "data". It uses that store to allow an update
 * check at most once per 24 hours, by saving the time of the last check in milliseconds.
 */
package com.ixtetix.calc.lib.util;

import android.content.Context;

import com.ixtetix.calc.lib.CalcApp;

import lib.self.prefs.PrefsBase;

public class SpData extends PrefsBase {

    private static final long K24Hours = 24 * 60 * 60 * 1000;
    public static final String KSpKeyUpdateInterval = "update_interval";

    private static final String mFileName = "data";
    private static SpData mSelf = null;

    private SpData(Context context, String fileName) {
        super(context, fileName);
    }

    public synchronized static SpData getInstance() {
        if (mSelf == null) {
            mSelf = new SpData(CalcApp.ct(), mFileName);
        }
        return mSelf;
    }

    /**
     * Example: a check saved at time T allows the next one once the clock reaches T + 86,400,000
     * ms.
     */
    public boolean canCheckUpdate() {
        long lastTime = getLong(KSpKeyUpdateInterval);
        return System.currentTimeMillis() - lastTime >= K24Hours;
    }

    public void saveUpdateTime() {
        save(KSpKeyUpdateInterval, System.currentTimeMillis());
    }

    @Override
    public void free() {
        // Only the shared reference is dropped, so the next getInstance builds a new store.
        mSelf = null;
    }
}

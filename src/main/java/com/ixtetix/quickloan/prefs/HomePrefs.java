/*
 * Lazily created singleton over the sp_home preferences, exposing two part keys. free resets the
 * cache so that a later getInstance makes a fresh object. Unlike LoanPrefs, getInstance here is
 * not synchronized.
 */
package com.ixtetix.quickloan.prefs;

import android.content.Context;

import com.ixtetix.quickloan.App;

import lib.self.prefs.PrefsBase;

public class HomePrefs extends PrefsBase {

    private static final String prefName = "sp_home";

    public static final String keyPartOne = "part_one";
    public static final String keyPartTwo = "part_two";

    private static HomePrefs instance = null;

    public HomePrefs(Context cxt, String prefName) {
        super(cxt, prefName);
    }

    public static HomePrefs getInstance() {
        if (instance == null) {
            instance = new HomePrefs(App.ct(), prefName);
        }

        return instance;
    }

    @Override
    public void free() {
        instance = null;
    }
}

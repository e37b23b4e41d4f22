/*
 * Singleton wrapper over the sp_font preferences that holds the font size key. getInstance creates
 * it lazily and free clears it. The constructor is public, so callers can also build instances
 * outside the cached one.
 */
package com.ixtetix.quickloan.prefs;

import android.content.Context;

import com.ixtetix.quickloan.App;

import lib.self.prefs.PrefsBase;

public class FontPrefs extends PrefsBase {

    private static final String prefName = "sp_font";

    public static final String keyFontSize = "font_size";

    private static FontPrefs instance = null;

    public FontPrefs(Context cxt, String prefName) {
        super(cxt, prefName);
    }

    public static FontPrefs getInstance() {
        if (instance == null) {
            instance = new FontPrefs(App.ct(), prefName);
        }

        return instance;
    }

    @Override
    public void free() {
        instance = null;
    }
}

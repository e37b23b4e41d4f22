/*
 * Keeps ad data in a PrefsBase store named "sp_ad" behind a lazily created singleton. The key
 * constants name the full-screen ad, the floating-window ad and the show-window switch.
 */
package lib.hd.ad;

import android.content.Context;

import lib.self.AppEx;
import lib.self.prefs.PrefsBase;

public class AdCache extends PrefsBase {

	/** 全屏广告 */
	public static final String FULL_AD = "KFullAd";
	/** 悬浮窗广告 */
	public static final String WINDOW_AD = "KWindowAd";
	/** 开关，是否显示悬浮窗 */
	public static final String SHOW_WINDOW = "KShowWindow";

	private static final String PREFS_NAME = "sp_ad";

	private static AdCache instance = null;

	public static synchronized AdCache getInstance() {
		if (instance == null)
			instance = new AdCache(AppEx.ct(), PREFS_NAME);
		return instance;
	}

	private AdCache(Context cxt, String name) {
		super(cxt, name);
	}

	@Override
	public void free() {
		// Dropping the reference makes the next getInstance build a fresh AdCache.
		instance = null;
	}

}

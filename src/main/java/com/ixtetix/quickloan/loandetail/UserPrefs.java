/*
 * Singleton over the preferences file sp_user, created on first use. free drops the instance so
 * the next getInstance builds a fresh one, and MessageCenter holds a key name.
 */
package com.ixtetix.quickloan.loandetail;

import android.content.Context;

import com.ixtetix.quickloan.App;

import lib.self.prefs.PrefsBase;

public class UserPrefs extends PrefsBase {
	private static UserPrefs instance = null;
	private static final String SP_NAME = "sp_user";

	public static synchronized UserPrefs getInstance() {
		if (instance == null) {
			instance = new UserPrefs(App.ct(), SP_NAME);
		}
		return instance;
	}
	
	private UserPrefs(Context context, String name) {
		super(context, name);
	}
	
	@Override
	public void free() {
		instance = null;
	}
	
	public class MessageCenter{
		public static final String NAME = "msg_center";

	}
}

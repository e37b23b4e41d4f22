/*
 * Lazily created singleton over the sp_loan preferences, with keys for person, company, tel,
 * has-message and perfect-data values. JumpManager sets keyHasMsg to true when it resolves message
 * pushes. getInstance is synchronized, so concurrent first calls share one instance.
 */
package com.ixtetix.quickloan.prefs;

import android.content.Context;

import com.ixtetix.quickloan.App;

import lib.self.prefs.PrefsBase;

public class LoanPrefs extends PrefsBase {

    private static final String prefName = "sp_loan";

    public static final String keyPerson = "key_person";
    public static final String keyCompany = "key_company";
    public static final String keyTel = "tel";
    public static final String keyHasMsg="is_has_msg";
    public static final String keyPerfectData="is_perfect_data";

    private static LoanPrefs instance=null;

    private LoanPrefs(Context cxt, String prefName) {
        super(cxt, prefName);
    }

    public static synchronized LoanPrefs getInstance() {
        if (instance==null){
            instance=new LoanPrefs(App.ct(), prefName);
        }
        return instance;
    }

    @Override
    public void free() {
        instance = null;
    }

}

// Stand-in for the Zhima credit SDK: the credit service can't be reached, so authenticate always
// answers not authorised, through the listener's onError with the reason in the bundle's "error".
package com.android.moblie.zmxy.antgroup.creditsdk.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

public class CreditApp {

    private static CreditApp instance;

    public static synchronized CreditApp getOrCreateInstance(Context context) {
        if (instance == null) {
            instance = new CreditApp();
        }
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    /**
     * No authorisation screen is ever opened, so no result belongs to this SDK.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void authenticate(Activity activity, String appId, String scene, String params, String sign,
            HashMap<String, String> extParams, ICreditListener listener) {
        Bundle result = new Bundle();
        result.putString("error", "credit service not available, not authorised");
        listener.onError(result);
    }
}

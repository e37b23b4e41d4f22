// Stand-in for the Baidu map SDK: initialisation only records the application context; the
// stand-in map needs no key or network.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}

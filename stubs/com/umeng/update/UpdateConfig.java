// Stand-in for the Umeng update SDK: its settings; the stand-in never checks for updates.
package com.umeng.update;

public class UpdateConfig {

    private static boolean debug;

    public static void setDebug(boolean debug) {
        UpdateConfig.debug = debug;
    }
}

// Stand-in for the Umeng update SDK: keeps its flag; the stand-in never checks for updates.
package com.umeng.update;

public class UmengUpdateAgent {

    private static boolean updateOnlyWifi = true;

    public static void setUpdateOnlyWifi(boolean updateOnlyWifi) {
        UmengUpdateAgent.updateOnlyWifi = updateOnlyWifi;
    }
}

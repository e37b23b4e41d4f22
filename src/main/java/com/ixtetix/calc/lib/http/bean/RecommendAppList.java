package com.ixtetix.calc.lib.http.bean;

import java.util.ArrayList;

/**
 * The recommended app list, as Gson reads it from the server's reply: the apps are the reply's
 * "details" array.
 */
public class RecommendAppList {
    private ArrayList<AppInfo> details;

    public ArrayList<AppInfo> getItems() {
        if (details == null) {
            details = new ArrayList<AppInfo>();
        }
        return details;
    }

    public AppInfo getItem(int position) {
        return getItems().get(position);
    }

    public int getCount() {
        return getItems().size();
    }
}

package com.ixtetix.calc.lib.http.bean;

/**
 * A recommended app, as Gson reads it from the app list.
 */
public class AppInfo {
    private String title;
    private String content;
    private String price;
    private String icon;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * "0" for a free app.
     */
    public String getPrice() {
        return price;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}

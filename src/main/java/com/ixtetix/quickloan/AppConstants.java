package com.ixtetix.quickloan;

public class AppConstants {

    /**
     * Appended to the WebView's user agent, so the H5 pages recognise the app.
     */
    public static final String USER_AGENT = " ixtetix_quickloan";
}

/*
 * Static helpers for leaving the tools screen. navigate casts target to an Intent or to a URL
 * String according to isIntent, and a mismatched type throws ClassCastException. openWebView
 * starts WebViewActivity in a new task with the url and a true js_title extra.
 */
package com.ixtetix.quickloan.calc.holder;

import android.content.Context;
import android.content.Intent;

import com.ixtetix.quickloan.activity.WebViewActivity;

public class ToolsNavigator {

    public static void navigate(Context context,boolean isIntent,Object target) {
        if (isIntent) {
            context.startActivity((Intent) target);
        } else {
            openWebView(context,(String) target);
        }
    }

    public static void openWebView(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("js_title",true);
        context.startActivity(intent);
    }

   
}

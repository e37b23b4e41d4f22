/*
 * An empty subclass that takes all its behaviour from Umeng's WXCallbackActivity.
 */
package com.ixtetix.quickloan.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}

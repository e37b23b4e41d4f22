/*
 * Subclasses the Umeng WeChat callback activity without adding or overriding any member.
 */
package com.ixtetix.lib.activity.share;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{
}

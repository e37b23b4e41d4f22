// Stand-in for the Umeng share SDK: the screen WeChat returns to after a share; a plain Activity
// here, since no WeChat app is reached.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}

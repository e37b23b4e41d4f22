// Stand-in for the Umeng share SDK: no share platform can be reached. share() records the request
// as the last share and answers the listener with onResult at once, so no platform result ever
// comes back through onActivityResult.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class UMShareAPI {

    public static class ShareRecord {
        public final SHARE_MEDIA platform;
        public final String title;
        public final String text;
        public final String targetUrl;

        ShareRecord(SHARE_MEDIA platform, String title, String text, String targetUrl) {
            this.platform = platform;
            this.title = title;
            this.text = text;
            this.targetUrl = targetUrl;
        }
    }

    private static final UMShareAPI instance = new UMShareAPI();

    private ShareRecord lastShare;

    public static UMShareAPI get(Context context) {
        return instance;
    }

    /**
     * The listener may be null.
     */
    public void share(SHARE_MEDIA platform, String title, String text, String targetUrl, UMImage image,
            UMShareListener listener) {
        synchronized (this) {
            lastShare = new ShareRecord(platform, title, text, targetUrl);
        }
        if (listener != null) {
            listener.onResult(platform);
        }
    }

    public synchronized ShareRecord getLastShare() {
        return lastShare;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

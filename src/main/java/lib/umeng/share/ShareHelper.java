package lib.umeng.share;

import android.app.Activity;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Shares a title, text, link and image to one platform through Umeng.
 */
public class ShareHelper {

    /**
     * The image is a drawable or mipmap resource; no listener hears the result.
     */
    public static void share(SHARE_MEDIA platform, Activity activity, String title, String content,
            String url, int imageResId) {
        share(platform, activity, title, content, url, new UMImage(activity, imageResId), null);
    }

    public static void share(SHARE_MEDIA platform, Activity activity, String title, String content,
            String url, UMImage image, UMShareListener listener) {
        UMShareAPI.get(activity).share(platform, title, content, url, image, listener);
    }
}

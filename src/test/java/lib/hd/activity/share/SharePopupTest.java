/*
 * Checks that a share popup sends the chosen platform and its content to the share service. Extras
 * on the launching intent override the title and URL. Values missing from the intent fall back to
 * the subclass's init defaults. getLastShare returns the record that the popup's click produced.
 */
package lib.hd.activity.share;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import lib.hd.AppResources;
import lib.hd.TestApp;
import lib.hd.model.AppExtras;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SharePopupTest {

    /**
     * Supplies the fallback values; only the content default is exercised, because the intent
     * carries a title and a URL.
     */
    public static class Popup extends BaseSharePopup {
        @Override
        protected String initShareTitle() {
            return "default title";
        }

        @Override
        protected String initShareContent() {
            return "default content";
        }

        @Override
        protected String initTargetUrl() {
            return "http://share.example/default";
        }

        @Override
        protected int initShareImageResId() {
            return AppResources.drawable.icon_marka;
        }
    }

    @Test
    public void chosenPlatformAndContentReachTheShareService() {
        Intent intent = new Intent();
        intent.putExtra(AppExtras.SHARE_TITLE, "贷款攻略");
        intent.putExtra(AppExtras.SHARE_URL, "http://share.example/1");
        Popup popup = Robolectric.buildActivity(Popup.class, intent).setup().get();

        // The view with id share_tv_wx_friend maps to the WEIXIN_CIRCLE platform.
        popup.findViewById(AppResources.id.share_tv_wx_friend).performClick();
        UMShareAPI.ShareRecord share = UMShareAPI.get(popup).getLastShare();
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, share.platform);
        assertEquals("贷款攻略", share.title);
        // No content extra: the popup's own default is shared.
        assertEquals("default content", share.text);
        assertEquals("http://share.example/1", share.targetUrl);

        // Sina gets the link inside the text.
        popup.findViewById(AppResources.id.share_tv_sina).performClick();
        share = UMShareAPI.get(popup).getLastShare();
        assertEquals(SHARE_MEDIA.SINA, share.platform);
        // Content and URL are joined with no separator between them.
        assertEquals("default contenthttp://share.example/1", share.text);
    }
}

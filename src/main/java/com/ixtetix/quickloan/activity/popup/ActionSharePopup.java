/*
 * Shares through the Umeng ShareHelper to WeChat, WeChat Moments, QZone, QQ and Sina Weibo. Each
 * call is built from the title, content, URL, image data and listener that SharePopup's getters
 * supply. Every call wraps getmShareImageData() in a new UMImage.
 */
package com.ixtetix.quickloan.activity.popup;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import lib.umeng.share.ShareHelper;

/**活动页面的分享弹框*/
public class ActionSharePopup extends SharePopup {

    @Override
    protected void shareToWx() {
        ShareHelper.share(SHARE_MEDIA.WEIXIN, this, getShareTitle(), getShareContent(), getTargetUrl(), new UMImage(this, getmShareImageData()), getUmShareListener());
    }

    @Override
    protected void shareToWxFriend() {
        ShareHelper.share(SHARE_MEDIA.WEIXIN_CIRCLE, this, getShareTitle(), getShareContent(), getTargetUrl(), new UMImage(this, getmShareImageData()), getUmShareListener());
    }

    @Override
    protected void shareToQZone() {
        ShareHelper.share(SHARE_MEDIA.QZONE, this, getShareTitle(), getShareContent(), getTargetUrl(), new UMImage(this, getmShareImageData()), getUmShareListener());
    }

    @Override
    protected void shareToQQ() {
        ShareHelper.share(SHARE_MEDIA.QQ, this, getShareTitle(), getShareContent(), getTargetUrl(), new UMImage(this, getmShareImageData()), getUmShareListener());
    }

    @Override
    protected void shareToSina() {
        // Sina is the only target here that takes getSinaUrl(); the other four take
        // getTargetUrl().
        ShareHelper.share(SHARE_MEDIA.SINA, this, getShareTitle(), getShareContent(), getSinaUrl(), new UMImage(this, getmShareImageData()), getUmShareListener());
    }

    /**
     * These three overrides return empty strings in place of the title, content and target URL
     * defaults that SharePopup defines.
     */
    @Override
    protected String initShareTitle() {
        return "";
    }

    @Override
    protected String initShareContent() {
        return "";
    }

    @Override
    protected String initTargetUrl() {
        return "";
    }
}

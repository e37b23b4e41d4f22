/*
 * Shares one item whose title, content, URL and image location arrive as intent extras. Those
 * values go straight to ShareHelper for WeChat, QQ, Sina Weibo and WeChat Moments. shareToQZone is
 * not overridden here, so that button keeps the inherited behaviour.
 */
package com.ixtetix.quickloan.activity.popup;

import com.ixtetix.quickloan.R;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import lib.self.util.TextUtil;
import lib.umeng.share.ShareHelper;

public class DetailSharePopup extends SharePopup {

    private String shareTitle, shareContent, shareUrl, shareImage;

    @Override
    public void initData() {
        // super.initData() runs first so the parent's setup is done before the four extras are
        // read. Any extra the caller did not supply stays null.
        super.initData();
        shareTitle = getIntent().getStringExtra("share_title");
        shareContent = getIntent().getStringExtra("share_content");
        shareUrl = getIntent().getStringExtra("share_url");
        shareImage = getIntent().getStringExtra("share_image");
    }

    @Override
    protected void shareToWx() {
        ShareHelper.share(SHARE_MEDIA.WEIXIN, this, shareTitle, shareContent, shareUrl, createShareImage(), getUmShareListener());
    }

    @Override
    protected void shareToQQ() {
        ShareHelper.share(SHARE_MEDIA.QQ, this, shareTitle, shareContent, shareUrl, createShareImage(), getUmShareListener());
    }

    @Override
    protected void shareToSina() {
        ShareHelper.share(SHARE_MEDIA.SINA, this, shareTitle, shareContent, shareUrl, createShareImage(), getUmShareListener());
    }

    @Override
    protected void shareToWxFriend() {
        ShareHelper.share(SHARE_MEDIA.WEIXIN_CIRCLE, this, shareTitle, shareContent, shareUrl, createShareImage(), getUmShareListener());
    }

    /**
     * Builds the image for each share. It uses the bundled share_logo when TextUtil reports
     * shareImage as empty, and otherwise a UMImage made from the shareImage string.
     */
    private UMImage createShareImage() {
        return TextUtil.isEmpty(shareImage) ? new UMImage(this, R.mipmap.share_logo) :
                new UMImage(this, shareImage);
    }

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

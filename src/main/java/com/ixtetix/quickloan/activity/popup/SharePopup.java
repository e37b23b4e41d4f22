/*
 * Customises the base share popup in three ways. It relabels the QZone button as a QQ-friends
 * button with a QQ icon and sends its taps to shareToQQ(). It supplies the default title, content,
 * target URL and logo image. It anchors the window full-width at the bottom of the screen with a
 * transparent background. Subclasses override the init methods and share targets to change what is
 * sent.
 */
package com.ixtetix.quickloan.activity.popup;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.hd.activity.share.BaseSharePopup;
import lib.self.util.DisplayUtil;

/**
 * 分享弹框
 */
public class SharePopup extends BaseSharePopup {

    private TextView qqButton;

    @Override
    public void setViewsValue() {
        // Runs the base setup before the QZone button is fetched and relabelled.
        super.setViewsValue();
        qqButton = (TextView) getShareQZoneBtn();
        qqButton.setText("QQ好友");
        qqButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.share_icon_qq), null, null);
    }

    @Override
    public void onClick(View v) {
        // Compares views by identity; any other view goes to the base class click handling.
        if (v == qqButton) {
            shareToQQ();
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void shareToWx() {
        super.shareToWx();
    }

    @Override
    protected void shareToWxFriend() {
        super.shareToWxFriend();
    }

    @Override
    protected String initShareTitle() {
        return "让天下没有难贷的款";
    }

    @Override
    protected String initShareContent() {
        return "速融为您提供免费的贷款申请服务，一站搜索全国各大银行正规贷款。";
    }

    @Override
    protected String initTargetUrl() {
        return "http://www.loan-app.example/h5/m/index.html";
    }

    @Override
    protected int initShareImageResId() {
        return R.mipmap.share_logo;
    }

    @Override
    protected void setAttrs() {
        DisplayUtil.applyWindowLayout(this, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        setBackgroundColor(Color.TRANSPARENT);
    }
}

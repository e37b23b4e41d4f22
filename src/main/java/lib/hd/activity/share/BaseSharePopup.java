/*
 * Base popup that shares a title, text, target link and image resource to SINA, QZONE, WEIXIN or
 * WEIXIN_CIRCLE through ShareHelper. initData reads each value from the launching Intent and falls
 * back to abstract hooks that subclasses supply. findViews and setViewsValue then bind the cancel
 * and platform views to onClick, which dispatches to the matching shareTo method. Outcomes come
 * back through ShareResultListener, and onActivityResult hands activity results on to UMShareAPI.
 */
package lib.hd.activity.share;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import lib.umeng.share.ShareHelper;
import lib.hd.AppResources;
import lib.hd.activity.base.BasePopupActivity;
import lib.hd.model.AppExtras;
import lib.self.util.TextUtil;

public abstract class BaseSharePopup extends BasePopupActivity {
    private View mBtnCancel;
    private View mIvShareSinaBlog;
    private View mIvShareQZone;
    private View mIvShareWX;
    private View mIvShareWXFriend;

    private int mShareImageResId;
    private String mShareTitle;
    private String mShareContent;
    private String mShareTargetUrl;
    private String mShareImageData;
    /**
     * Optional link used only by shareToSina; when null or empty the target link is used instead.
     */
    private String mSinaUrl;
    
    private UMShareListener mUmShareListener;

    @Override
    public int getContentViewId() {
        return AppResources.layout.activity_share;
    }

    @Override
    public void initData() {
        // An extra that is missing or empty gives way to the subclass hook, so hooks supply
        // defaults that a caller may override per launch.
        mShareTitle = getIntent().getStringExtra(AppExtras.SHARE_TITLE);
        if (TextUtils.isEmpty(mShareTitle)) {
            mShareTitle = initShareTitle();
        }
        mShareContent = getIntent().getStringExtra(AppExtras.SHARE_CONTENT);
        if (TextUtils.isEmpty(mShareContent)) {
            mShareContent = initShareContent();
        }
        mShareTargetUrl = getIntent().getStringExtra(AppExtras.SHARE_URL);
        if (TextUtils.isEmpty(mShareTargetUrl)) {
            mShareTargetUrl = initTargetUrl();
        }
        mSinaUrl = getIntent().getStringExtra(AppExtras.SHARE_URL_SINA);
        // getIntExtra takes its default as an argument, so initShareImageResId is called even when
        // the extra is present.
        mShareImageResId = getIntent().getIntExtra(AppExtras.SHARE_IMG_RID, initShareImageResId());
        // Read from SHARE_DATA with no fallback; within this class only getmShareImageData reads
        // it.
        mShareImageData = getIntent().getStringExtra(AppExtras.SHARE_DATA);
    }

    protected abstract String initShareTitle();

    protected abstract String initShareContent();

    protected abstract String initTargetUrl();
    
    protected abstract int initShareImageResId();

    @Override
    public void findViews() {
        mBtnCancel = findViewById(AppResources.id.share_btn_cancel);
        mIvShareSinaBlog = findViewById(AppResources.id.share_tv_sina);
        mIvShareQZone = findViewById(AppResources.id.share_tv_qzone);
        mIvShareWX = findViewById(AppResources.id.share_tv_wx);
        mIvShareWXFriend = findViewById(AppResources.id.share_tv_wx_friend);
    }

    @Override
    public void setViewsValue() {
        mBtnCancel.setOnClickListener(this);
        mIvShareSinaBlog.setOnClickListener(this);
        mIvShareQZone.setOnClickListener(this);
        mIvShareWX.setOnClickListener(this);
        mIvShareWXFriend.setOnClickListener(this);
        // The listener exists only after setViewsValue; getUmShareListener returns null before
        // that.
        mUmShareListener = new ShareResultListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are matched against the fields set in findViews; a click from any other view does
        // nothing.
        if (v.equals(mBtnCancel)) {
            finish();
        } else if (v.equals(mIvShareSinaBlog)) {
            shareToSina();
        } else if (v.equals(mIvShareQZone)) {
            shareToQZone();
        } else if (v.equals(mIvShareWX)) {
            shareToWx();
        } else if (v.equals(mIvShareWXFriend)) {
            shareToWxFriend();
        }
    }

    /**
     * Gives subclasses access to the QZone view; null until findViews runs.
     */
    protected View getShareQZoneBtn() {
        return mIvShareQZone;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so UMShareAPI receives the results of activities started during a
        // share.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Setters overwrite what initData loaded; every share reads these values through the getters,
     * so a change made after initData applies to the next share, while one made before it is
     * replaced.
     */
    public void setShareTitle(String mShareTitle) {
        this.mShareTitle = mShareTitle;
    }

    public void setShareContent(String mShareContent) {
        this.mShareContent = mShareContent;
    }

    public void setShareTargetUrl(String mShareTargetUrl) {
        this.mShareTargetUrl = mShareTargetUrl;
    }

    public void setmShareImageResId(int mShareImageResId) {
        this.mShareImageResId = mShareImageResId;
    }

    protected void shareToSina() {
        String shareContent;
        // The SINA text is the content with a link appended directly, no separator: content Hi
        // with link u gives Hiu. A set mSinaUrl replaces only the appended link, while
        // getTargetUrl is still passed as the target.
        if (TextUtil.isEmpty(mSinaUrl)) {
            shareContent = getShareContent() + getTargetUrl();
        } else {
            shareContent = getShareContent() + mSinaUrl;
        }
        ShareHelper.share(SHARE_MEDIA.SINA, this, getShareTitle(), shareContent, getTargetUrl(),
                getShareImageResId());
    }

    protected void shareToWx() {
        ShareHelper.share(SHARE_MEDIA.WEIXIN, this, getShareTitle(), getShareContent(),
                getTargetUrl(), getShareImageResId());
    }

    protected void shareToWxFriend() {
        ShareHelper.share(SHARE_MEDIA.WEIXIN_CIRCLE, this, getShareTitle(), getShareContent(),
                getTargetUrl(), getShareImageResId());
    }

    protected void shareToQZone() {
        ShareHelper.share(SHARE_MEDIA.QZONE, this, getShareTitle(), getShareContent(),
                getTargetUrl(), getShareImageResId());
    }

    protected void shareToQQ() {
        ShareHelper.share(SHARE_MEDIA.QQ, this, getShareTitle(), getShareContent(),
                getTargetUrl(), getShareImageResId());
    }

    /**
     * Every shareTo method reads its title, text, target and image through these getters, so a
     * subclass can override them to compute values at share time.
     */
    protected String getShareTitle() {
        return mShareTitle;
    }

    protected String getShareContent() {
        return mShareContent;
    }

    protected String getTargetUrl() {
        return mShareTargetUrl;
    }

    protected int getShareImageResId() {
        return mShareImageResId;
    }

    public String getmShareImageData() {
        return mShareImageData;
    }

    public String getSinaUrl() {
        return mSinaUrl;
    }

    public UMShareListener getUmShareListener() {
        return mUmShareListener;
    }

    /**
     * Called by ShareResultListener on success; subclasses can override it to act before or
     * instead of closing.
     */
    public void shareSuccess(){
    	finish();
    }
    
}

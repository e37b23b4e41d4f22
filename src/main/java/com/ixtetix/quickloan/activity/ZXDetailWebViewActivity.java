/*
 * Shows an article in a web view built from a serialized favorite item passed in the launching
 * intent, with title bar buttons for font size, sharing and collecting. The item's collect flag
 * drives the collect icon; when the user is logged in, the current status is fetched and both the
 * icon and the item are updated from the reply. Tapping collect while logged out opens login, and
 * the toggle is retried in onResume if login then holds. Marker URLs loaded by the page are
 * intercepted to share, open a product detail, replace the article with a new item, or offer a
 * phone call.
 */
package com.ixtetix.quickloan.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.loan.LPDetailActivity;
import com.ixtetix.quickloan.activity.me.LoginActivity;
import com.ixtetix.quickloan.activity.popup.DetailSharePopup;
import com.ixtetix.quickloan.activity.popup.SetFontActivity;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.StatusApi;
import com.ixtetix.quickloan.ui.dialog.CallDialog;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys;
import com.ixtetix.quickloan.prefs.FontPrefs;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.net.URLDecoder;

import lib.hd.b.zone.CityZoneConfig;
import lib.net.error.NetworkError;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.resource.ResourceHelper;
import lib.umeng.share.ShareHelper;

import org.json.JSONException;

public class ZXDetailWebViewActivity extends HdBaseWebViewActivity {
    private ImageView collectIcon;

    /**
     * Content type code sent with both the toggle and the status requests.
     */
    private final int collectType = 4;
    /**
     * Request codes that onNetworkSuccess uses to tell a toggle reply from a status check.
     */
    private final int requestToggleCollect = 1;
    private final int requestCheckCollect = 2;

    /**
     * Marker URLs the page navigates to. The two share URLs are matched exactly and the rest by
     * prefix, with the text after a prefix carrying the payload.
     */
    private final String shareWxFriendUrl = "http://anywhere/shareMsg/?wxFriend";
    private final String shareWxTimelineUrl = "http://anywhere/shareMsg/?wxTimeLine";
    private final String idUrlPrefix = "http://anywhere/?id=";
    private final String shareMsgUrlPrefix = "http://anywhere/shareMsg/?";
    private final String telUrlPrefix = "http://anywhere/tel/?";
    private final String shareStoryUrlPrefix = "http://anywhere/shareStory/?";

    /**
     * Copied from the item once in initData; replacing the item later in shouldOverrideUrl does
     * not reassign these.
     */
    private String shareTitle;
    private String shareUrl;
    private String shareImageUrl;
    private String shareContent;

    /**
     * Holds the article's fields and collect flag; requests read it and each collect result is
     * written back into it.
     */
    private FavoriteKeys strategyItem;

    // Set when the user tried to collect before logging in; retried in onResume
    private boolean pendingCollect;

    @Override
    public void initData() {
        super.initData();

        // The launching intent must carry a FavoriteKeys under strategy_item, since the reads
        // below use it directly.
        strategyItem = (FavoriteKeys) getIntent().getSerializableExtra("strategy_item");
        shareTitle = strategyItem.getString(FavoriteKeys.FavoriteField.share_title);
        shareUrl = strategyItem.getString(FavoriteKeys.FavoriteField.share_url);
        shareImageUrl = strategyItem.getString(FavoriteKeys.FavoriteField.share_image_url);
        shareContent = strategyItem.getString(FavoriteKeys.FavoriteField.share_content);
    }

    @Override
    public void initTitleBar() {
        getTitleBar().setBackgroundColor(ResourceHelper.getColor(R.color.titlebar_bg_blue));
        getTitleBar().addBackImage(R.mipmap.arrow_back, (Activity) this);
        getTitleBar().addRightView(
                getLayoutInflater().inflate(R.layout.activity_webview_titlebar_right, null), null);
    }

    @Override
    public void findViews() {
        super.findViews();
        collectIcon = (ImageView) findViewById(R.id.webview_titlebar_iv_collect);
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();

        // 若网络请求失败使用
        updateCollectIcon(strategyItem.getInt(FavoriteKeys.FavoriteField.is_collect));

        // Only logged-in users query the server; otherwise the icon keeps the value from the
        // passed item.
        if (App.isLogin()) {
            loadCollectStatus();
        }

        setOnClickListener(R.id.webview_titlebar_iv_font);
        setOnClickListener(R.id.webview_titlebar_iv_share);
        setOnClickListener(R.id.webview_titlebar_iv_collect);
    }

    /**
     * Asks the server to flip the collect state: the request type is 0 when the item is currently
     * collected and 1 otherwise, e.g. is_collect true sends 0. The loading dialog stays up until
     * success or error dismisses it.
     */
    private void toggleCollect() {
        String productId = strategyItem.getString(FavoriteKeys.FavoriteField.id);
        boolean isCollect = strategyItem.getBoolean(FavoriteKeys.FavoriteField.is_collect);
        int requestType = isCollect ? 0 : 1;

        trackEvent("Favourites_news_button");
        exeNetworkRequest(requestToggleCollect,
                ApiRequests.addNewCollect(productId, collectType, requestType));

        showLoadingDialog();
    }

    /**
     * Fetches the current collect status under requestCheckCollect; its reply updates the icon and
     * item without any toast.
     */
    private void loadCollectStatus() {
        exeNetworkRequest(requestCheckCollect,
                ApiRequests.getNewCollect(collectType, strategyItem.getString(FavoriteKeys.FavoriteField.id)));
    }

    /**
     * Only the value 1 shows the collected icon; 0 or any other value shows the uncollected one.
     */
    private void updateCollectIcon(int isFavorite) {
        if (isFavorite == 1) {
            collectIcon.setImageResource(R.mipmap.webview_icon_collect);
        } else {
            collectIcon.setImageResource(R.mipmap.webview_icon_uncollect);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reads font_size on every resume, so a value stored while another screen was in front
        // gets applied; 100 is used when nothing is stored.
        int textSizePercent = FontPrefs.getInstance().getInt("font_size", 100);
        getWebSettings().setTextZoom(textSizePercent);

        // Retries a collect the user started while logged out, but only if login now holds.
        if (pendingCollect && App.isLogin()) {
            toggleCollect();
        }
        // Cleared whether or not the retry ran, so a cancelled login cannot trigger a toggle on a
        // later resume.
        pendingCollect = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.webview_titlebar_iv_font:
                startActivity(SetFontActivity.class);
                break;
            case R.id.webview_titlebar_iv_collect:
                // Logged-out users are sent to login and the tap is remembered for onResume
                // instead of sending a request.
                if (!App.isLogin()) {
                    showToast("您还未登录");
                    startActivity(LoginActivity.class);
                    pendingCollect = true;
                } else {
                    toggleCollect();
                }
                break;
            case R.id.webview_titlebar_iv_share:
                trackEvent("share_news");
                Intent intent = new Intent(this, DetailSharePopup.class);
                intent.putExtra("share_title", shareTitle);
                intent.putExtra("share_content", shareContent);
                intent.putExtra("share_url", shareUrl);
                intent.putExtra("share_image", shareImageUrl);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Replies from both requests are parsed into a StatusApi. On a JSON error the exception is
     * logged and the partly filled StatusApi is still returned to onNetworkSuccess.
     */
    @Override
    public Object onNetworkResponse(int requestCode, ResponseBody body) {
        StatusApi statusApi = new StatusApi();

        try {
            ResponseParser.parsePinStatus(body.getText(), statusApi);
        } catch (JSONException e) {
            Logger.error(TAG, e.toString());
        }

        return statusApi;
    }

    @Override
    public void onNetworkSuccess(int requestCode, Object event) {
        // Toggle replies dismiss the loading dialog and show a toast for the outcome; any other
        // request code is handled as a status check.
        if (requestCode == requestToggleCollect) {
            StatusApi statusApi = (StatusApi) event;
            dismissLoadingDialog();
            // isLastPage serves as the success test for both replies; when it is false, the icon
            // and the stored flag stay unchanged.
            if (statusApi.isLastPage()) {
                int isCollect = statusApi.getStatus();
                if (isCollect == 1) {
                    showToast("收藏成功");
                } else {
                    showToast("取消收藏成功");
                }
                updateCollectIcon(isCollect);
                // Storing the new status means the next toggle computes its request type from this
                // result.
                strategyItem.save(FavoriteKeys.FavoriteField.is_collect, isCollect);
            } else {
                showToast("操作失败");
            }
        } else {
            StatusApi statusApi = (StatusApi) event;
            if (statusApi.isLastPage()) {
                int isCollect = statusApi.getStatus();
                updateCollectIcon(isCollect);
                strategyItem.save(FavoriteKeys.FavoriteField.is_collect, isCollect);
            }
        }
    }

    @Override
    public void onNetworkError(int requestCode, NetworkError networkError) {
        super.onNetworkError(requestCode, networkError);

        // Dismissed for every request code, including status checks that never showed the dialog.
        dismissLoadingDialog();
    }

    /**
     * Acts only when the base class did not handle the URL, and returns true in every case, so any
     * URL it does not recognise is opened through loadUrl.
     */
    @Override
    protected boolean shouldOverrideUrl(WebView view, String url) {
        if (!super.shouldOverrideUrl(view, url)) {
            if (url.equals(shareWxFriendUrl)) {
                ShareHelper.share(SHARE_MEDIA.WEIXIN, this, shareTitle, shareContent, shareUrl,
                        R.mipmap.app_logo);
            } else if (url.equals(shareWxTimelineUrl)) {
                // The timeline share passes the title as both title and content and uses a
                // different logo from the friend share.
                ShareHelper.share(SHARE_MEDIA.WEIXIN_CIRCLE, this, shareTitle, shareTitle, shareUrl,
                        R.mipmap.share_logo);
            } else if (url.startsWith(idUrlPrefix)) {
                // Everything after the prefix becomes the product id, and the zone id comes from
                // the GPS city.
                String id = url.substring(idUrlPrefix.length());
                Intent intent = new Intent();
                intent.setClass(this, LPDetailActivity.class);
                intent.putExtra("zone_id", App.getGpsCity().getString(CityZoneConfig.CityZoneField.zone_id));
                intent.putExtra("id", id);
                startActivity(intent);
            } else if (url.startsWith(shareMsgUrlPrefix) || url.startsWith(shareStoryUrlPrefix)) {
                // Escape stray '%' signs so that URLDecoder does not fail on them
                String detail = url.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
                // Strips whichever prefix matched, leaving the encoded item description that is
                // then decoded as UTF-8 and parsed into the current item.
                detail = (detail.startsWith(shareMsgUrlPrefix)) ?
                        detail.substring(shareMsgUrlPrefix.length()).trim() :
                        detail.substring(shareStoryUrlPrefix.length()).trim();
                try {
                    ResponseParser.parseFavorite(URLDecoder.decode(detail, "utf-8"), strategyItem);
                    // The new item starts out uncollected; if the user is logged in, the status
                    // check then supplies the real value.
                    strategyItem.save(FavoriteKeys.FavoriteField.is_collect, 0);
                    updateCollectIcon(strategyItem.getInt(FavoriteKeys.FavoriteField.is_collect));
                    if (App.isLogin()) {
                        loadCollectStatus();
                    }
                    // The replaced item's detail URL is loaded in the same web view; any decode or
                    // parse exception is only logged.
                    loadUrl(strategyItem.getString(FavoriteKeys.FavoriteField.detail_url));
                } catch (Exception e) {
                    Logger.errorException(TAG, e);
                }
            } else if (url.startsWith(telUrlPrefix)) {
                // The text after the prefix goes to the call dialog as the phone number without
                // decoding.
                String telPhone = url.substring(telUrlPrefix.length());
                CallDialog callDialog = new CallDialog(this);
                callDialog.setPhone(telPhone);
                callDialog.show();
            } else {
                loadUrl(url);
            }
        }
        return true;
    }
}

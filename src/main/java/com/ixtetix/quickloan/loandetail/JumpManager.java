/*
 * Turns push payloads and in-app URIs into screen changes. resolveIntent maps the integer menu
 * field of a PushMessage to an Intent, and returns null when nothing should open. handleUri
 * recognises two URI prefixes. App URIs are decoded to a module tag, turned into a synthetic
 * PushMessage by buildPushParams, and routed through resolveIntent. Share URIs carry an encoded
 * payload that is parsed into share fields and shown in ActionSharePopup. Several message branches
 * also record an unread-message flag in LoanPrefs and broadcast a red-dot event before returning.
 */
package com.ixtetix.quickloan.loandetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.activity.MainActivity;
import com.ixtetix.quickloan.activity.WebViewActivity;
import com.ixtetix.quickloan.activity.ZXDetailWebViewActivity;
import com.ixtetix.quickloan.activity.hdstory.HdStoryViewPagerActivity;
import com.ixtetix.quickloan.activity.me.LoginActivity;
import com.ixtetix.quickloan.activity.me.MsgCenterActivity;
import com.ixtetix.quickloan.activity.me.MyMsgActivity;
import com.ixtetix.quickloan.activity.me.PushDetailWBActivity;
import com.ixtetix.quickloan.activity.popup.ActionSharePopup;
import com.ixtetix.quickloan.bean.ModuleType;
import com.ixtetix.quickloan.bean.ShareInfo;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.AccountApi;
import com.ixtetix.quickloan.prefs.LoanPrefs;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;

import lib.hd.getui.PushMessage;
import lib.hd.notify.GlobalNotifier;
import lib.self.Logger;

public class JumpManager {

    /**
     * Log tag for every message this class writes through Logger.
     */
    private static final String TAG = "JumpManager";

    /**
     * 分享链接
     */
    private static final String SHARE_URL_PREFIX = "http://www.share.example/?";

    /**
     * 根据Push消息解析要跳转的Activity的Intent
     */
    public static Intent resolveIntent(Context context, PushMessage pushMessage) {
        // Each branch fills this one intent. Branches that must not navigate replace it with null,
        // so callers have to null-check the result.
        Intent intent = new Intent();
        switch (pushMessage.getInt(PushMessage.MessageKey.menu)) {
            case 1:
            case 2:
            case 3:
            case 4:
                // Menus 1 to 4 share this branch: mark a pending message in LoanPrefs, tell
                // listeners to show the red dot, then target the message centre. Cases 12 and 13
                // repeat these two side effects.
                LoanPrefs.getInstance().save(LoanPrefs.keyHasMsg, Boolean.TRUE);
                GlobalNotifier.getInstance().dispatchEmpty(GlobalNotifier.GlobalEvent.main_me_show_red_dot);
                intent.setClass(context, MsgCenterActivity.class);
                break;
            case 12: {
                LoanPrefs.getInstance().save(LoanPrefs.keyHasMsg, Boolean.TRUE);
                GlobalNotifier.getInstance().dispatchEmpty(GlobalNotifier.GlobalEvent.main_me_show_red_dot);
                // Copies the push's id, title, share fields and link into one FavoriteKeys object,
                // so the detail screen receives them together under the strategy_item extra.
                FavoriteKeys strategyItem = new FavoriteKeys();
                strategyItem.save(FavoriteKeys.FavoriteField.id, pushMessage.getString(PushMessage.MessageKey.id));
                strategyItem.save(FavoriteKeys.FavoriteField.title, pushMessage.getString(PushMessage.MessageKey.title));
                strategyItem.save(FavoriteKeys.FavoriteField.share_title, pushMessage.getString(PushMessage.MessageKey.share_title));
                strategyItem.save(FavoriteKeys.FavoriteField.share_url, pushMessage.getString(PushMessage.MessageKey.share_link));
                strategyItem.save(FavoriteKeys.FavoriteField.share_content, pushMessage.getString(PushMessage.MessageKey.share_content));
                strategyItem.save(FavoriteKeys.FavoriteField.share_image_url, pushMessage.getString(PushMessage.MessageKey.share_image_link));
                strategyItem.save(FavoriteKeys.FavoriteField.detail_url, pushMessage.getString(PushMessage.MessageKey.link));
                intent.setClass(context, ZXDetailWebViewActivity.class);
                // The link is passed twice: as the url extra and inside strategyItem as
                // detail_url.
                intent.putExtra("js_title", false);
                intent.putExtra("url", pushMessage.getString(PushMessage.MessageKey.link));
                intent.putExtra("strategy_item", strategyItem);
                break;
            }
            case 13:
                LoanPrefs.getInstance().save(LoanPrefs.keyHasMsg, Boolean.TRUE);
                GlobalNotifier.getInstance().dispatchEmpty(GlobalNotifier.GlobalEvent.main_me_show_red_dot);
                // Unlike case 12, share data travels here as separate string extras rather than a
                // bundled object.
                intent.putExtra("js_title", false);
                intent.putExtra("url", pushMessage.getString(PushMessage.MessageKey.link));
                intent.putExtra("title", pushMessage.getString(PushMessage.MessageKey.title));
                intent.putExtra("share_image", pushMessage.getString(PushMessage.MessageKey.share_image_link));
                intent.putExtra("share_url", pushMessage.getString(PushMessage.MessageKey.share_link));
                intent.putExtra("share_content", pushMessage.getString(PushMessage.MessageKey.share_content));
                intent.putExtra("share_title", pushMessage.getString(PushMessage.MessageKey.share_title));
                intent.setClass(context, PushDetailWBActivity.class);
                break;
            case 99:
                // Code 99 opens MainActivity with no main_index extra.
                intent.setClass(context, MainActivity.class);
                break;
            case 100001:
                intent.setClass(context, MainActivity.class);
                // Codes 100001 to 100004 open MainActivity with main_index equal to the last
                // digit; for example, 100003 gives main_index 3.
                intent.putExtra("main_index", 1);
                break;
            case 100002:
                intent.setClass(context, MainActivity.class);
                intent.putExtra("main_index", 2);
                break;
            case 100003:
                intent.setClass(context, MainActivity.class);
                intent.putExtra("main_index", 3);
                break;
            case 100004:
                intent.setClass(context, MainActivity.class);
                intent.putExtra("main_index", 4);
                break;
            case 100011:
                // The target depends on the login state at the moment of resolving, so an intent
                // built before login and started later still points to LoginActivity.
                if (App.isLogin()) {
                    intent.setClass(context, MyMsgActivity.class);
                } else {
                    intent.setClass(context, LoginActivity.class);
                }
                break;
            case 100012:
                intent.setClass(context, HdStoryViewPagerActivity.class);
                break;
            // 关闭当前页面，不跳转
            case 111111:
                // Closes the current screen instead of navigating. If the context is not an
                // Activity, the cast throws; the exception is caught and logged, and no screen
                // closes. Either way the result is null.
                try {
                    ((Activity) context).finish();
                } catch (Exception e) {
                    Logger.errorException(TAG, e);
                }
                intent = null;

                break;
            // 不在制定菜单范围类，打开h5
            default:
                // Unknown menu codes open the link in WebViewActivity only when is_h5_parmars is
                // false. buildPushParams sets it to true, so an app URI whose code lands here
                // opens nothing.
                if (!pushMessage.getBoolean(PushMessage.MessageKey.is_h5_parmars)) {
                    intent.putExtra("url", pushMessage.getString(PushMessage.MessageKey.link));
                    intent.setClass(context, WebViewActivity.class);
                } else {
                    intent = null;
                }
        }

        return intent;
    }

    /**
     * Builds a synthetic PushMessage for a module so that in-app URIs reuse the push routing. Only
     * the menu code and the is_h5_parmars flag are set; link and share fields stay absent.
     */
    private static PushMessage buildPushParams(ModuleType moduleType) {
        PushMessage pushMessage = new PushMessage();
        pushMessage.save(PushMessage.MessageKey.is_h5_parmars, true);

        // Each listed module stores its own code from getCode. A ModuleType without a case here
        // leaves menu unsaved.
        switch (moduleType) {
            case Me:
                pushMessage.save(PushMessage.MessageKey.menu, ModuleType.Me.getCode());
                break;
            case Strategy:
                pushMessage.save(PushMessage.MessageKey.menu, ModuleType.Strategy.getCode());
                break;
            case SmallShop:
                pushMessage.save(PushMessage.MessageKey.menu, ModuleType.SmallShop.getCode());
                break;
            case Tools:
                pushMessage.save(PushMessage.MessageKey.menu, ModuleType.Tools.getCode());
                break;
            case MyMsg:
                pushMessage.save(PushMessage.MessageKey.menu, ModuleType.MyMsg.getCode());
                break;

            case Story:
                pushMessage.save(PushMessage.MessageKey.menu, ModuleType.Story.getCode());
                break;

            case H5Close:
                pushMessage.save(PushMessage.MessageKey.menu, ModuleType.H5Close.getCode());
                break;
        }

        return pushMessage;
    }

    /**
     * 根据模块标签构造参数并跳转
     *
     * @param tag 模块名称
     */
    private static void startActivityByUrl2(Context context, String tag) {
        try {
            // valueOf needs the tag to match a ModuleType constant name exactly, case included.
            // For example, tag Me selects ModuleType.Me, while me or an empty tag throws
            // IllegalArgumentException, which is caught below and logged at debug level only.
            PushMessage pushMessage = buildPushParams(ModuleType.valueOf(tag));
            Intent intent = resolveIntent(context, pushMessage);
            // A null intent means the route closed the page or had nothing to open, so nothing is
            // started.
            if (intent != null) {
                context.startActivity(intent);
            }
        } catch (IllegalArgumentException e) {
            Logger.debug(TAG, "startActivityByUrl()illegal tag");
        }
    }

    public static void openUri(Context cxt, String url) throws JSONException {
        // Decodes the whole URI once before parsing, so percent-escaped characters in the path are
        // restored.
        Uri uri = Uri.parse(URLDecoder.decode(url));

        String path = uri.getPath();
        String tag = path.substring(1);

        startActivityByUrl2(cxt, tag);

    }

    public static boolean handleUri(Context cxt, String uri) {
        // Returns true whenever the URI matched one of the two prefixes, even if decoding or
        // parsing failed, so callers can treat it as consumed. False tells the caller to handle
        // the URI itself.
        if (uri.startsWith("app://www.app.example/")) {
            try {
                openUri(cxt, uri);
            } catch (JSONException e) {
                Logger.errorException(TAG, e);
            }

            return true;
        } else if (uri.startsWith(SHARE_URL_PREFIX)) {
            String decoded = null;
            try {
                // Everything after the prefix is the share payload, URL-decoded as UTF-8.
                decoded = URLDecoder.decode(uri.substring(SHARE_URL_PREFIX.length()), "utf-8");
            } catch (UnsupportedEncodingException e) {
                Logger.errorException(TAG, e);
            }
            Logger.debug(TAG, "decode = " + decoded);

            // If decoding failed, the URI is still reported as handled, but no popup appears.
            if (decoded == null)
                return true;

            AccountApi api = new AccountApi();
            try {
                // Parses the decoded text into the api's fields. A JSONException is only logged,
                // and the popup is still built from whatever api.getValue returns.
                ResponseParser.parseFields(decoded, api);
            } catch (JSONException e) {
                Logger.errorException(TAG, e);
            }

            ShareInfo shareInfo = api.getValue();
            // The intent is created on App.ct() but started through cxt.
            Intent i = new Intent(App.ct(), ActionSharePopup.class);
            // Maps ShareInfo fields to popup extras: url_long goes to share_url, url_short to
            // share_url_sina, and share_image_data to share_data.
            i.putExtra("share_title", shareInfo.getString(ShareInfo.ShareField.title));
            i.putExtra("share_content", shareInfo.getString(ShareInfo.ShareField.content));
            i.putExtra("share_url", shareInfo.getString(ShareInfo.ShareField.url_long));
            i.putExtra("share_url_sina", shareInfo.getString(ShareInfo.ShareField.url_short));
            i.putExtra("share_data", shareInfo.getString(ShareInfo.ShareField.share_image_data));
            cxt.startActivity(i);

            return true;
        } else {
            return false;
        }
    }
}

/*
 * Settings screen with rows for about, update check, store rating and sharing, plus a logout
 * button shown only to logged-in users. Clicks are routed through onClick: logout goes through a
 * confirm dialog whose LogoutConfirmListener sends request 1, and the update row sends request 2.
 * onNetworkResponse parses each response by its request code. onNetworkSuccess then either clears
 * the login and closes the screen, or offers an UpdateDialog when the server version is newer.
 * Network errors dismiss the loading dialog and show a message for the failed request.
 */
package com.ixtetix.quickloan.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.WebViewActivity;
import com.ixtetix.quickloan.activity.popup.SharePopup;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.ui.dialog.ExitConfirmDialog;
import com.ixtetix.quickloan.dialog.base.ConfirmDialogBase;

import lib.hd.BaseApp;
import lib.hd.activity.base.BaseActivity;
import lib.hd.json.JsonParser2;
import lib.hd.json.list.AbstractItemList;
import lib.hd.json.list.FormConfigList;
import lib.hd.json.list.StringList;
import lib.hd.model.VersionInfoStore;
import lib.hd.notify.GlobalNotifier;
import lib.net.error.NetworkError;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.util.DeviceUtil;

import org.json.JSONException;

public class SettingActivity extends BaseActivity {

    /**
     * Request codes tell the two calls apart in the shared network callbacks; 1 must match the
     * code LogoutConfirmListener passes.
     */
    private final int logoutRequestCode = 1;
    private final int updateRequestCode = 2;

    private View aboutLayout;
    private View updateLayout;
    private View scoreLayout;
    private TextView versionText;
    private View exitButton;

    @Override
    public int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initTitleBar() {
        getTitleBar().setLeftBack(R.mipmap.title_back, (Activity) this);
        getTitleBar().setMiddleText("设置", Color.BLACK);
        getTitleBar().setBackgroundResource(R.color.white);

    }

    @Override
    public void initData() {

    }

    @Override
    public void findViews() {
        aboutLayout = findViewById(R.id.setting_activity_layout_about);
        updateLayout = findViewById(R.id.setting_activity_layout_update);
        scoreLayout = findViewById(R.id.setting_activity_layout_score);
        versionText = (TextView) findViewById(R.id.setting_activity_layout_tv_verson);
        exitButton = findViewById(R.id.setting_activity_tv_exit);
    }

    @Override
    public void setViewsValue() {
        // These three rows dispatch to this activity's onClick; exit and share are registered by
        // id through the base class helper.
        aboutLayout.setOnClickListener(this);
        updateLayout.setOnClickListener(this);
        scoreLayout.setOnClickListener(this);

        setOnClickListener(R.id.setting_activity_tv_exit);
        setOnClickListener(R.id.setting_activity_layout_share);
        versionText.setText("当前版本V" + DeviceUtil.getAppVersionName());

        // Logged-out users have no session to end, so the exit button is hidden.
        if (!App.isLogin()) {
            goneView(exitButton);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_activity_tv_exit: {
                ExitConfirmDialog dialog = new ExitConfirmDialog(this);
                dialog.setListener(new LogoutConfirmListener(this));
                dialog.show();
            }
            break;
            case R.id.setting_activity_layout_update: {
                exeNetworkRequest(updateRequestCode,
                        ApiRequests.getVersionUpdateRequest(BaseApp.AppType.quick_loan.ordinal()));
            }
            break;
            case R.id.setting_activity_layout_score: {
                // A null market intent means no app can handle it, so a toast is shown instead of
                // starting an activity.
                Intent intent = DeviceUtil.getMarketIntent();
                if (null == intent) {
                    showToast("无此应用");
                } else {
                    startActivity(intent);
                }
            }
            break;
            case R.id.setting_activity_layout_about: {
                // Opens the about page in the in-app web view with a fixed title.
                Intent intent = new Intent(SettingActivity.this, WebViewActivity.class);
                intent.putExtra("url", "http://interface.test.lender.example/capi/index/about");
                intent.putExtra("title", "关于示例贷");
                startActivity(intent);
            }
            break;
            case R.id.setting_activity_layout_share: {
                startActivity(SharePopup.class);
            }
            break;
        }
    }

    @Override
    public Object onNetworkResponse(int requestCode, ResponseBody body) {
        // Any request code other than logout is parsed as a version response; parse errors are
        // logged and the partly filled list is still returned.
        AbstractItemList resultItem = null;
        if (requestCode == logoutRequestCode) {
            resultItem = new StringList();
            try {
                ResponseParser.parseStatus(body.getText(), resultItem);
            } catch (JSONException e) {
                Logger.errorException(TAG, e);
            }
        } else {
            resultItem = new FormConfigList();
            try {
                JsonParser2.parseFieldSet(body.getText(), (FormConfigList) resultItem);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return resultItem;
    }

    @Override
    public void onNetworkSuccess(int requestCode, Object data) {
        dismissLoadingDialog();
        if (requestCode == logoutRequestCode) {
            StringList stringList = (StringList) data;
            // isLastPage is treated as the success flag for both responses.
            if (stringList.isLastPage()) {
                // On logout the screen finishes, the stored user is cleared, the chat session is
                // logged out and log_out is broadcast; the server's message is toasted whether or
                // not logout succeeded.
                finish();
                App.setUser(null);
                EMChatManager.getInstance().logout();  // 重置服务成环信登录状态
                GlobalNotifier.getInstance().dispatchEmpty(GlobalNotifier.GlobalEvent.log_out);
            }
            showToast(stringList.getMessage());
        } else {
            FormConfigList formList = (FormConfigList) data;
            if (formList.isLastPage()) {
                VersionInfoStore version = formList.getValue();
                // A successful response without a version object shows nothing.
                if (version != null) {
                    // Only a strictly higher server version code offers the update: server 12
                    // against installed 11 shows the dialog, while 11 against 11 toasts that the
                    // app is current.
                    if (version.getInt(VersionInfoStore.VersionInfoKey.version) > DeviceUtil.getAppVersionCode()) {
                        ConfirmDialogBase dialog = new UpdateDialog(this, this, version);
                        dialog.setListener(new UpdateConfirmListener(this, version));
                        dialog.show();
                    } else {
                        showToast("已是最新版本");
                    }
                }
            } else {
                showToast(formList.getMessage());
            }
        }
    }

    @Override
    public void onNetworkError(int requestCode, NetworkError error) {
        // The base handler runs first; the toast then depends on which request failed.
        super.onNetworkError(requestCode, error);
        dismissLoadingDialog();
        if (requestCode == logoutRequestCode) {
            showToast("退出失败");
        } else {
            showToast("获取最新版本失败");
        }
    }

    @Override
    public void onGlobalNotify(GlobalNotifier.GlobalEvent e, Object data) {
        // A login conflict broadcast opens the login screen; other events are ignored.
        if (e == GlobalNotifier.GlobalEvent.login_conflict) {
            startActivity(LoginActivity.class);
        }
    }
}

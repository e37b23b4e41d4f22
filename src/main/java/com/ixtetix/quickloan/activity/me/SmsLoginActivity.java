/*
 * Second step of SMS login. It takes the phone number from the starting intent, plus a prefilled
 * captcha when ApiUrls reports debug, shows the number masked and sends a login request with the
 * entered code. The response is parsed into a UserInfoApi. On success the profile and phone are
 * saved, sync starts, the result is set to OK, login_change_data is broadcast and the screen
 * closes; a failed status toasts the server message.
 */
package com.ixtetix.quickloan.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ApiUrls;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.UserInfoApi;
import com.ixtetix.quickloan.bean.UserProfile;
import com.ixtetix.quickloan.prefs.LoanPrefs;
import com.ixtetix.quickloan.services.SyncService;
import com.ixtetix.quickloan.loandetail.LoanCalculator;

import lib.hd.activity.base.BaseActivity;
import lib.hd.notify.GlobalNotifier;
import lib.net.error.NetworkError;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.util.TextUtil;

import org.json.JSONException;

public class SmsLoginActivity extends BaseActivity {

    private EditText captchaInput;
    private TextView mobileNumText;

    private String tel;
    private String captcha;

    @Override
    public int getContentViewId() {
        return R.layout.activity_sms_login;
    }

    @Override
    public void initData() {
        // tel must be present with at least 7 characters, since setViewsValue masks it by index.
        tel = getIntent().getStringExtra("tel");
        if (ApiUrls.isDebug()) {
            captcha = getIntent().getStringExtra("captcha");
        }
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        getTitleBar().setMiddleText(R.string.titlebar_sms_login);
    }

    @Override
    public void findViews() {
        captchaInput = (EditText) findViewById(R.id.sms_login_et_captcha);
        mobileNumText = (TextView) findViewById(R.id.sms_login_tv_mobile_num);
    }

    @Override
    public void setViewsValue() {
        setOnClickListener(R.id.sms_login_tv_login);
        // Keeps the first three characters and everything from the eighth on, so 12345678901
        // becomes 123****8901.
        mobileNumText.setText(tel.substring(0, 3) + "****" + tel.substring(7));
        // captcha stays null outside debug mode, which leaves the field empty.
        captchaInput.setText(captcha);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sms_login_tv_login:
                // Only an empty code is rejected here; any other text is sent as entered.
                if (TextUtil.isEmpty((CharSequence) captchaInput.getText().toString())) {
                    showToast("请输入验证码");
                } else {
                    onInitComplete();
                }
                break;
        }
    }

    @Override
    public void onInitComplete() {
        // Login is the only request this screen sends, always with code 1, so the callbacks don't
        // branch on the request code.
        showLoadingDialog();
        exeNetworkRequest(1, ApiRequests.login(tel, "yes", captchaInput.getText().toString()));
    }

    @Override
    public void onNetworkError(int requestCode, NetworkError error) {
        super.onNetworkError(requestCode, error);
        // Shows the error's message after the base handling.
        showToast("登录失败,失败码" + error.getMessage());
    }

    @Override
    public Object onNetworkResponse(int requestCode, ResponseBody body) {
        Logger.debug(TAG, body.getText());
        UserInfoApi res = new UserInfoApi();
        try {
            // Parse errors are logged and the partly filled object is still returned, so
            // onNetworkSuccess always receives a UserInfoApi.
            ResponseParser.parseUser(body.getText(), res);
        } catch (JSONException e) {
            Logger.errorException(TAG, e);
        }
        return res;
    }

    @Override
    public void onNetworkSuccess(int requestCode, Object data) {
        dismissLoadingDialog();
        UserInfoApi res = (UserInfoApi) data;
        if (res.isLastPage()) {
            // 保存用户信息
            LoanCalculator.saveUserProfile(res, this);
            LoanPrefs.getInstance().save(LoanPrefs.keyTel, tel);
            SyncService.start();
            // RESULT_OK is set before finish so the calling screen learns that login succeeded.
            setResult(RESULT_OK);
            // 派送用户信息已经变更的事件
            GlobalNotifier.getInstance().dispatchEmpty(GlobalNotifier.GlobalEvent.login_change_data);
            // 有未读消息时显示红点
            UserProfile profile = res.getValue();
            if (null != profile) {
                // A positive unread count stores is_has_msg and raises the red-dot event; zero
                // leaves the stored flag as it was.
                if (profile.getInt(UserProfile.UserProfileField.wd_msg_num) > 0) {
                    LoanPrefs.getInstance().save("is_has_msg", true);
                    GlobalNotifier.getInstance().dispatchEmpty(GlobalNotifier.GlobalEvent.main_me_show_red_dot);
                }
            }
            finish();
        } else {
            showToast(res.getMessage());
        }
    }
}

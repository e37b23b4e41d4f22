/*
 * Handles a phone login in two requests on one screen: an image captcha request and a login
 * request. The requestType field chooses between them, and onInitComplete sends the chosen one.
 * The captcha loads as soon as the views are set up and again on each tap of the image. The login
 * button validates the phone and code fields first. Replies are parsed by action id in
 * onNetworkResponse and handled in onNetworkSuccess, where a successful login opens
 * SmsLoginActivity for a result. Any RESULT_OK returned to this screen closes it.
 */
package com.ixtetix.quickloan.activity.me;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.WebViewActivity;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ApiUrls;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.ImageUploadApi;
import com.ixtetix.quickloan.prefs.LoanPrefs;

import lib.hd.activity.base.BaseActivity;
import lib.hd.model.ExpiryStore;
import lib.hd.model.ExpiryStore.ExpiryKeyType;
import lib.hd.json.list.AbstractItemList;
import lib.hd.json.list.ConfigList;
import lib.net.error.NetworkError;
import lib.net.request.ResponseBody;
import lib.self.layout.ViewUtil;
import lib.self.util.RegexUtil;
import lib.self.util.TextUtil;

import org.json.JSONException;

public class LoginActivity extends BaseActivity {

    /**
     * Serves as an action id and also as the request code for SmsLoginActivity.
     */
    private static final int REQUEST_LOGIN = 1;
    private static final int REQUEST_CAPTCHA = 2;

    private EditText phoneInput, codeInput;
    private ImageView captchaImage;
    private TextView loginButton;
    private View privateView;// 隐私声明

    /**
     * Selects the request onInitComplete sends; it has to be set before every onInitComplete call.
     */
    private int requestType;

    @Override
    public int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    public void initTitleBar() {
        getTitleBar().hide();
    }

    @Override
    public void initData() {
    }

    @Override
    public void findViews() {
        phoneInput = (EditText) findViewById(R.id.login_et_phone_number);
        codeInput = (EditText) findViewById(R.id.login_et_verify_code);
        captchaImage = (ImageView) findViewById(R.id.login_iv_get_img_captcha);
        loginButton = (TextView) findViewById(R.id.login_bt_login);
        privateView = findViewById(R.id.login_private);
    }

    @Override
    public void setViewsValue() {
        setOnClickListener(R.id.login_iv_back);
        loginButton.setOnClickListener(this);
        captchaImage.setOnClickListener(this);
        privateView.setOnClickListener(this);

        // Prefills the phone field with the "tel" value kept in LoanPrefs.
        phoneInput.setText(LoanPrefs.getInstance().getString("tel"));

        requestType = REQUEST_CAPTCHA;
        onInitComplete();// 直接加载图片验证码
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_iv_back: // 退出
                finish();
                break;
            case R.id.login_iv_get_img_captcha: // 图片验证码
                requestType = REQUEST_CAPTCHA;
                onInitComplete();
                break;
            case R.id.login_bt_login:// 登陆
                // The checks run in order: empty phone, phone format via RegexUtil, then empty
                // code. The first failure shows a toast and returns without sending a request.
                if (TextUtil.isEmpty((CharSequence) phoneInput.getText().toString())) {
                    showToast("请输入电话号码");
                    return;
                }

                if (!RegexUtil.isPhoneNumber(phoneInput.getText().toString())) {
                    showToast("请填写正确的电话号");
                    return;
                }

                if (TextUtil.isEmpty((CharSequence) codeInput.getText().toString())) {
                    showToast("请输入验证码");
                    return;
                }

                // The shared SpPrefsHolder is reset before the login request goes out.
                lib.hd.prefs.SpPrefsHolder.getInstance().reset();

                requestType = REQUEST_LOGIN;
                onInitComplete();
                break;
            case R.id.login_private:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "隐私声明");
                intent.putExtra("url", "http://www.lender.example/h5/privacy.html");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public Object onNetworkResponse(int actionId, ResponseBody bodyResult) {
        lib.self.Logger.debug(TAG, bodyResult.getText());

        // Each action id gets its own result type: login a ConfigList, captcha an ImageUploadApi,
        // and an unknown id null. A parse error is only logged, and the partly filled object is
        // still passed on.
        AbstractItemList result = null;
        switch (actionId) {
            case REQUEST_LOGIN:
                result = new ConfigList();

                try {
                    ResponseParser.parseOptions(bodyResult.getText(), (ConfigList) result);
                } catch (JSONException e) {
                    lib.self.Logger.errorException(TAG, e);
                }
                break;
            case REQUEST_CAPTCHA:
                result = new ImageUploadApi();
                try {
                    ResponseParser.parseBase64Image(bodyResult.getText(), (ImageUploadApi) result);
                } catch (JSONException e) {
                    lib.self.Logger.errorException(TAG, e);
                }

                break;
            default:
                break;
        }

        return result;
    }

    @Override
    public void onNetworkError(int actionId, NetworkError error) {
        super.onNetworkError(actionId, error);

        // Any failed request, the login request included, puts the default captcha picture back.
        captchaImage.setBackgroundResource(R.mipmap.login_img_captcha_default);
    }

    @SuppressWarnings({"deprecation", "unchecked"})
    @Override
    public void onNetworkSuccess(int actionId, Object result) {
        dismissLoadingDialog();

        switch (actionId) {
            case REQUEST_LOGIN:
                ConfigList homeListApi = (ConfigList) result;

                // On success the typed phone number goes to SmsLoginActivity. In debug builds the
                // reply's verify_code is also passed as "captcha". A failed login shows the
                // reply's message instead.
                if (homeListApi.isLastPage()) {
                    Intent intent = new Intent(this, SmsLoginActivity.class);
                    intent.putExtra("tel", phoneInput.getText().toString());

                    if (ApiUrls.isDebug()) {
                        ExpiryStore expiryStore = homeListApi.getValue();
                        intent.putExtra("captcha", expiryStore.getString(ExpiryKeyType.verify_code));
                    }

                    startActivityForResult(intent, REQUEST_LOGIN);
                } else {
                    showToast(homeListApi.getMessage());
                }
                break;
            case REQUEST_CAPTCHA:
                ImageUploadApi imgCaptcha = (ImageUploadApi) result;
                if (imgCaptcha.isLastPage()) {

                    Bitmap bitmap;

                    byte[] bytes;
                    try {
                        // Malformed Base64 makes decode throw, and decodeByteArray returns null
                        // for bytes that are not an image; either way bitmap ends up null.
                        bytes = Base64.decode(imgCaptcha.getValue(), Base64.DEFAULT);
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    } catch (Exception ex) {
                        bitmap = null;
                        lib.self.Logger.errorException(TAG, ex);
                    }
                    // The drawable is built and set even when bitmap is null, so the captcha view
                    // then shows no picture.
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);

                    ViewUtil.setBackgroundCompat(captchaImage, bitmapDrawable);
                } else {
                    captchaImage.setBackgroundResource(R.mipmap.login_img_captcha_default);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK, whatever the request code, finishes this screen; other results leave it
        // open.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onInitComplete() {
        // The loading dialog is shown for every call and dismissed in onNetworkSuccess. The login
        // request reads the field texts as they are at this moment.
        showLoadingDialog();

        switch (requestType) {
            case REQUEST_CAPTCHA:
                exeNetworkRequest(requestType, ApiRequests.getImgCode());
                break;
            case REQUEST_LOGIN:
                exeNetworkRequest(requestType, ApiRequests.getUserCollection(phoneInput.getText().toString(), codeInput.getText().toString()));
                break;
            default:
                break;
        }
    }

    @Override
    protected void startInAnim() {
        // Slides this screen in from the bottom while the previous one holds still.
        startActSwitchAnim(R.anim.push_bottom_in, R.anim.hold);
    }

    @Override
    protected void startOutAnim() {
        // Reverse of startInAnim: the previous screen holds and this one slides out to the bottom.
        startActSwitchAnim(R.anim.hold, R.anim.push_bottom_out);
    }
}

/*
 * Feedback form: the user types text and may attach one photo chosen through SelectPhotoPopup.
 * Tapping the comment button runs onInitComplete, which checks the text and posts it with device
 * model, app version, user id and the picture path. onNetworkResponse parses the status into a
 * StringList, or returns null when parsing fails. onNetworkSuccess treats null as a failure and
 * isLastPage() as success, and on success it closes the screen.
 */
package com.ixtetix.quickloan.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;

import lib.hd.activity.SelectPhotoPopup;
import lib.hd.activity.base.BaseActivity;
import lib.hd.json.list.StringList;
import lib.hd.prefs.SpPrefsHolder;
import lib.net.error.NetworkError;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.network.image.NetworkImageView;
import lib.self.util.DeviceUtil;
import lib.self.util.KeyboardUtil;
import lib.self.util.TextUtil;

import org.json.JSONException;

public class FeedbackActivity extends BaseActivity {

    /**
     * 内容输入域
     */
    private EditText feedbackEdit;

    /**
     * 感谢提示
     */
    private View thanksView;

    /**
     * 图片
     */
    private NetworkImageView pictureView;

    /**
     * 图片路径
     */
    private String picturePath;

    @Override
    public int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initTitleBar() {
        getTitleBar().addBackIcon(R.mipmap.title_back, (Activity) this);
        getTitleBar().setTitleText("意见反馈", Color.BLACK);
        getTitleBar().setBackgroundResource(R.color.white);
    }

    @Override
    public void initData() {
    }

    @Override
    public void findViews() {
        setOnClickListener(R.id.feedback_tv_comment);
        feedbackEdit = (EditText) findViewById(R.id.feedback_et_content);
        thanksView = findViewById(R.id.feedback_tv_thanks);
        pictureView = (NetworkImageView) findViewById(R.id.feedback_iv_picture);

    }

    @Override
    public void setViewsValue() {
        // The thanks text and picture preview start hidden; the preview appears only after a photo
        // path comes back in onActivityResult.
        this.setOnClickListener(R.id.feedback_select_picture);
        //先隐藏 感谢提示
        goneView(thanksView);
        goneView(pictureView);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feedback_select_picture:
                // Request code 1 is checked in onActivityResult to recognise the photo picker's
                // reply.
                startActivityForResult(SelectPhotoPopup.class, 1);
                break;
            case R.id.feedback_tv_comment:
                onInitComplete();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker with no data leaves the current picture and path untouched.
        if (requestCode == 1 && data != null) {
            if (picturePath != null) {
                // Before the path is replaced, the previous file's URI is passed to prefetchImage.
                pictureView.prefetchImage("file://" + picturePath);
            }
            // If the returned path is empty, picturePath is still overwritten, but the preview is
            // not updated, so it can keep showing the old image.
            picturePath = data.getStringExtra("pic_path");
            if (!TextUtil.isEmpty((CharSequence) picturePath)) {
                pictureView.setImageUrl("file://" + picturePath);
                showView(pictureView);
            }
        }
    }

    /**
     * Used as the submit handler rather than as a load step; it sends nothing while the text is
     * empty. picturePath is null unless a photo was picked.
     */
    @Override
    public void onInitComplete() {
        final String content = feedbackEdit.getText().toString();
        if (TextUtil.isEmpty((CharSequence) content)) {
            showToast("请输入内容");
        } else {
            Logger.debug(TAG, content);
            showLoadingDialog();
            exeNetworkRequest(
                    1,
                    ApiRequests.submitFeedback(content,
                            DeviceUtil.getModel(), DeviceUtil.getAppVersionCode(),1,
                            SpPrefsHolder.getInstance().getUserId(),
                            picturePath));
        }
    }

    @Override
    public Object onNetworkResponse(int requestType,
                                    ResponseBody responseBody) {
        Logger.debug(TAG, responseBody.getText());
        final StringList result = new StringList();
        try {
            ResponseParser.parseStatus(responseBody.getText(), result);
        } catch (JSONException e) {
            Logger.errorException(TAG, e);
            // Returning null tells onNetworkSuccess that the reply could not be parsed.
            return null;
        }
        return result;
    }

    @Override
    public void onNetworkSuccess(int requestType, Object response) {
        dismissLoadingDialog();
        final StringList stringList = (StringList) response;
        if (stringList == null) {
            showToast("提交失败，请稍后重试");
        } else if (stringList.isLastPage()) {
            // The keyboard is hidden before finish() so it does not stay open over the previous
            // screen.
            KeyboardUtil.hideFromView(thanksView);
            showToast("感谢您的关注与支持");
            finish();
        } else {
            showToast(stringList.getMessage());
        }
    }

    @Override
    public void onNetworkError(int requestType, NetworkError error) {
        dismissLoadingDialog();
        super.onNetworkError(requestType, error);
        // The error's detail is shown only when logging is enabled; otherwise the user sees the
        // generic message.
        if (!Logger.isEnabled()) {
            showToast("提交失败，请稍后重试");
        } else {
            showToast("提交失败" + error.getMessage() + "，请稍后重试");
        }
    }

}

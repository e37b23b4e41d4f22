/*
 * Sends user feedback. A click on the submit button reads the title and content fields, checks
 * them with ValidateUtil, and shows a toast for the first one that fails. If both pass, it sends
 * HttpTaskFactory.commentTask through exeNetworkRequest. Success shows a thank-you toast and
 * closes the screen. An error shows a failure toast and leaves the form filled in so it can be
 * sent again.
 */
package com.ixtetix.calc.lib.activity;

import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.base.BaseActivity;
import com.ixtetix.calc.lib.http.HttpTaskFactory;

import lib.net.error.NetworkError;
import lib.self.util.ToastUtil;
import lib.self.util.ValidateUtil;

public class FeedbackActivity extends BaseActivity {

    private EditText    mEtFeedbackTitle;
    private EditText    mEtFeedbackContent;
    private Button      mBtnFeedbackSubmit;

    private String      mTitle;
    private String      mContent;

    @Override
    public int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {

    }


    @Override
    public void initTitleBar() {
        super.initTitleBar();
        getTitleBar().setMiddleTextRes(R.string.titlebar_name_feedback);
    }

    @Override
    public void findViews() {
        mEtFeedbackTitle = (EditText) findViewById(R.id.feedback_title_et);
        mEtFeedbackContent = (EditText) findViewById(R.id.feedback_content_et);
        mBtnFeedbackSubmit = (Button) findViewById(R.id.feedback_submit_btn);
    }



    @Override
    public void setViewsValue() {
        // The activity itself handles the click through onClick below.
        mBtnFeedbackSubmit.setOnClickListener(this);
        mEtFeedbackContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});// 设置字数限制
    }

    @Override
    public void onClick(View v) {
        if(v.equals(mBtnFeedbackSubmit)){
            if(isTitleAndContentValid()){
                // 3 is the action id for this request. The callbacks below don't check it, so any
                // request from this screen is treated the same way.
                exeNetworkRequest(3, HttpTaskFactory.commentTask(mTitle, mContent));
            }
        }
    }

    /**
     * Also stores the trimmed-free raw text in mTitle and mContent, which onClick then sends. The
     * title is checked first, so only one warning toast shows.
     */
    private boolean isTitleAndContentValid(){
        boolean can = false;
        mTitle = mEtFeedbackTitle.getText().toString();
        mContent = mEtFeedbackContent.getText().toString();

        if(!isTitleValid(mTitle)){
            ToastUtil.showResource(R.string.feedback_invalid_title_warning);
        }else if(!isContentValid(mContent)){
            ToastUtil.showResource(R.string.feedback_invalid_content_warning);
        }else{
            can = true;
        }

        return can;
    }

    private boolean isTitleValid(String title){
        // The title passes if either ValidateUtil check accepts it.
        return ValidateUtil.isLetters(title) || ValidateUtil.isChineseOnly(title);
    }

    private boolean isContentValid(String content){
        return ValidateUtil.isLengthValid(content);
    }



    @Override
    public void onNetworkSuccess(int action, Object result) {
        ToastUtil.show("提交成功，感谢您的反馈和意见~");
        // The screen closes only on success.
        finish();
    }

    @Override
    public void onNetworkError(int action, NetworkError e) {
        ToastUtil.show("提交反馈失败");
    }
}

package com.ixtetix.quickloan.activity.me;

import android.widget.TextView;

import com.ex.lib.LogMgr;
import com.ixtetix.lib.activity.base.BaseActivity;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.http.ApiRequests;
import com.ixtetix.quickloan.http.FaqParser;
import com.ixtetix.quickloan.http.result.QuestionResult;
import com.ixtetix.quickloan.model.QuestionItem;

import org.json.JSONException;

public class HelpQuestionActivity extends BaseActivity {

    private TextView contentTv;
	private QuestionItem helpQuestion;

    @Override
    public int getContentViewId() {
        return R.layout.activity_help_question;
    }

    @Override
    public void initData() {
        // A QuestionItem must be passed under "help_question". initTitleBar and getDataFromNet
        // both use it with no null check.
        helpQuestion = (QuestionItem) getIntent().getSerializableExtra("help_question");
        getDataFromNet();
    }

    @Override
    public void initTitleBar () {
        super.initTitleBar();
        getTitlebar().setTitleText(helpQuestion.getString(QuestionItem.Keys.help_ques), -1, 8);
    }

    @Override
    public void findViews() {
        contentTv = (TextView) findViewById(R.id.help_question_tv);
    }

    @Override
    public void setViewsValue() {
    }

    @Override
    protected void getDataFromNet() {
        executeHttpTask(1, ApiRequests.getQuestionDetail(helpQuestion.getString(QuestionItem.Keys.id)));
    }

	@Override
	public Object onHttpTaskResponse(int what, String json) {
		LogMgr.d(TAG, json);
		QuestionResult result = new QuestionResult();
		// A JSONException is only logged. The result is still returned, so onHttpTaskSuccess
		// decides from isSuccess() whether to show content or a toast.
		try {
			FaqParser.parse(json, result);
		} catch (JSONException e) {
			LogMgr.e(TAG, e);
		}
		return result;

	}

    @Override
    public void onHttpTaskSuccess(int what, Object obj) {
        final QuestionResult result = (QuestionResult)obj;
        if(result.isSuccess()) {
            contentTv.setText(result.getContent());
        }else {
            showToast(result.getMessage());
        }
    }
}

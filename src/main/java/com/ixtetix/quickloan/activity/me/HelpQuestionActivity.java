/*
 * Shows the answer to one help question. The HelpInfo from the intent supplies the title text and
 * the id sent in a single request with what = 1. onNetworkResponse parses the reply into a
 * HelpApi, and onNetworkSuccess either puts its value in the text view or shows its message as a
 * toast.
 */
package com.ixtetix.quickloan.activity.me;

import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.HelpApi;
import com.ixtetix.quickloan.bean.HelpInfo;

import lib.hd.activity.base.BaseActivity;
import lib.net.request.ResponseBody;
import lib.self.Logger;

import org.json.JSONException;

public class HelpQuestionActivity extends BaseActivity {

    private TextView contentTv;
	private HelpInfo helpQuestion;

    @Override
    public int getContentViewId() {
        return R.layout.help_question;
    }

    @Override
    public void initData() {
        // A HelpInfo must be passed under "help_question". initTitleBar and getDataFromNet
        // both use it with no null check.
        helpQuestion = (HelpInfo) getIntent().getSerializableExtra("help_question");
        // The request starts from initData, so contentTv must be found before the reply arrives
        // and setText is called on it.
        getDataFromNet();
    }

    @Override
    public void initTitleBar () {
        super.initTitleBar();
        getTitleBar().setTitleText(helpQuestion.getString(HelpInfo.HelpField.help_ques));
    }

    @Override
    public void findViews() {
        contentTv = (TextView) findViewById(R.id.help_question_tv);
    }

    @Override
    public void setViewsValue() {
    }

    protected void getDataFromNet() {
        // Only this one request exists, so the id 1 is not checked again in the response
        // callbacks.
        exeNetworkRequest(1, ApiRequests.getHelpQuestion(helpQuestion.getString(HelpInfo.HelpField.id)));
    }

	@Override
	public Object onNetworkResponse(int what, ResponseBody json) {
		Logger.debug(TAG, json.getText());
		HelpApi result = new HelpApi();
		// A JSONException is only logged. The result is still returned, so onNetworkSuccess
		// decides from isLastPage() whether to show content or a toast.
		try {
			ResponseParser.parseHelp(json.getText(), result);
		} catch (JSONException e) {
			Logger.errorException(TAG, e);
		}
		return result;

	}

    @Override
    public void onNetworkSuccess(int what, Object obj) {
        final HelpApi result = (HelpApi)obj;
        // isLastPage() works as the success flag here: when it is true the answer text is shown,
        // and otherwise the server message is shown as a toast.
        if(result.isLastPage()) {
            contentTv.setText(result.getValue());
        }else {
            showToast(result.getMessage());
        }
    }
}

package com.ixtetix.quickloan.activity.FAQs;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ex.lib.LogUtils;
import com.ex.lib.format.ObjectFormat;
import com.ixtetix.lib.activity.base.BaseActivity;
import com.ixtetix.lib.bean.GpsCity;
import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.bean.AskInfo;
import com.ixtetix.quickloan.bean.IntentKeys;
import com.ixtetix.quickloan.bean.UserInfo.UserInfoField;
import com.ixtetix.quickloan.http.ApiRequests;
import com.ixtetix.quickloan.http.FaqParser;
import com.ixtetix.quickloan.http.response.AskResponse;

import org.json.JSONException;

public class NewAskActivity extends BaseActivity {

	EditText contentEdit, nameEdit;
	View nameLineView;
	String category, realName;

	/**
	 * Layout for the question form.
	 */
	@Override
	public int getContentViewId() {
		return R.layout.faqs_new_ask_activity;
	}

	@Override
	public void initData() {
		getTitlebar().setTitle(R.string.titlebar_new_ask);
		getTitlebar().setRightText(R.string.titlebar_commit, R.color.titlebar_text, false,
				new NewAskCommitListener(this));
	}

	@Override
	public void findViews() {
		contentEdit = (EditText) findViewById(R.id.faqs_ask_et_content);
		nameEdit = (EditText) findViewById(R.id.faqs_ask_et_name);
		nameLineView = findViewById(R.id.faqs_ask_layout_line_name);
	}

	@Override
	public void setViewsValue() {
	}

	@Override
	public Object onHttpTaskResponse(int taskId, String result) {
		AskResponse askResponse = new AskResponse();
		try {
			FaqParser.parse(result, askResponse);
		} catch (JSONException e) {
			LogUtils.log(TAG, e);
		}
		return askResponse;
	}

	@Override
	public void onHttpTaskSuccess(int taskId, Object result) {
		AskResponse askResponse = (AskResponse) result;
		// Closed before branching so the dialog goes away on both outcomes.
		dismissLoadingDialog();
		if (askResponse.isSuccess()) {
			showToast(askResponse.getMessage());
			AskInfo askInfo = askResponse.getAskInfo();
			Intent intent = new Intent(this, NewAskResultsActivity.class);
			intent.putExtra(IntentKeys.ASK_INFO, askInfo);
			startActivity(intent);
			// Finishing removes the form from the back stack, so back from the results screen does
			// not return to it.
			finish();
		} else {
			showToast(askResponse.getMessage());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Recomputed on every resume so the name line follows the current login state and profile.
		updateNameLineVisibility();
	}

	@Override
	public void onHttpTaskFailed(int taskId, int type) {
		super.onHttpTaskFailed(taskId, type);
		// Failure and abort also close the dialog; every path of the request ends with it
		// dismissed.
		dismissLoadingDialog();
	}

	@Override
	public void onHttpTaskAborted(int taskId) {
		super.onHttpTaskAborted(taskId);
		dismissLoadingDialog();
	}

	@Override
	protected void getDataFromNet() {
		// The stored real name is used only when none was set.
		if (ObjectFormat.isEmpty(realName)) {
			realName = App.getUserProfile().getString(UserInfoField.real_name);
		}
		executeHttpTask(
				0,
				ApiRequests.newAsk(App.getUserProfile().getString(UserInfoField.uid), realName, category,
						App.getGpsCity() != null ? App.getGpsCity().getString(GpsCity.TGpsCity.zone_id) : "0"));
	}

	private void updateNameLineVisibility() {
		// The name line is shown only to a logged-in user whose nickname and real name are both
		// empty.
		if (!App.isLoggedIn()) {
			goneView(nameLineView);
		} else if (ObjectFormat.isEmpty(App.getUserProfile().getString(UserInfoField.nickname))
				&& ObjectFormat.isEmpty(App.getUserProfile().getString(UserInfoField.real_name))) {
			showView(nameLineView);
		} else {
			goneView(nameLineView);
		}
	}
}

/*
 * Lets the user compose and submit a new question, then hands the server's reply to
 * NewAskResultsActivity. getDataFromNet sends the new-ask request with the user id, a real name,
 * the category and the GPS zone id. onNetworkResponse parses the reply into an AskResponse, and
 * onNetworkSuccess either opens the results screen with the returned AskInfo or only shows the
 * server message. onResume re-checks whether the name entry line should be visible.
 */
package com.ixtetix.quickloan.activity.FAQs;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.bean.AskInfo;
import com.ixtetix.quickloan.bean.IntentKeys;
import com.ixtetix.quickloan.bean.UserProfile.UserProfileField;
import com.ixtetix.quickloan.http.ApiRequests;
import com.ixtetix.quickloan.http.response.AskResponse;
import com.ixtetix.quickloan.network.FaqParser;

import lib.hd.activity.base.BaseActivity;
import lib.hd.b.zone.CityZoneConfig;
import lib.net.error.NetworkError;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.util.TextUtil;

import org.json.JSONException;

public class NewAskActivity extends BaseActivity {

	EditText contentEdit, nameEdit;
	View nameLineView;
	String category, realName;

	@Override
	public int getContentViewId() {
		return R.layout.faqs_new_ask_activity;
	}

	@Override
	public void initTitleBar() {
		super.initTitleBar();
		getTitleBar().setTitle(R.string.titlebar_new_ask);
		// The commit text in the title bar hands this activity to NewAskCommitListener, which
		// handles the tap.
		getTitleBar().addRightText(R.string.titlebar_commit, R.color.libself_titlebar_text, false,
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
	public Object onNetworkResponse(int taskId, ResponseBody result) {
		AskResponse askResponse = new AskResponse();
		try {
			// If parsing fails, the error is only logged and the fresh AskResponse is still
			// returned, so onNetworkSuccess always receives an object to read.
			FaqParser.parse(result.getText(), askResponse);
		} catch (JSONException e) {
			Logger.errorException(TAG, e);
		}
		return askResponse;
	}

	@Override
	public void onNetworkSuccess(int taskId, Object result) {
		AskResponse askResponse = (AskResponse) result;
		dismissLoadingDialog();
		// isLastPage serves as the success flag: when it is true the results screen opens, and
		// otherwise only the message is shown and the form stays open for another try.
		if (askResponse.isLastPage()) {
			showToast(askResponse.getMessage());
			AskInfo askInfo = askResponse.getValue();
			Intent intent = new Intent(this, NewAskResultsActivity.class);
			intent.putExtra(IntentKeys.ASK_INFO, askInfo);
			startActivity(intent);
			// Finishing means back from the results screen does not return to the filled-in form.
			finish();
		} else {
			showToast(askResponse.getMessage());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Login state and profile names are read fresh on each resume, so a change made on another
		// screen shows up here.
		updateNameLineVisibility();
	}

	@Override
	public void onNetworkError(int taskId, NetworkError error) {
		super.onNetworkError(taskId, error);
		dismissLoadingDialog();
	}

	protected void getDataFromNet() {
		// The profile's real_name is read only while realName is empty; once set, the value is
		// kept for later requests.
		if (TextUtil.isEmpty(realName)) {
			realName = App.getUserProfile().getString(UserProfileField.real_name);
		}
		// Task id 0 is the only request this activity sends; "0" is sent as the zone id when no
		// GPS city is known.
		exeNetworkRequest(
				0,
				ApiRequests.newAsk(App.getUserProfile().getString(UserProfileField.uid), realName, category,
						App.getGpsCity() != null ? App.getGpsCity().getString(CityZoneConfig.CityZoneField.zone_id) : "0"));
	}

	/**
	 * The name line is shown only to a logged-in user whose nickname and real_name are both empty;
	 * it is hidden when logged out or when either name is present.
	 */
	private void updateNameLineVisibility() {
		if (!App.isLoggedIn()) {
			goneView(nameLineView);
		} else if (TextUtil.isEmpty(App.getUserProfile().getString(UserProfileField.nickname))
				&& TextUtil.isEmpty(App.getUserProfile().getString(UserProfileField.real_name))) {
			showView(nameLineView);
		} else {
			goneView(nameLineView);
		}
	}
}

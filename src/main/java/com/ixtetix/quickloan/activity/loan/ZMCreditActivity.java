/*
 * Shows the applicant's credit score after authorization. setViewsValue requests zhimaScore using
 * the username and iden_card from the passed LoanApplyInfo, onNetworkResponse parses the reply
 * into a ZhimaScoreResponse, and onNetworkSuccess labels the score and animates ZhiMaArcView. Two
 * rows open fixed pages in WebViewActivity. A successful submit reply broadcasts
 * finish_loan_submit, opens LoanSuccessActivity and closes this screen, and finish stops the arc
 * animation first.
 */
package com.ixtetix.quickloan.activity.loan;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.WebViewActivity;
import com.ixtetix.quickloan.bean.IntentKeys;
import com.ixtetix.quickloan.bean.ZhimaScoreInfo;
import com.ixtetix.quickloan.bean.ZhimaScoreInfo.ZhimaScoreInfoKey;
import com.ixtetix.quickloan.bean.loan.LoanApplyInfo;
import com.ixtetix.quickloan.bean.loan.LoanApplyInfo.LoanApplyInfoKey;
import com.ixtetix.quickloan.network.ApiRequests;
import com.ixtetix.quickloan.network.FaqParser;
import com.ixtetix.quickloan.network.response.ZhimaScoreResponse;

import lib.hd.activity.base.BaseActivity;
import lib.hd.json.list.AbstractItemList;
import lib.hd.json.list.StringList;
import lib.hd.model.IdValueStore.IdValueType;
import lib.hd.notify.GlobalNotifier;
import lib.hd.view.ZhiMaArcView;
import lib.net.request.ResponseBody;
import lib.self.Logger;

import org.json.JSONException;

public class ZMCreditActivity extends BaseActivity {

	private ZhiMaArcView zhimaArcView;
	TextView pointText;
	private TextView infoText;
	/**
	 * Hidden with goneView when no score can be shown: either the call is not marked successful,
	 * or its code is not 1000.
	 */
	private View layoutView;

	private LoanApplyInfo loanApplyInfo;
	private int loanType;

	/**
	 * Opened by the about and cancel-authorization rows through openWebPage.
	 */
	private final String aboutUrl = "http://www.lender.example/h5/hdc/m/zhimaxinyong/ljzhimaxinyong.html";
	private final String cancelAuthUrl = "http://www.lender.example/h5/hdc/m/zhimaxinyong/rhqxsq.html";

	/**
	 * The submit reply is cast to StringList in onNetworkSuccess, so these codes must match the
	 * branches in onNetworkResponse.
	 */
	private int requestDefault = 0, requestSubmitLoan = 1, requestScore = 2;

	@Override
	public int getContentViewId() {
		return R.layout.activity_zhima_credit;
	}

	@Override
	public void initData() {
		loanApplyInfo = (LoanApplyInfo) getIntent().getSerializableExtra(
				IntentKeys.KEY_LOAN_APPLY_INFO);
		// Defaults to 1 and is only forwarded to LoanSuccessActivity.
		loanType = getIntent().getIntExtra("loanType", 1);
	}

	@Override
	public void initTitleBar() {
		super.initTitleBar();
		getTitleBar().setTitle("授权成功");
	}

	@Override
	public void findViews() {
		pointText = (TextView) findViewById(R.id.zhima_tv_point);
		infoText = (TextView) findViewById(R.id.zhima_tv_info);
		layoutView = findViewById(R.id.zhima_layout);
		zhimaArcView = (ZhiMaArcView) findViewById(R.id.zhima_arc);
	}

	@Override
	public void setViewsValue() {
		setOnClickListener(R.id.zhima_confirm_submit);
		setOnClickListener(R.id.zhima_layout_about_self);
		setOnClickListener(R.id.zhima_layout_cancel_auth);

		// The score is requested as soon as the listeners are set, so loanApplyInfo must already
		// be read in initData.
		getDataFromNet();
	}

	protected void getDataFromNet() {
		showLoadingDialog();
		exeNetworkRequest(
				requestScore,
				ApiRequests.zhimaScore(
						loanApplyInfo.getInfo(LoanApplyInfoKey.username)
								.getString(IdValueType.val),
						loanApplyInfo.getInfo(LoanApplyInfoKey.iden_card)
								.getString(IdValueType.val)));
	}

	public void confirmSubmit() {

		showLoadingDialog();

		if (loanType != 1) {
		}
	}

	@Override
	public Object onNetworkResponse(int requestCode, ResponseBody responseStr) {
		// Dismisses the loading dialog for every reply. Because resp is assigned before parsing, a
		// JSONException still returns the partly filled object.
		Logger.info(TAG, responseStr.getText());
		dismissLoadingDialog();
		ZhimaScoreResponse response;
		AbstractItemList<?> resp = null;
		try {
			if (requestCode == requestScore) {
				response = new ZhimaScoreResponse();
				resp = response;
				FaqParser.parse(responseStr.getText(), response);
			} else {
				resp = new StringList();
				if (requestCode == requestDefault) {
					FaqParser.parse(responseStr.getText(), resp);
				} else if (requestCode == requestSubmitLoan) {
					FaqParser.parse(responseStr.getText(), resp);
				}
			}
		} catch (JSONException e) {
			Logger.debugException(TAG, e);
		}
		return resp;
	}

	@Override
	public void onNetworkSuccess(int requestCode, Object result) {
		if (requestCode == requestScore) {

			ZhimaScoreResponse zResp = (ZhimaScoreResponse) result;
			if (zResp.isLastPage()) {
				ZhimaScoreInfo info = zResp.getValue();
				int code = info.getInt(ZhimaScoreInfoKey.code);
				// Only code 1000 makes info be read as a number; for any other code, info is
				// toasted as text.
				if (code == 1000) {
					String sPoint = info.getString(ZhimaScoreInfoKey.info);
					// A non-numeric info throws NumberFormatException here.
					int point = Integer.parseInt(sPoint);
					// Each band includes its upper bound. For example, 550 gets the first label,
					// 551 the second, 700 the fourth and 701 the fifth. A score below 350 or above
					// 950 gets no label but is still drawn.
					if (point >= 350 && point <= 550) {
						infoText.setText("信用较差");
					} else if (point > 550 && point <= 600) {
						infoText.setText("信用中等");
					} else if (point > 600 && point <= 650) {
						infoText.setText("信用良好");
					} else if (point > 650 && point <= 700) {
						infoText.setText("信用优秀");
					} else if (point > 700 && point <= 950) {
						infoText.setText("信用极好");
					}
					// The arc takes the score as its progress, and ZhimaScoreCallback receives the
					// same point while the animation runs.
					zhimaArcView.setProgress(point);
					zhimaArcView
							.setOnChangeTextCallBack(new ZhimaScoreCallback(
									this, point));
					zhimaArcView.start();
				} else {
					goneView(layoutView);
					showToast(info.getString(ZhimaScoreInfoKey.info));
				}
			} else {
				showToast(zResp.getMessage());
				goneView(layoutView);
			}
		} else if (requestCode == requestDefault) {

		} else if (requestCode == requestSubmitLoan) {

			StringList response = (StringList) result;
			if (response.isLastPage()) {

				// Also closes LoanSubmitActivity, which finishes on finish_loan_submit.
				GlobalNotifier.getInstance().dispatch(GlobalNotifier.GlobalEvent.finish_loan_submit, null);

				Intent intent = new Intent();
				intent.setClass(this, LoanSuccessActivity.class);
				intent.putExtra("name",
						loanApplyInfo.getInfo(LoanApplyInfoKey.username)
								.getString(IdValueType.val));
				intent.putExtra("certNo",
						loanApplyInfo.getInfo(LoanApplyInfoKey.iden_card)
								.getString(IdValueType.val));
				intent.putExtra("loanType", loanType);

				startActivity(intent);
				finish();
			} else {// 失败

				showToast(response.getMessage());
			}
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.zhima_layout_about_self:
			openWebPage(aboutUrl);
			break;
		case R.id.zhima_layout_cancel_auth:
			openWebPage(cancelAuthUrl);
			break;
		case R.id.zhima_confirm_submit:
			confirmSubmit();
			break;
		default:
			break;
		}
	}

	private void openWebPage(String url) {
		Intent intent = new Intent(ZMCreditActivity.this, WebViewActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("js_title", true);
		startActivity(intent);
	}

	@Override
	public void finish() {
		// zhimaArcView is still null if finish runs before findViews. When it is set, its
		// animation is stopped before the activity closes.
		if (zhimaArcView != null) {
			zhimaArcView.stop();
		}
		super.finish();
	}

}

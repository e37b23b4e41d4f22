/*
 * Runs the loan-application confirmation screen. initData reads the applicant, the loan figures
 * and the CreditApp parameters from the launching Intent, and tapping the authorize button starts
 * CreditApp authentication with this activity as its ICreditListener. onComplete sends the
 * returned params and sign to the zhimaAuth API. The reply passes through onNetworkResponse and
 * then onNetworkSuccess, which opens ZMCreditActivity and sets authState to 1. Until then, the
 * submit button shows CancelAuthDialog.
 */
package com.ixtetix.quickloan.activity.loan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.android.moblie.zmxy.antgroup.creditsdk.app.CreditApp;
import com.android.moblie.zmxy.antgroup.creditsdk.app.ICreditListener;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.bean.IntentKeys;
import com.ixtetix.quickloan.bean.ZhimaAuthParams;
import com.ixtetix.quickloan.bean.ZhimaAuthParams.ZhimaAuthParamKey;
import com.ixtetix.quickloan.bean.loan.LoanApplyInfo;
import com.ixtetix.quickloan.bean.loan.LoanApplyInfo.LoanApplyInfoKey;
import com.ixtetix.quickloan.dialog.CancelAuthDialog;
import com.ixtetix.quickloan.network.ApiRequests;
import com.ixtetix.quickloan.network.FaqParser;

import java.util.HashMap;

import lib.hd.activity.base.BaseActivity;
import lib.hd.json.list.AbstractItemList;
import lib.hd.json.list.StringList;
import lib.hd.model.IdValueStore.IdValueType;
import lib.hd.notify.GlobalNotifier;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.util.TextUtil;

import org.json.JSONException;

public class LoanSubmitActivity extends BaseActivity implements ICreditListener {

	private TextView tipText, zhimaButton;

	/**
	 * Obtained in initData through getOrCreateInstance with the application context, before any
	 * click can reach startZhimaAuth, and released by CreditApp.destroy in onDestroy.
	 */
	private CreditApp creditApp;

	/**
	 * Set to 1 only after the server accepts the authorization in onNetworkSuccess; while it is
	 * 2, the submit button opens the cancel dialog instead of sending.
	 */
	private int authState = 2;// 1 authorized, 2 not authorized
	/**
	 * The first four are copied from zhimaParams in initData and passed unchanged to authenticate.
	 * authResultParams and authSign hold what onComplete gets back from the SDK; they are sent to
	 * the server and later forwarded to ZMCreditActivity.
	 */
	private String appId, scene, authParams, authSignKey, authResultParams,
			authSign;
	/**
	 * Forwarded to ZMCreditActivity only when referrer is non-empty.
	 */
	private String source, referrer;

	private LoanApplyInfo loanApplyInfo;
	private ZhimaAuthParams zhimaParams;
	/**
	 * The loan figures are int extras that default to 0 and are only passed on. loanType defaults
	 * to 1, which selects the personal-loan title; any other value selects the enterprise title.
	 */
	private int loanType, loanAmount, loanTerm, loanRate, loanFee;

	/**
	 * These codes route each reply through onNetworkResponse and onNetworkSuccess, so they must
	 * stay distinct.
	 */
	private int requestDefault = 0, requestSubmitLoan = 1, requestZhimaAuth = 2,
			requestCancelAuth = 3;

	@Override
	public int getContentViewId() {
		return R.layout.activity_loan_submit;
	}

	@Override
	public void initData() {
		loanApplyInfo = (LoanApplyInfo) getIntent().getSerializableExtra(
				IntentKeys.KEY_LOAN_APPLY_INFO);
		zhimaParams = (ZhimaAuthParams) getIntent().getSerializableExtra(
				IntentKeys.KEY_ZHIMA_PARAMS);
		loanAmount = getIntent().getIntExtra(IntentKeys.KEY_LOAN_AMOUNT, 0);
		loanTerm = getIntent().getIntExtra(IntentKeys.KEY_LOAN_TERM, 0);
		loanRate = getIntent().getIntExtra(IntentKeys.KEY_LOAN_RATE, 0);
		loanFee = getIntent().getIntExtra(IntentKeys.KEY_LOAN_FEE, 0);
		referrer = getIntent().getStringExtra(IntentKeys.KEY_REFERRER);
		source = getIntent().getStringExtra(IntentKeys.KEY_SOURCE);
		loanType = getIntent().getIntExtra("loanType", 1);

		// A missing KEY_ZHIMA_PARAMS extra makes zhimaParams null, and these reads would then
		// throw a NullPointerException.
		appId = zhimaParams.getString(ZhimaAuthParamKey.appid);
		scene = zhimaParams.getString(ZhimaAuthParamKey.scene);
		authParams = zhimaParams.getString(ZhimaAuthParamKey.params);
		authSignKey = zhimaParams.getString(ZhimaAuthParamKey.sign);

		creditApp = CreditApp.getOrCreateInstance(getApplicationContext());
	}

	@Override
	public void initTitleBar() {
		if (loanType == 1) {
			getTitleBar().setTitle("个人贷款申请");
		} else {
			getTitleBar().setTitle("企业贷款申请");
		}
	}

	@Override
	public void findViews() {
		tipText = (TextView) findViewById(R.id.loan_confirm_tv_tip);
		zhimaButton = (TextView) findViewById(R.id.loan_confirm_zhima);
	}

	@Override
	public void setViewsValue() {
		setOnClickListener(R.id.loan_confirm_zhima);
		setOnClickListener(R.id.loan_confirm_submit);
		setOnClickListener(R.id.loan_cancle_auth);
	}

	protected void getDataFromNet() {
		showLoadingDialog();
		if (loanType != 1) {
		}
	}

	@Override
	public Object onNetworkResponse(int requestCode, ResponseBody responseStr) {
		// Runs before onNetworkSuccess and builds the object it receives: a StringList for the
		// auth, default and submit codes, or the raw text for cancelAuth. The loading dialog is
		// dismissed for every reply. resp is assigned before parsing, so a JSONException still
		// returns the partly filled list.
		Logger.debug(TAG, responseStr.getText());
		dismissLoadingDialog();
		StringList response;
		AbstractItemList<?> resp = null;
		try {
			if (requestCode == requestZhimaAuth) {
				response = new StringList();
				resp = response;
				FaqParser.parse(responseStr.getText(), response);
			} else if (requestCode == requestCancelAuth) {
				// Toasted in onNetworkSuccess, on the main thread.
				return responseStr.getText();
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
		// Each cast below relies on the matching branch in onNetworkResponse, so the request codes
		// and the parsed types must change together.
		if (requestCode == requestCancelAuth) {
			showToast((String) result);
		} else if (requestCode == requestZhimaAuth) {
			StringList lsResp = (StringList) result;
			// isLastPage acts as the success test here. On true, the params and sign plus every
			// loan extra go to ZMCreditActivity, and the authorize button is greyed and disabled.
			// On false, authState drops back to 2.
			if (lsResp.isLastPage()) {
				Intent intent = new Intent();
				intent.setClass(this, ZMCreditActivity.class);
				intent.putExtra(IntentKeys.KEY_AUTH_PARAMS, authResultParams);
				intent.putExtra(IntentKeys.KEY_AUTH_SIGN, authSign);
				intent.putExtra(IntentKeys.KEY_ZHIMA_PARAMS, zhimaParams);
				intent.putExtra(IntentKeys.KEY_LOAN_APPLY_INFO, loanApplyInfo);
				intent.putExtra(IntentKeys.KEY_LOAN_AMOUNT, loanAmount);
				intent.putExtra(IntentKeys.KEY_LOAN_TERM, loanTerm);
				intent.putExtra(IntentKeys.KEY_LOAN_RATE, loanRate);
				intent.putExtra(IntentKeys.KEY_LOAN_FEE, loanFee);
				intent.putExtra("loanType", loanType);
				if (!TextUtil.isEmpty(referrer)) {
					intent.putExtra(IntentKeys.KEY_REFERRER, referrer);
					intent.putExtra(IntentKeys.KEY_SOURCE, source);
				}
				startActivity(intent);

				tipText.setText("您已成功授权芝麻信用");
				zhimaButton.setEnabled(false);
				zhimaButton.setBackgroundResource(R.drawable.bg_shape_zhima_gray);
				authState = 1;
			} else {
				showToast("授权失败");
				authState = 2;
			}
		} else if (requestCode == requestDefault) {

		} else if (requestCode == requestSubmitLoan) {

			StringList response = (StringList) result;
			if (response.isLastPage()) {

				// finish_loan is broadcast before leaving. This class's own onGlobalNotify switch
				// reacts only to finish_loan_submit.
				GlobalNotifier.getInstance().dispatch(GlobalNotifier.GlobalEvent.finish_loan, null);

				Intent intent = new Intent();
				intent.setClass(this, LoanSuccessActivity.class);
				// name and certNo are the val entries of the applicant's username and iden_card.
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

	private void showCancelDialog() {
		CancelAuthDialog dialog = new CancelAuthDialog(this);
		dialog.setListener(new CancelAuthCallback(this));
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.loan_confirm_zhima:

			startZhimaAuth(appId, scene, authParams, authSignKey);

			break;
		case R.id.loan_confirm_submit:
			// While the server has not accepted an authorization, submit only opens the cancel
			// dialog.
			if (authState == 2) {
				showCancelDialog();
				break;
			}

			getDataFromNet();

			break;
		case R.id.loan_cancle_auth:
			// Sends the applicant's username and iden_card to cancelAuth; the server's reply text
			// is later toasted.
			String username = loanApplyInfo.getInfo(LoanApplyInfoKey.username)
					.getString(IdValueType.val), idenCard = loanApplyInfo.getInfo(
					LoanApplyInfoKey.iden_card).getString(IdValueType.val);
			exeNetworkRequest(requestCancelAuth,
					ApiRequests.cancelAuth(username, idenCard));
			break;
		default:
			break;
		}
	}

	/**
	 * 重写该方法，使系统返回键无作用
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		CreditApp.destroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every activity result is handed to CreditApp, so the SDK receives the results of the
		// screens it started.
		CreditApp.onActivityResult(requestCode, resultCode, data);
	}

	private void startZhimaAuth(String appId, String scene, String params,
			String sign) {

		HashMap<String, String> extParams = new HashMap<String, String>();

		// An empty extParams map is passed. This activity serves as both the caller and the
		// listener.
		creditApp.authenticate(this, appId, scene, params, sign, extParams,
				this);
	}

	@Override
	public void onComplete(Bundle bundle) {
		showToast("授权完成");
		// finish_loan is dispatched as soon as the SDK completes, before the server has confirmed
		// anything.
		GlobalNotifier.getInstance().dispatch(GlobalNotifier.GlobalEvent.finish_loan, null);
		if (bundle != null) {
			// params and sign are reread on every iteration, so after the loop they hold the
			// bundle's values whatever the key order. A null bundle sends no request and leaves
			// authState unchanged.
			for (String key : bundle.keySet()) {
				Logger.info(TAG, key + " ==== " + bundle.getString(key));
				authResultParams = bundle.getString("params");
				authSign = bundle.getString("sign");
			}
			exeNetworkRequest(requestZhimaAuth,
					ApiRequests.zhimaAuth(authResultParams, authSign));
		}
	}

	@Override
	public void onError(Bundle bundle) {
		showToast("授权错误");
		if (bundle != null) {
			for (String key : bundle.keySet()) {
				Log.d(TAG, key + " = " + bundle.getString(key));
			}
		}
	}

	@Override
	public void onCancel() {
		showToast("取消授权");
		// An SDK cancel reopens the same CancelAuthDialog that an unauthorized submit shows.
		showCancelDialog();
	}

	@Override
	public void onGlobalNotify(GlobalNotifier.GlobalEvent key, Object value) {
		super.onGlobalNotify(key, value);
		switch (key) {
		// Dispatched by ZMCreditActivity after a successful submit, so this screen closes along
		// with it.
		case finish_loan_submit:
			finish();
			break;
		default:
			break;
		}
	}

}

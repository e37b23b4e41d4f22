/*
 * Shows the question just asked, taken from the AskInfo passed under IntentKeys.ASK_INFO, with its
 * time, answer count and a status hint. setViewsValue chooses the display by ask_status: while
 * searching, the circle image spins; while reviewing, a review hint shows and the circle is
 * hidden; any other value leaves both as laid out. Either of the two click entries navigates away
 * and then closes this screen, and finish stops a running spin first.
 */
package com.ixtetix.quickloan.activity.FAQs;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.MainActivity;
import com.ixtetix.quickloan.bean.AskInfo;
import com.ixtetix.quickloan.bean.AskInfo.AskInfoKey;
import com.ixtetix.quickloan.bean.IntentKeys;

import lib.hd.activity.base.BaseActivity;
import lib.hd.notify.GlobalNotifier;

public class NewAskResultsActivity extends BaseActivity {

	/**
	 * ask_status values that setViewsValue compares against; other statuses get neither branch.
	 */
	private static final int STATUS_SEARCHING = 2;

	private static final int STATUS_REVIEWING = 1;

	private TextView contentText, timeText, hintText, answerNumberText;

	int pageIndex;

	TextView pushNumberText;

	private View circleLayout;

	private ImageView circleImage;

	AskInfo askInfo;

	private Animation rotateAnimation;

	@Override
	public int getContentViewId() {
		return R.layout.faqs_new_ask_result_activity;
	}

	@Override
	public void initTitleBar() {
		super.initTitleBar();
		getTitleBar().setTitleText("我的提问");
		getTitleBar().setRightIcon(R.drawable.titlebar_icon_share_selector, new NewAskResultsShareListener(this));
	}

	@Override
	public void initData() {
		// setViewsValue reads this object without a null check, so the extra must be present when
		// the activity starts.
		askInfo = (AskInfo) getIntent().getSerializableExtra(IntentKeys.ASK_INFO);
	}

	@Override
	public void findViews() {
		contentText = (TextView) findViewById(R.id.faqs_question_result_tv_content);
		timeText = (TextView) findViewById(R.id.faqs_question_result_tv_time);
		hintText = (TextView) findViewById(R.id.faqs_question_result_tv_hint);
		answerNumberText = (TextView) findViewById(R.id.faqs_questtion_result_tv_answer_number);
		pushNumberText = (TextView) findViewById(R.id.faqs_question_result_push_number);
		circleLayout = findViewById(R.id.faqs_question_result_layout_circle);
		circleImage = (ImageView) findViewById(R.id.faqs_question_result_iv_circle);
	}

	@Override
	public void setViewsValue() {
		setOnClickListener(R.id.faqs_question_result_ll_loan);
		setOnClickListener(R.id.faqs_question_result_ll_friend);
		contentText.setText(askInfo.getString(AskInfoKey.ask_content));
		timeText.setText(askInfo.getString(AskInfoKey.ask_time_cn));
		answerNumberText.setText(askInfo.getString(AskInfoKey.answer_num));
		// Example: ask_status 2 sets the searching hint and starts the endless rotation;
		// ask_status 1 sets the review hint and hides the whole circle layout.
		if (askInfo.getInt(AskInfoKey.ask_status) == STATUS_SEARCHING) {
			hintText.setText("正为您寻找答案");
			rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_infinite);
			// The listener receives this activity, so animation callbacks can reach its views.
			rotateAnimation.setAnimationListener(new NewAskResultsAnimationListener(this));
			circleImage.startAnimation(rotateAnimation);
		} else if (askInfo.getInt(AskInfoKey.ask_status) == STATUS_REVIEWING) {
			hintText.setText("您的问题正在审核中");
			hideView(circleLayout);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.faqs_question_result_ll_loan:
			startActivity(MainActivity.class);
			// The view_pager_switch event is sent with argument 0 to listeners registered with
			// GlobalNotifier after MainActivity is started.
			GlobalNotifier.getInstance().dispatch(GlobalNotifier.GlobalEvent.view_pager_switch, 0);
			trackEvent("Fast_loan_user");
			break;
		case R.id.faqs_question_result_ll_friend:
			startActivity(FAQsMainActivity.class);
			break;
		default:
			break;
		}
		// Reached for every click delivered here, including the default case, so this screen
		// closes after navigating.
		finish();
	}

	@Override
	public void finish() {
		// rotateAnimation stays null unless the status was searching, so the clear is only done
		// when a spin was actually created and started.
		if (rotateAnimation != null && rotateAnimation.hasStarted()) {
			circleImage.clearAnimation();
		}
		super.finish();
	}
}

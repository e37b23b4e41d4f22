/*
 * Shows the signed-in user's questions and answers as two tab pages, with the user's round avatar
 * in the header. It opens on the answers tab only when the intent's MY_FAQS_TAB extra asks for it.
 * An icon in the title bar opens the FAQ search.
 */
package com.ixtetix.quickloan.activity.FAQs;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.BaseTabTitleViewPagerActivity;
import com.ixtetix.quickloan.bean.IntentKeys;
import com.ixtetix.quickloan.bean.UserProfile;
import com.ixtetix.quickloan.fragment.faq.MyAnswersFragment;
import com.ixtetix.quickloan.fragment.faq.MyQuestionsFragment;

import lib.self.network.image.NetworkImageView;
import lib.self.network.image.display.CircleOption;

/**
 * 我的提问
 * 
 */
public class MyFAQsActivity extends BaseTabTitleViewPagerActivity {

	private NetworkImageView avatarView;
	
	/**
	 * 我的提问
	 */
	public static final int TAB_QUESTIONS = 0;

	/**
	 * 我的回答
	 */
	public static final int TAB_ANSWERS = 1;
	
	@Override
	public void initData() {
		// Pages are added in tab order, so index 0 is questions and 1 is answers, matching
		// TAB_QUESTIONS and TAB_ANSWERS.
		add(new MyQuestionsFragment());
		add(new MyAnswersFragment());
	}
	
	@Override
	public void findViews() {
		super.findViews();
		avatarView = (NetworkImageView) findViewById(R.id.faqs_myfqas_avatar);
	}
	
	@Override
	public void setViewsValue() {
		super.setViewsValue();
		// Swiping is turned off, so pages change only through setCurrentItem.
		setPagerScrollable(false);
		avatarView.setImageUrl(App.getUserInfo().getString(UserProfile.UserProfileField.avatar), R.mipmap.icon_avatar_default,
				new CircleOption());
		final Intent intent = getIntent();
		if (intent != null) {
			// The extra defaults to -1, so a missing or any other value opens the questions tab.
			if (intent.getIntExtra(IntentKeys.MY_FAQS_TAB, -1) == MyFAQsActivity.TAB_ANSWERS) {
				setCurrentItem(MyFAQsActivity.TAB_ANSWERS);
			} else {
				setCurrentItem(MyFAQsActivity.TAB_QUESTIONS);
			}
		}
	}

	@Override
	public void initTitleBar() {
		super.initTitleBar();
		getTitleBar().setRightIcon(R.drawable.faqs_search_result_icon_selector, 
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						startActivity(SearchFAQsActivity.class);
					}
				});
	}
	
	@Override
	protected View getHeaderView() {
		return getLayoutInflater().inflate(R.layout.faqs_my_faqs_time_header, null);
	}

	/**
	 * onSuccess selects the left, questions tab and onFailure the right, answers tab, matching the
	 * tab texts below.
	 */
	@Override
	public void onSuccess() {
		setCurrentItem(TAB_QUESTIONS);
	}

	@Override
	public void onFailure() {
		setCurrentItem(TAB_ANSWERS);
	}
	
	@Override
	protected CharSequence getLeftTabText() {
		return "我的提问";
	}
	
	@Override
	protected CharSequence getRightTabText() {
		return "我的回答";
	}
	
}

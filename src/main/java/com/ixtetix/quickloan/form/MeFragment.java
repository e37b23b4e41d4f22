/*
 * Builds the user center tab, which shows the logged-in user's phone and avatar, a red dot for
 * unread messages, and rows that open account screens. Most rows that need an account go through
 * startActivityWithLoginCheck, which sends logged-out users to the login screen. Global login and
 * logout events redraw the header in place. The red dot is refreshed on every onVisible and on a
 * dedicated event, and handlers that touch views check initComplete first.
 */
package com.ixtetix.quickloan.form;

import android.view.View;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.me.FeedbackActivity;
import com.ixtetix.quickloan.activity.me.HDProductActivity;
import com.ixtetix.quickloan.activity.me.HelpActivity;
import com.ixtetix.quickloan.activity.me.LoanApplyActivity;
import com.ixtetix.quickloan.activity.me.LoginActivity;
import com.ixtetix.quickloan.activity.me.MsgCenterActivity;
import com.ixtetix.quickloan.activity.me.MyCollectionActivity;
import com.ixtetix.quickloan.activity.me.MyMsgActivity;
import com.ixtetix.quickloan.activity.me.SettingActivity;
import com.ixtetix.quickloan.ui.dialog.CallDialog;
import com.ixtetix.quickloan.bean.UserProfile.UserProfileField;
import com.ixtetix.quickloan.prefs.LoanPrefs;
import com.ixtetix.quickloan.loandetail.EmptyViewFactory;

import lib.hd.base.BaseLazyFragment;
import lib.hd.notify.GlobalNotifier.GlobalEvent;
import lib.self.network.image.NetworkImageView;
import lib.self.network.image.display.CircleOption;

public class MeFragment extends BaseLazyFragment {
	
	/**
	 * Number handed to the call dialog opened from the calc row.
	 */
	private final String serviceTel = "4000000000";
	
	private NetworkImageView photoView;
 
	private TextView telView;
	
	private View  msgRedDot; 

	@Override
	public int getContentViewId() {
		return R.layout.fragment_me_layout;
	}
	
	@Override
	public void initData() {
	}

	@Override
	public void initTitleBar() {
		getTitleBar().gone();
	}
	
	@Override
	public void findViews() {
		telView = (TextView) findViewById(R.id.me_main_tv_tel);
		msgRedDot = findViewById(R.id.me_main_view_msg_red);
		photoView = (NetworkImageView) findViewById(R.id.me_main_iv_photo);
	}
	
	@Override
	public void setViewsValue() {
		
		setOnClickListener(R.id.me_main_layout_calc);
		setOnClickListener(R.id.me_main_layout_my_loan_application);
		setOnClickListener(R.id.me_fragment_layout_setting);
		setOnClickListener(R.id.me_main_layout_feedback);
		setOnClickListener(R.id.me_fragment_layout_more);
		
		// The photo listener set here is removed on log_out and set again on login_change_data.
		setOnClickListener(R.id.me_main_iv_photo);
		setOnClickListener(R.id.me_main_layout_msg);
		setOnClickListener(R.id.me_main_layout_my_loan_help);
		setOnClickListener(R.id.me_main_tv_tel);
		setOnClickListener(R.id.me_main_layout_collection);
		
		// When logged out, the phone and avatar views are not filled here.
		if (App.isLogin()) {
			telView.setText(EmptyViewFactory.formatPhone(App.getUserProfile().getString(UserProfileField.tel)));
			photoView.setImageUrl(App.getUserProfile().getString(UserProfileField.avatar), R.mipmap.me_main_photo_default, new CircleOption());
			refreshRedDot();
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Tapping the photo does nothing while logged out, unlike the rows below that redirect to
		// login.
		case R.id.me_main_iv_photo:
			if (App.isLogin()) {
				startActivity(MyMsgActivity.class);
			}
			break;
		case R.id.me_main_tv_tel:
			trackEvent("info_button");
			startActivityWithLoginCheck(MyMsgActivity.class);
			break;
		case R.id.me_main_layout_collection:
			trackEvent("Favourites_button");
			startActivityWithLoginCheck(MyCollectionActivity.class);
			break;
		case R.id.me_main_layout_msg:
			trackEvent("information_button");
			startActivityWithLoginCheck(MsgCenterActivity.class);
			break;
		case R.id.me_main_layout_my_loan_application:
			trackEvent("loan_status_button");
			startActivityWithLoginCheck(LoanApplyActivity.class);
			break;
		case R.id.me_main_layout_my_loan_help:
			startActivity(HelpActivity.class);
			break;
		case R.id.me_main_layout_calc:
			// Opens a call dialog with the service number; no login is required.
			CallDialog callDialog = new CallDialog(getActivity());
			callDialog.setPhone(serviceTel);
			callDialog.show();
			break;
		case R.id.me_main_layout_feedback:
			startActivityWithLoginCheck(FeedbackActivity.class);
			break;
		case R.id.me_fragment_layout_setting:
			startActivity(SettingActivity.class);
			break;
		case R.id.me_fragment_layout_more:
			startActivity(HDProductActivity.class);
			break;
		}

	}
	
	@Override
	public void onGlobalNotify(GlobalEvent key, Object obj) {
		switch (key) {
		case main_me_show_red_dot:
			refreshRedDot();
			break;
		case login_change_data:
			// Only updates when initComplete reports true, since telView and photoView are
			// assigned in findViews.
			if (initComplete()) {
				setOnClickListener(R.id.me_main_iv_photo);
				photoView.setImageUrl(App.getUserProfile().getString(UserProfileField.avatar), R.mipmap.me_main_photo_default, new CircleOption());
				telView.setText(EmptyViewFactory.formatPhone(App.getUserProfile().getString(UserProfileField.tel)));
			}
			break;
		case log_out:
			if (initComplete()) {
				if (msgRedDot != null) {
					goneView(msgRedDot);
				}
				// Clears the photo listener so a tap no longer opens the profile;
				// login_change_data restores it.
				findViewById(R.id.me_main_iv_photo).setOnClickListener(null);
				telView.setText("登录体验更多");
				// Reloads the avatar from the profile, with the default image resource as the
				// fallback.
				photoView.setImageUrl(App.getUserProfile().getString(UserProfileField.avatar), R.mipmap.me_main_photo_default, new CircleOption());
			}
			break;
		default:
			break;
		}
	}

	
	@Override
	protected void onVisible() {
		super.onVisible();
		// Runs every time the tab becomes visible, so unread counts that changed elsewhere show
		// up.
		refreshRedDot();
		trackEvent("UserCenter");
		
	}
	private void refreshRedDot() {
		if (initComplete()) {
			// While logged out the dot is left as it is; the log_out event hides it.
			if (App.isLogin()) {
				// red dot shows while there are unread chat messages or a pending app message
				if (msgRedDot != null && EMChatManager.getInstance().getUnreadMsgsCount() <= 0
						&& !LoanPrefs.getInstance().getBoolean("is_has_msg")) {
					goneView(msgRedDot);
				}else {
					showView(msgRedDot);
				}
				
			}
		}
	}
	
	@SuppressWarnings("rawtypes")
	private void startActivityWithLoginCheck(Class activity) {
		if (!App.isLogin()) {
			startActivity(LoginActivity.class);
		} else {
			startActivity(activity);
		}
	}
	

}

/*
 * Shows the profile held by App in four text views, with the title bar hidden. findViews must run
 * before setViewsValue, which fills those views from the profile.
 */
package com.ixtetix.quickloan.fragment.loan;

import android.widget.TextView;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.bean.UserProfile;
import com.ixtetix.quickloan.bean.UserProfile.UserProfileField;

import lib.hd.base.BaseFragment;

/**
 * The signed-in user's own data: name, phone, city and ID card number.
 */
public class MyLoanInfoFragment extends BaseFragment {

	private TextView nameText, telText, cityText, idCardText;

	@Override
	public int getContentViewId() {
		return R.layout.fragment_my_loan_info;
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
		nameText = (TextView) findViewById(R.id.my_loan_info_tv_name);
		telText = (TextView) findViewById(R.id.my_loan_info_tv_tel);
		cityText = (TextView) findViewById(R.id.my_loan_info_tv_city);
		idCardText = (TextView) findViewById(R.id.my_loan_info_tv_id_card);
	}

	@Override
	public void setViewsValue() {
		// The profile is read only when values are set, so later profile changes show only after
		// this runs again.
		UserProfile user = App.getUserProfile();
		nameText.setText(user.getString(UserProfileField.real_name));
		telText.setText(user.getString(UserProfileField.tel));
		cityText.setText(user.getString(UserProfileField.zone_name));
		// The ID number is shown in full, not masked.
		idCardText.setText(user.getString(UserProfileField.id_card));
	}
}

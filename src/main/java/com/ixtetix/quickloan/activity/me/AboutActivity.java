/*
 * About screen: initData reads the installed package's version name, setViewsValue shows it
 * through a string-resource format, and onClick routes three rows to sharing, an app-market page
 * or feedback.
 */
package com.ixtetix.quickloan.activity.me;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.popup.SharePopup;

import lib.hd.activity.base.BaseActivity;
import lib.self.resource.ResourceHelper;
import lib.self.util.DeviceUtil;

public class AboutActivity extends BaseActivity {

	private TextView versionNameView;
	private String versionName;

	@Override
	public int getContentViewId() {
		return R.layout.activity_about;
	}

	@Override
	public void initTitleBar() {
		super.initTitleBar();
		getTitleBar().setTitleText(R.string.titlebar_about);
	}

	@Override
	public void initData() {
		PackageManager pm = getPackageManager();
		PackageInfo packageInfo;
		try {
			packageInfo = pm.getPackageInfo(getPackageName(), 0);
			// If the package lookup fails, versionName stays null and that null is what
			// setViewsValue formats.
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void findViews() {
		versionNameView = (TextView) findViewById(R.id.about_version_name);
		// BaseActivity's setOnClickListener(id) hooks each row to this activity's onClick, where
		// the same three ids are handled.
		setOnClickListener(R.id.about_layout_feedback);
		setOnClickListener(R.id.about_layout_praise);
		setOnClickListener(R.id.about_layout_share);
	}

	@Override
	public void setViewsValue() {
		String nameFormat = ResourceHelper.getString(R.string.me_version_name);
		final String name = String.format(nameFormat, versionName);
		versionNameView.setText(name);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.about_layout_share:
			startActivity(SharePopup.class);
			break;
		case R.id.about_layout_praise:
			// DeviceUtil.getMarketIntent() may return null, and the toast handles that case
			// instead of starting the intent.
			Intent intent = DeviceUtil.getMarketIntent();
			if (intent == null) {
				showToast("无此应用");
			} else {
				startActivity(intent);
			}
			break;
		case R.id.about_layout_feedback:
			startActivity(FeedbackActivity.class);
			break;
		default:
			break;
		}
	}

}

/*
 * Sends a tap on the title bar's right text to the login screen while no user is logged in, and to
 * the credit-manager contact screen otherwise.
 */
package com.ixtetix.quickloan.form;

import android.view.View;
import android.view.View.OnClickListener;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.activity.manager.ContactCreditMgrActivity;
import com.ixtetix.quickloan.activity.me.LoginActivity;

class ContactClickListener implements OnClickListener{
	final LoanHomeFragment fragment;
	ContactClickListener(LoanHomeFragment fragment){this.fragment = fragment;}

	@Override
	public void onClick(View v) {
		if(!App.isLogin())
			fragment.startActivity(LoginActivity.class);
		else
			fragment.startActivity(ContactCreditMgrActivity.class);
	}
	
}

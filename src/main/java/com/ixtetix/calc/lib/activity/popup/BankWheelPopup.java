/*
 * Bottom popup showing BankRateKeeper's bank names on a wheel. The confirm button finishes it, and
 * the overridden finish returns the wheel's current bank under "bank_name" with RESULT_OK.
 */
package com.ixtetix.calc.lib.activity.popup;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.base.BasePopupActivity;
import com.ixtetix.calc.lib.adapter.WheelAdapter;
import com.ixtetix.calc.lib.bean.deposit.BankRateKeeper;

import java.util.ArrayList;

import lib.self.view.wheel.WheelView;

/**
 * Bank name selecting popup.
 * The chosen bank name is returned as the result.
 */
public class BankWheelPopup extends BasePopupActivity{

	private WheelView mWvBank;
	private Button mBtnConfirm;
	private WheelAdapter mAdapterBank;
	/**
	 * The same list is handed to the adapter, so a wheel index maps straight to a bank name in
	 * finish.
	 */
	private ArrayList<String> mBanks;
	private String mCurrBank;

	@Override
	public int getContentViewId() {
		return R.layout.activity_bank_wheel;
	}

	@Override
	public void initData() {
		mBanks = BankRateKeeper.getInstance().getBanks();
		mAdapterBank = new WheelAdapter(R.layout.wheel_item);
		mAdapterBank.setData(mBanks);
	}

	@Override
	public void findViews() {
		mWvBank = (WheelView)findViewById(R.id.wv_bank);
		mBtnConfirm = (Button)findViewById(R.id.btn_bank_confirm);
	}

	@Override
	public void setViewsValue() {
		mWvBank.setViewAdapter(mAdapterBank);
		mBtnConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	/**
	 * Every finish, not just confirm, reads the wheel's current item, so an empty bank list would
	 * make get throw here.
	 */
	@Override
	public void finish() {
		mCurrBank = mBanks.get(mWvBank.getCurrentItem());
		Intent i = new Intent();
		i.putExtra("bank_name", mCurrBank);
		setResult(RESULT_OK, i);
		super.finish();
		// Applied after super.finish so the popup leaves by sliding out at the bottom.
		startActSwitchAnim(R.anim.no_effct, R.anim.push_bottom_out);
	}
	
}

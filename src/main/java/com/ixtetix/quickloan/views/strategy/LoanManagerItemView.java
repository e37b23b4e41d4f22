/*
 * A card for a loan manager. It inflates and scales its layout, picks one of two backgrounds at
 * random, and setData fills a circular avatar, the name and the bank name from an XdyKeys record
 * kept for the click listener.
 */
package com.ixtetix.quickloan.views.strategy;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.model.keys.XdyKeys;
import com.ixtetix.quickloan.model.keys.XdyKeys.XdyField;

import java.util.Random;

import lib.self.network.image.NetworkImageView;
import lib.self.network.image.display.CircleOption;
import lib.self.view.layout.ViewScaler;

public class LoanManagerItemView extends LinearLayout
{
	private LinearLayout remoteLayout, consultLayout;
	private NetworkImageView imageView;
	private TextView nameText, bankNameText;

	/**
	 * Package-private so LoanManagerClickListener can read the id.
	 */
	XdyKeys item;

	public LoanManagerItemView(Context context)
	{
		super(context);
		initView();
	}

	private void initView()
	{
		View mainView = inflate(getContext(), R.layout.common_loan_manager, null);
		ViewScaler.scaleView(mainView);
		addView(mainView);
		remoteLayout = (LinearLayout) mainView.findViewById(R.id.item_loan_manager_layout_remote);
		imageView = (NetworkImageView) mainView.findViewById(R.id.item_loan_manager_iv_img);
		nameText = (TextView) mainView.findViewById(R.id.item_loan_manager_tv_name);
		bankNameText = (TextView) mainView.findViewById(R.id.item_loan_manager_tv_bank_name);
		consultLayout = (LinearLayout) mainView.findViewById(R.id.item_loan_manager_layout_consult);

		// nextInt(2) returns 0 or 1 with equal odds, so each new card picks one of the two
		// backgrounds once and keeps it, even when setData later shows another manager.
		if (new Random().nextInt(2) == 0)
			remoteLayout.setBackgroundResource(R.mipmap.common_manager_bg_1);
		else
			remoteLayout.setBackgroundResource(R.mipmap.common_manager_bg_2);

		mainView.setOnClickListener(new LoanManagerClickListener(this));
	}

	public void setData(XdyKeys item)
	{
		this.item = item;
		imageView.setImageUrl(item.getString(XdyField.xdy_pic), R.mipmap.default_avatar,
				new CircleOption());
		nameText.setText(item.getString(XdyField.xdy_name));
		bankNameText.setText(item.getString(XdyField.bank_name));
	}
}

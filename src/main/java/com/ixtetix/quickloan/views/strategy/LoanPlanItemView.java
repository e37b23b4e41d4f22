/*
 * A home-page tile for a loan plan. It inflates and scales its layout once, then setData fills the
 * image and title from a LoanProduct and keeps it so LoanPlanClickListener can open the loan list.
 */
package com.ixtetix.quickloan.views.strategy;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.model.product.LoanProduct;
import com.ixtetix.quickloan.model.product.LoanProduct.LoanProductField;

import lib.self.network.image.NetworkImageView;
import lib.self.network.image.display.DefaultDisplayOption;
import lib.self.layout.ViewUtil;
import lib.self.view.layout.ViewScaler;

public class LoanPlanItemView extends LinearLayout
{
	private View spaceView;
	private NetworkImageView imageView;
	private TextView titleText;

	/**
	 * Null until setData runs; the click listener passes it on unchanged.
	 */
	LoanProduct item;

	public LoanPlanItemView(Context context)
	{
		super(context);
		initView();
	}

	private void initView()
	{
		View mainView = inflate(getContext(), R.layout.homepage_item_loan_plan, null);
		ViewScaler.scaleView(mainView);
		addView(mainView);
		// Spacer that hideSpace hides.
		spaceView = mainView.findViewById(R.id.item_homepage_loanplan_view_space);
		imageView = (NetworkImageView) mainView.findViewById(R.id.item_homepage_loanplan_iv_img);
		titleText = (TextView) mainView.findViewById(R.id.item_homepage_loanplan_tv_title);

		mainView.setOnClickListener(new LoanPlanClickListener(this));
	}

	public void setData(LoanProduct item)
	{
		this.item = item;
		imageView.setImageUrl(item.getString(LoanProductField.img_url), R.mipmap.icon_default_loading,
				new DefaultDisplayOption());
		titleText.setText(item.getString(LoanProductField.title));
	}

	public void hideSpace()
	{
		ViewUtil.hide(spaceView);
	}
}

/*
 * A list row for a saved product. It inflates and scales its layout once, and setData copies the
 * image, title, bank, description, rate and count texts from a PromoKeys record, keeping the
 * record for the click listener. Two methods let the owning list change which divider shows.
 */
package com.ixtetix.quickloan.views.strategy;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.model.promo.PromoKeys;

import lib.self.network.image.NetworkImageView;
import lib.self.layout.ViewUtil;
import lib.self.view.layout.ViewScaler;

public class CollectionItemView extends LinearLayout
{
	private NetworkImageView imageView;
	private TextView titleText, bankText, contentText, rateText, rateUnitText,
			peopleText, peopleUnitText;

	private View longDivider, shortDivider;

	/**
	 * Package-private so CollectionClickListener can read it when the row is tapped.
	 */
	PromoKeys item;

	public CollectionItemView(Context context)
	{
		super(context);
		initView();
	}

	private void initView()
	{
		// Inflated without a parent, so the layout root's own layout_ attributes are not applied
		// and addView gives it this LinearLayout's default params.
		View mainView = inflate(getContext(), R.layout.fragment_collection_item,
				null);

		ViewScaler.scaleView(mainView);

		addView(mainView);

		imageView = (NetworkImageView) mainView.findViewById(R.id.me_collection_iv_url);
		titleText = (TextView) mainView.findViewById(R.id.me_collection_tv_title);
		bankText = (TextView) mainView.findViewById(R.id.me_collection_tv_title_bank);
		contentText = (TextView) mainView.findViewById(R.id.me_collection_tv_content);
		rateText = (TextView) mainView.findViewById(R.id.me_collection_tv_month_rate);
		rateUnitText = (TextView) mainView.findViewById(R.id.me_collection_tv_month_rate_unit);
		peopleText = (TextView) mainView.findViewById(R.id.me_collection_tv_people);
		peopleUnitText = (TextView) mainView.findViewById(R.id.me_collection_tv_people_unit);

		longDivider = mainView.findViewById(R.id.me_collection_view_divider_long);
		shortDivider = mainView.findViewById(R.id.me_collection_view_divider_short);

		// The listener sits on the inflated child rather than on this row.
		mainView.setOnClickListener(new CollectionClickListener(this));
	}

	public void setData(PromoKeys item)
	{
		this.item = item;

		imageView.setImageUrl(item.getString(PromoKeys.PromoField.bank_img),
				R.mipmap.icon_default_loading);
		titleText.setText(item.getString(PromoKeys.PromoField.pro_name));
		bankText.setText(item.getString(PromoKeys.PromoField.bank_name));
		contentText.setText(item.getString(PromoKeys.PromoField.apply));
		rateText.setText(item.getString(PromoKeys.PromoField.month_rate));
		rateUnitText.setText(item.getString(PromoKeys.PromoField.month_rate_des));
		peopleText.setText(item.getString(PromoKeys.PromoField.succ_count));
		peopleUnitText.setText(item.getString(PromoKeys.PromoField.succ_count_desc));
	}

	/**
	 * Swaps the long divider for the short one.
	 */
	public void showShortDivider()
	{
		ViewUtil.hide(longDivider);
		ViewUtil.show(shortDivider);
	}

	public void hideDividers()
	{
		ViewUtil.hide(longDivider);
		ViewUtil.hide(shortDivider);
	}
}

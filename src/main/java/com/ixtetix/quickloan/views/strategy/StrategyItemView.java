/*
 * Shows one strategy entry as a row with an image, a title and a time inside a LinearLayout.
 * initViews builds the row once, in the constructor. setData fills the row from a FavoriteKeys
 * record and keeps that record in the package-private data field. DetailClickListener reads data
 * when the row is tapped and opens its detail page.
 */
package com.ixtetix.quickloan.views.strategy;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys;

import lib.self.network.image.NetworkImageView;
import lib.self.view.layout.ViewScaler;
import lib.self.layout.ViewUtil;

public class StrategyItemView extends LinearLayout {

    private NetworkImageView imageView;
    private TextView titleView;
    private TextView timeView;

    private View divider;

    /**
     * Package-private so DetailClickListener can read it. It is null until setData runs.
     */
    FavoriteKeys data;

    public StrategyItemView(Context context) {
        super(context);

        initViews();
    }

    private void initViews() {
        // The view is inflated with no parent and attached by the addView below.
        View view = inflate(getContext(), R.layout.homepage_item_strategy, null);
        ViewScaler.scaleView(view);
        addView(view);

        imageView = (NetworkImageView) view.findViewById(R.id.item_homepage_strategy_iv_img);
        titleView = (TextView) view.findViewById(R.id.item_homepage_strategy_tv_title);
        timeView = (TextView) view.findViewById(R.id.item_homepage_strategy_tv_time);

        // Looked up on this layout, not on view. The search finds it only because addView above
        // has already made the inflated view a child.
        divider = findViewById(R.id.item_homepage_strategy_view_divider);

        // The listener goes on the inflated child, not on this layout.
        view.setOnClickListener(new DetailClickListener(StrategyItemView.this));
    }

    public void setData(FavoriteKeys data) {
        this.data = data;

        imageView.setImageUrl(data.getString(FavoriteKeys.FavoriteField.ad_img), R.mipmap.icon_default_loading);
        titleView.setText(data.getString(FavoriteKeys.FavoriteField.title));
        timeView.setText(data.getString(FavoriteKeys.FavoriteField.c_time));
    }

    public void hideDivider() {
        ViewUtil.hide(divider);
    }
}

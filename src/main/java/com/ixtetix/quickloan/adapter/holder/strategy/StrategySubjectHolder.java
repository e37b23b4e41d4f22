/*
 * View holder for a strategy subject row. It exposes the title, the time and the network image
 * through getView.
 */
package com.ixtetix.quickloan.adapter.holder.strategy;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.self.adapter.ExpandableListDelegate;
import lib.self.network.image.NetworkImageView;

public class StrategySubjectHolder extends ExpandableListDelegate {

    public StrategySubjectHolder(View rootView) {
        super(rootView);
    }

    public TextView getTitle() {
        return (TextView) getView(R.id.item_strategy_subject_tv_title);
    }

    public TextView getTime() {
        return (TextView) getView(R.id.item_strategy_subject_tv_time);
    }

    /**
     * The image is a NetworkImageView, so it is loaded from a URL.
     */
    public NetworkImageView getImage() {
        return (NetworkImageView) getView(R.id.item_strategy_subject_iv_img);
    }
}

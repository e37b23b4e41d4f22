/*
 * Opens ZXDetailWebViewActivity when a strategy row is tapped. It passes the row's detail_url as
 * "url", the whole FavoriteKeys record as "strategy_item", and false as "js_title".
 */
package com.ixtetix.quickloan.views.strategy;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.activity.ZXDetailWebViewActivity;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys;

class DetailClickListener implements View.OnClickListener {

    final StrategyItemView owner;

    DetailClickListener(StrategyItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(owner.getContext(), ZXDetailWebViewActivity.class);
        intent.putExtra("js_title", false);
        intent.putExtra("url", owner.data.getString(FavoriteKeys.FavoriteField.detail_url));

        intent.putExtra("strategy_item", owner.data);
        owner.getContext().startActivity(intent);
    }
}

/*
 * Handles clicks on a banner item. When the item has a non-empty detail_url, it starts
 * ZXDetailWebViewActivity through the owning adapter's context and passes the URL, a false
 * js_title flag and the item itself as extras. An empty URL makes the click do nothing.
 */
package com.ixtetix.quickloan.adapter.strategy;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.activity.ZXDetailWebViewActivity;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys;

import lib.self.util.TextUtil;

class StrategyClickListener implements View.OnClickListener {
    final BannerAdapter adapter;
    final FavoriteKeys item;

    StrategyClickListener(BannerAdapter adapter, FavoriteKeys item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (!TextUtil.isEmpty((CharSequence) item.getString(FavoriteKeys.FavoriteField.detail_url))) {
            Intent intent = new Intent();
            intent.setClass(adapter.context, ZXDetailWebViewActivity.class);
            intent.putExtra("js_title", false);
            intent.putExtra("url", item.getString(FavoriteKeys.FavoriteField.detail_url));
            intent.putExtra("strategy_item", item);
            adapter.context.startActivity(intent);
        }
    }
}
